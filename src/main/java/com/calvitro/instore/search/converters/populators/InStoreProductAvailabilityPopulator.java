package com.calvitro.instore.search.converters.populators;

import com.calvitro.instore.InStoreService;

import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.commerceservices.stock.CommerceStockService;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

/**
 * Sets a product's available-in-current-store flag from stock data. It takes the employee's
 * default point of service from InStoreService and asks CommerceStockService for the product's
 * stock level at that point of service.
 */
public class InStoreProductAvailabilityPopulator implements Populator<ProductModel, ProductData>
{



	private InStoreService inStoreService;
	private CommerceStockService commerceStockService;


	/**
	 * @see de.hybris.platform.converters.Populator#populate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void populate(final ProductModel source, final ProductData target) throws ConversionException
	{
		target.setAvailableInCurrentStore(isAvailable(source));
	}

	protected Boolean isAvailable(final ProductModel product)
	{
		// The service throws IllegalStateException when the user is not an employee or has no store;
		// then there is no current store to be available in.
		final PointOfServiceModel currentStore;
		try
		{
			currentStore = getInStoreService().getDefaultPointOfServiceForCurrentUser();
		}
		catch (final IllegalStateException e)
		{
			// No employee or no store means not available, and no stock query is made.
			return Boolean.FALSE;
		}
		final Long stockLevel = getCommerceStockService().getStockLevelForProductAndPointOfService(product, currentStore);
		// A null stock level counts as zero: null gives 0 and so false, while 3 gives true.
		final long totalStockLevelAmount = null == stockLevel ? 0L : stockLevel.longValue();
		// Only strictly positive stock counts as available; the primitive result is autoboxed to
		// Boolean.
		return totalStockLevelAmount > 0;
	}

	protected CommerceStockService getCommerceStockService()
	{
		return commerceStockService;
	}

	protected InStoreService getInStoreService()
	{
		return inStoreService;
	}

	public void setInStoreService(final InStoreService inStoreService)
	{
		this.inStoreService = inStoreService;
	}

	public void setCommerceStockService(CommerceStockService commerceStockService)
	{
		this.commerceStockService = commerceStockService;
	}
}
