// Stand-in for the host platform's stock calculation strategy: what the stock service calls and
// the available-to-sell quantity of one stock level.
package de.hybris.platform.commerceservices.stock.strategies.impl;

import de.hybris.platform.ordersplitting.model.StockLevelModel;

import java.util.Collection;

public abstract class DefaultCommerceAvailabilityCalculationStrategy
{
	public abstract Long calculateAvailability(Collection<StockLevelModel> stockLevels);

	protected long getAvailableToSellQuantity(final StockLevelModel stockLevel)
	{
		return (long) stockLevel.getAvailable() - stockLevel.getReserved();
	}
}
