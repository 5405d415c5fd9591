/*
 * Checks the stock-based availability flags against the beans of test-data.xml, with anna (default
 * store north) as the current user unless a test changes it. One path fills ProductData from a
 * ProductModel through the stock service. The other fills it from a search result whose
 * "inStoreAvailability" value lists store names. Each test runs on a fresh context built in the
 * base class, so beans changed in one test do not leak into another.
 */
package com.calvitro.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.calvitro.instore.search.converters.populators.CurrentStoreProductAvailabilityPopulator;
import com.calvitro.instore.search.converters.populators.InStoreProductAvailabilityPopulator;

import de.hybris.instore.solrfacetsearch.provider.impl.InStoreProductAvailabilityProvider;
import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.commerceservices.search.resultdata.SearchResultValueData;
import de.hybris.platform.commerceservices.stock.CommerceStockService;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class AvailabilityTest extends InstoreContextTest
{
	private Boolean availableInCurrentStore(final String productCode)
	{
		final ProductData data = new ProductData();
		bean("inStoreProductAvailabilityPopulator", InStoreProductAvailabilityPopulator.class)
				.populate(bean(productCode, ProductModel.class), data);
		return data.getAvailableInCurrentStore();
	}

	/**
	 * A null argument leaves the result's values map unset, which tests the populator's handling
	 * of a result without values.
	 */
	private Boolean searchResultAvailable(final Object storeNames)
	{
		final SearchResultValueData result = new SearchResultValueData();
		if (storeNames != null)
		{
			result.setValues(Collections.singletonMap("inStoreAvailability", storeNames));
		}
		final ProductData data = new ProductData();
		bean("currentStoreProductAvailabilityPopulator", CurrentStoreProductAvailabilityPopulator.class).populate(result, data);
		return data.getAvailableInCurrentStore();
	}

	@Test
	public void productWithStockAtTheDefaultStoreIsAvailable()
	{
		// P1 has available stock at north, anna's default point of service.
		assertEquals(Boolean.TRUE, availableInCurrentStore("P1"));
	}

	@Test
	public void zeroOrNoStockIsNotAvailable()
	{
		// P2 has a stock level that nets to zero, and P3 has no stock level at all, for which the
		// stock service returns null. Both must give FALSE.
		assertEquals(Boolean.FALSE, availableInCurrentStore("P2"));
		assertEquals(Boolean.FALSE, availableInCurrentStore("P3"));
	}

	@Test
	public void stockSumsAvailableToSellSkippingFlaggedNonPositiveEntries()
	{
		final CommerceStockService stockService = bean("inStoreCommerceStockService", CommerceStockService.class);
		// The expected 2 is the sum of available minus reserved over P1's stock levels at north,
		// leaving out the flagged entries that are not positive.
		assertEquals(Long.valueOf(2), stockService.getStockLevelForProductAndPointOfService(bean("P1", ProductModel.class),
				bean("north", PointOfServiceModel.class)));
	}

	@Test
	public void stockServiceIsTheNamedBeanElseTheFallback()
	{
		assertSame(bean("commerceStockService", Object.class), bean("inStoreCommerceStockService", Object.class));
		final CommerceStockService named = new CommerceStockService();
		// The singleton is registered after startup, yet the next lookup must return it. The test
		// thus requires the stock service to be resolved again on each lookup rather than fixed
		// when the context starts.
		context.getBeanFactory().registerSingleton("atsCommerceStockService", named);
		assertSame(named, bean("inStoreCommerceStockService", Object.class));
	}

	@Test
	public void indexValueNamesThePointsOfServiceWithStock()
	{
		final InStoreProductAvailabilityProvider provider = bean("inStoreProductAvailabilityProvider",
				InStoreProductAvailabilityProvider.class);
		final PointOfServiceModel north = bean("north", PointOfServiceModel.class);
		final PointOfServiceModel south = bean("south", PointOfServiceModel.class);
		// Store names come from the point of service's name ("North"), not its bean id. South is
		// left out because it has no stock for P1.
		assertEquals(Arrays.asList("North"), provider.getPointOfServiceNamesInStock(bean("P1", ProductModel.class), Arrays.asList(north, south)));
		assertEquals(Collections.emptyList(), provider.getPointOfServiceNamesInStock(bean("P2", ProductModel.class), Arrays.asList(north)));
	}

	@Test
	public void searchResultIsAvailableWhenTheStoreIsListed()
	{
		// The current store's name, North, is found regardless of its position in the list.
		assertEquals(Boolean.TRUE, searchResultAvailable(Arrays.asList("South", "North")));
	}

	@Test
	public void searchResultFlagStaysUnsetWithoutTheStoreOrValues()
	{
		// A result that does not list the current store leaves the flag null rather than FALSE,
		// and so does a result with no values map.
		assertNull(searchResultAvailable(Arrays.asList("South")));
		assertNull(searchResultAvailable(null));
	}

	@Test
	public void notAvailableWithoutACurrentStore()
	{
		makeCurrent("carl");
		assertEquals(Boolean.FALSE, availableInCurrentStore("P1"));
		// With no current store, both paths give FALSE, even for the search list that gave null
		// for anna.
		assertEquals(Boolean.FALSE, searchResultAvailable(Arrays.asList("South")));
	}
}
