package com.calvitro.instore.strategies.impl;

import de.hybris.platform.commerceservices.stock.strategies.impl.DefaultCommerceAvailabilityCalculationStrategy;
import de.hybris.platform.ordersplitting.model.StockLevelModel;

import java.util.Collection;

/**
 * Sums available-to-sell quantity across stock levels, dropping non-positive entries flagged to
 * treat negatives as zero.
 */
public class InStoreAvailabilityCalculationStrategy extends DefaultCommerceAvailabilityCalculationStrategy
{
	public Long calculateAvailability(final Collection<StockLevelModel> stockLevels)
	{
		long totalActualAmount = 0l;

		for (final StockLevelModel stockLevel : stockLevels)
		{
			final long actualAmount = getAvailableToSellQuantity(stockLevel);

			/* if the given stocklevel entry contains no stock then add nothing but continue
			 * - otherwise the 'treat negative as zero' would not be processed for further stocklevel entries
			 */
			if (actualAmount <= 0 && stockLevel.isTreatNegativeAsZero())
			{
				// Unflagged entries are still added even when negative, so quantities 5, -3
				// (unflagged), -2 (flagged) give 2.
				continue;
			}

			totalActualAmount += actualAmount;
		}

		return Long.valueOf(totalActualAmount);
	}
}
