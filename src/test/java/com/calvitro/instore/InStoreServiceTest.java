/*
 * Tests InStoreService against test-data.xml, where anna is an employee whose store groups lead to
 * north and south, the base store "store" and the sites web and shop. Each missing link in the
 * chain from user to employee, points of service, base store and sites is refused with
 * IllegalStateException. The site selector strategy picks the default site by uid prefix. Tests
 * that change a bean's settings affect only their own context, because one is built per test.
 */
package com.calvitro.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.calvitro.instore.impl.DefaultInStoreService;
import com.calvitro.instore.strategies.impl.DefaultInStoreSiteSelectorStrategy;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class InStoreServiceTest extends InstoreContextTest
{
	private InStoreService service()
	{
		return bean("inStoreService", InStoreService.class);
	}

	@Test
	public void findsTheCurrentEmployee()
	{
		assertEquals("anna", service().getCurrentEmployee().getUid());
	}

	@Test
	public void findsThePointsOfServiceInGroupOrderSkippingGroupsWithoutStore()
	{
		// Groups without a store are skipped, and the order of the user's groups decides the list
		// order, so north comes first and is the default.
		assertEquals(Arrays.asList(bean("north", Object.class), bean("south", Object.class)),
				service().getPointsOfServiceForCurrentUser());
		assertSame(bean("north", Object.class), service().getDefaultPointOfServiceForCurrentUser());
	}

	@Test
	public void findsTheBaseStoreOfTheDefaultPointOfService()
	{
		assertSame(bean("store", Object.class), service().getBaseStoreForCurrentUser());
	}

	@Test
	public void findsTheSitesAndPrefersThePrefixMatchOverTheOrder()
	{
		// web is listed before shop, but shop wins as default because it matches the selector's
		// prefix.
		assertEquals(Arrays.asList(bean("web", Object.class), bean("shop", Object.class)), service().getSitesForCurrentUser());
		assertSame(bean("shop", Object.class), service().getDefaultSiteForCurrentUser());
	}

	@Test
	public void refusesMissingAssignments()
	{
		final String[][] refusals = { { "carl", "Current user 'carl' is not an Employee." },
				{ "nobody", "No 'points of service' assigned to the current employee." },
				{ "noStore", "No baseStore found for the user." }, { "noSites", "No sites assigned to baseStore." } };
		for (final String[] refusal : refusals)
		{
			// Each user breaks the chain at a different step. Calling getDefaultSiteForCurrentUser
			// walks the whole chain, so each refusal surfaces through this one call with its own
			// message.
			makeCurrent(refusal[0]);
			try
			{
				service().getDefaultSiteForCurrentUser();
				fail("no refusal for " + refusal[0]);
			}
			catch (final IllegalStateException e)
			{
				assertEquals(refusal[1], e.getMessage());
			}
		}
	}

	@Test
	public void withoutSiteSelectorTheFirstSiteIsTheDefault()
	{
		// With no strategy, the service takes the first site in list order, which is web.
		bean("inStoreService", DefaultInStoreService.class).setSiteSelectorStrategy(null);
		assertSame(bean("web", Object.class), service().getDefaultSiteForCurrentUser());
	}

	@Test
	public void siteSelectorFallsBackToTheFirstSiteAndRefusesNoSites()
	{
		final DefaultInStoreSiteSelectorStrategy selector = bean("inStoreSiteSelectorStrategy",
				DefaultInStoreSiteSelectorStrategy.class);
		final List<BaseSiteModel> sites = Arrays.asList(bean("web", BaseSiteModel.class), bean("shop", BaseSiteModel.class));
		// Neither a prefix that matches nothing nor a blank one finds a site, so both fall back to
		// the first site.
		for (final String prefix : Arrays.asList("unmatched", " "))
		{
			selector.setSiteUidPrefix(prefix);
			assertSame(sites.get(0), selector.getDefaultSite(sites));
		}
		try
		{
			// A null list is refused with IllegalArgumentException, using the same message as for
			// an empty list.
			selector.getDefaultSite(null);
			fail("no refusal");
		}
		catch (final IllegalArgumentException e)
		{
			assertEquals("List of passed sites was empty.", e.getMessage());
		}
	}
}
