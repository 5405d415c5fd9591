// Stand-in for the host platform's index value provider of a product's stock per point of service.
package de.hybris.platform.commerceservices.search.solrfacetsearch.provider.impl;

import de.hybris.platform.basecommerce.enums.StockLevelStatus;
import de.hybris.platform.commerceservices.stock.CommerceStockService;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ProductStoreStockValueProvider
{
	private CommerceStockService commerceStockService;

	/**
	 * The value the indexer stores for a product: the names of the points of service that have it in stock.
	 */
	public List<String> getPointOfServiceNamesInStock(final ProductModel product,
			final Collection<PointOfServiceModel> pointsOfService)
	{
		final List<String> names = new ArrayList<String>();
		for (final PointOfServiceModel pointOfService : pointsOfService)
		{
			if (getProductStockLevelStatus(product, pointOfService) == StockLevelStatus.INSTOCK)
			{
				names.add(pointOfService.getName());
			}
		}
		return names;
	}

	protected abstract StockLevelStatus getProductStockLevelStatus(ProductModel product, PointOfServiceModel pointOfService);

	protected CommerceStockService getCommerceStockService()
	{
		return commerceStockService;
	}

	public void setCommerceStockService(final CommerceStockService commerceStockService)
	{
		this.commerceStockService = commerceStockService;
	}
}
