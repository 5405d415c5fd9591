package com.calvitro.instore.strategies;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;

import java.util.Collection;

/**
 * Strategy to choose base site for in store application
 */
public interface InStoreSiteSelectorStrategy
{
	/**
	 * Throws IllegalArgumentException when the passed collection is null or empty.
	 */
	BaseSiteModel getDefaultSite(Collection<BaseSiteModel> allSites) throws IllegalArgumentException;
}
