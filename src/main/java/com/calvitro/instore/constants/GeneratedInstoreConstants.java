package com.calvitro.instore.constants;

/**
 * @deprecated Use constants class {@link InstoreConstants} directly
 */
@SuppressWarnings({"deprecation","PMD"})
@Deprecated
public class GeneratedInstoreConstants
{
	// Extension name used to look up the extension manager; must match the value in
	// InstoreConstants.
	public static final String EXTENSIONNAME = "instore";
	
	// Protected so the subclass InstoreConstants can extend it.
	protected GeneratedInstoreConstants()
	{
		// protected constructor
	}
	
	
}
