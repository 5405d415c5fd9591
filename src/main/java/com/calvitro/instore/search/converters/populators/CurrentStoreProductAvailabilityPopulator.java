/*
 * Marks a product search result as available in the employee's current store when that store's
 * name appears in the list stored under the configured inStoreAvailability key of the result's
 * values. Without a current store it sets the flag to false explicitly. With a store, it sets true
 * on a match and otherwise leaves the target's flag as it was.
 */
package com.calvitro.instore.search.converters.populators;

import com.calvitro.instore.InStoreService;

import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.commerceservices.search.resultdata.SearchResultValueData;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class CurrentStoreProductAvailabilityPopulator  implements Populator<SearchResultValueData, ProductData>
{
	/**
	 * Key into the search result's value map, set through configuration.
	 */
	private String inStoreAvailability;
	private InStoreService inStoreService;

	/**
	 * @see de.hybris.platform.converters.Populator#populate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void populate(final SearchResultValueData source, final ProductData target) throws ConversionException
	{
		// The service throws IllegalStateException rather than returning null when the user is not an
		// employee or has no store, so that case is taken as no current store.
		PointOfServiceModel currentStore;
		try
		{
			currentStore = inStoreService.getDefaultPointOfServiceForCurrentUser();
		}
		catch (final IllegalStateException e)
		{
			currentStore = null;
		}
		if (null == currentStore)
		{
			target.setAvailableInCurrentStore(Boolean.FALSE);
		}
		else
		{
			final List<String> availableStores = getValue(source, inStoreAvailability);
			// Matching is by store name, so the indexed value must hold names; for example, values
			// {key → ["Store A", "Store B"]} with current store "Store B" give TRUE.
			if (CollectionUtils.isNotEmpty(availableStores) && availableStores.contains(currentStore.getName()))
			{
				target.setAvailableInCurrentStore(Boolean.TRUE);
			}
		}
	}

	protected <T> T getValue(final SearchResultValueData source, final String propertyName)
	{
		if (source.getValues() == null)
		{
			// A result with no value map reads as no available stores.
			return null;
		}

		// Unchecked cast: the result type is decided by the caller's target type, and a missing
		// key yields null.
		return (T) source.getValues().get(propertyName);
	}

	protected InStoreService getInStoreService()
	{
		return inStoreService;
	}

	@Required
	public void setInStoreService(final InStoreService inStoreService)
	{
		this.inStoreService = inStoreService;
	}

	public void setInStoreAvailability(String inStoreAvailability)
	{
		this.inStoreAvailability = inStoreAvailability;
	}

	public String getInStoreAvailability()
	{
		return inStoreAvailability;
	}

}
