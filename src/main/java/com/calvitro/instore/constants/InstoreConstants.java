package com.calvitro.instore.constants;

public final class InstoreConstants extends GeneratedInstoreConstants
{
	/**
	 * Hides the inherited field with the same value, so callers reading this class need not touch
	 * the deprecated parent.
	 */
	public static final String EXTENSIONNAME = "instore";
	
	private InstoreConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
