// Stand-in for the host platform's stock service: holds the stock levels of the data file and
// sums them with its calculation strategy.
package de.hybris.platform.commerceservices.stock;

import de.hybris.platform.commerceservices.stock.strategies.impl.DefaultCommerceAvailabilityCalculationStrategy;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.ArrayList;
import java.util.List;

public class CommerceStockService
{
	private List<StockLevelModel> stockLevels = new ArrayList<StockLevelModel>();
	private DefaultCommerceAvailabilityCalculationStrategy commerceAvailabilityCalculationStrategy;

	/**
	 * @return the calculated stock of the product at the point of service, null when it has no stock level there
	 */
	public Long getStockLevelForProductAndPointOfService(final ProductModel product, final PointOfServiceModel pointOfService)
	{
		final List<StockLevelModel> found = new ArrayList<StockLevelModel>();
		for (final StockLevelModel stockLevel : stockLevels)
		{
			if (stockLevel.getProductCode().equals(product.getCode()) && stockLevel.getPointOfService() == pointOfService)
			{
				found.add(stockLevel);
			}
		}
		return found.isEmpty() ? null : commerceAvailabilityCalculationStrategy.calculateAvailability(found);
	}

	public void setStockLevels(final List<StockLevelModel> stockLevels)
	{
		this.stockLevels = stockLevels;
	}

	public void setCommerceAvailabilityCalculationStrategy(
			final DefaultCommerceAvailabilityCalculationStrategy commerceAvailabilityCalculationStrategy)
	{
		this.commerceAvailabilityCalculationStrategy = commerceAvailabilityCalculationStrategy;
	}
}
