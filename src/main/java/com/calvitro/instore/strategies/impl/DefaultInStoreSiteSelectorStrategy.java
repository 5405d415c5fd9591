/*
 * Picks the in-store base site from the given sites. It returns the first site, in iteration
 * order, whose uid starts with the configured prefix, and otherwise the first site. A null or
 * empty collection is rejected with IllegalArgumentException.
 */
package com.calvitro.instore.strategies.impl;

import com.calvitro.instore.strategies.InStoreSiteSelectorStrategy;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Strategy to choose base site for in store application by the configured site uid prefix,
 * falling back to the first passed site
 */
public class DefaultInStoreSiteSelectorStrategy implements InStoreSiteSelectorStrategy
{
	private String siteUidPrefix;

	@Override
	public BaseSiteModel getDefaultSite(final Collection<BaseSiteModel> allSites) throws IllegalArgumentException
	{
		if (CollectionUtils.isEmpty(allSites))
		{
			throw new IllegalArgumentException("List of passed sites was empty.");
		}

		// A null or blank prefix skips the scan. With prefix "store" and uids ["web", "storeA"],
		// storeA is returned.
		if (StringUtils.isNotBlank(siteUidPrefix))
		{
			for (final BaseSiteModel site : allSites)
			{
				if (StringUtils.startsWith(site.getUid(), siteUidPrefix))
				{
					return site;
				}
			}
		}

		// Reached when there is no prefix or no uid matches, as with "web" above. Which site comes
		// first depends on the collection's iteration order.
		return allSites.iterator().next();
	}

	protected String getSiteUidPrefix()
	{
		return siteUidPrefix;
	}

	public void setSiteUidPrefix(final String siteUidPrefix)
	{
		this.siteUidPrefix = siteUidPrefix;
	}
}
