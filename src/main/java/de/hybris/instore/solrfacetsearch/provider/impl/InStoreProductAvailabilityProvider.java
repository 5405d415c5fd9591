/*
 * Makes a product count as in stock at a point of service only when the commerce stock service
 * reports a positive level.
 */
package de.hybris.instore.solrfacetsearch.provider.impl;

import de.hybris.platform.basecommerce.enums.StockLevelStatus;
import de.hybris.platform.commerceservices.search.solrfacetsearch.provider.impl.ProductStoreStockValueProvider;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

public class InStoreProductAvailabilityProvider extends ProductStoreStockValueProvider
{
	private static final long serialVersionUID = -3500619720210421272L;

	@Deprecated
	protected StockLevelStatus getProductStockLevelStatus(final ProductModel product, final PointOfServiceModel pointOfService)
	{
		final Long stockLevel = getCommerceStockService().getStockLevelForProductAndPointOfService(product, pointOfService);
		// A missing stock level is treated as zero, which makes the product out of stock.
		final long totalStockLevelAmount = stockLevel == null ? 0l : stockLevel.longValue();

		// Only two statuses are produced: a level of 3 gives INSTOCK, and 0 or a negative level
		// gives OUTOFSTOCK.
		return totalStockLevelAmount > 0 ? StockLevelStatus.INSTOCK : StockLevelStatus.OUTOFSTOCK;
	}

}
