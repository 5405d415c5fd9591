// Stand-in for the host platform's product data: a plain bean.
package de.hybris.platform.commercefacades.product.data;

public class ProductData
{
	private Boolean availableInCurrentStore;

	public Boolean getAvailableInCurrentStore()
	{
		return availableInCurrentStore;
	}

	public void setAvailableInCurrentStore(final Boolean availableInCurrentStore)
	{
		this.availableInCurrentStore = availableInCurrentStore;
	}
}
