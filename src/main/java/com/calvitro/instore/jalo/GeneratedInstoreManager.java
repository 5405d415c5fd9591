package com.calvitro.instore.jalo;

import com.calvitro.instore.constants.InstoreConstants;

import de.hybris.platform.jalo.extension.Extension;

/**
 * Generated base of the extension's manager: names the extension.
 */
public abstract class GeneratedInstoreManager extends Extension
{
	@Override
	public String getName()
	{
		return InstoreConstants.EXTENSIONNAME;
	}
}
