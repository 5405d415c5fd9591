// Stand-in for the host platform's store employee group model: a plain bean.
package de.hybris.platform.commerceservices.model.user;

import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

public class StoreEmployeeGroupModel extends PrincipalGroupModel
{
	private PointOfServiceModel store;

	public PointOfServiceModel getStore()
	{
		return store;
	}

	public void setStore(final PointOfServiceModel store)
	{
		this.store = store;
	}
}
