// Stand-in for the host platform's point of service model: a plain bean.
package de.hybris.platform.storelocator.model;

import de.hybris.platform.store.BaseStoreModel;

public class PointOfServiceModel
{
	private String name;
	private BaseStoreModel baseStore;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public BaseStoreModel getBaseStore()
	{
		return baseStore;
	}

	public void setBaseStore(final BaseStoreModel baseStore)
	{
		this.baseStore = baseStore;
	}
}
