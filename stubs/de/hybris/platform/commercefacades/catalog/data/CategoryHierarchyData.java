// Stand-in for the host platform's category tree node: a plain bean.
package de.hybris.platform.commercefacades.catalog.data;

public class CategoryHierarchyData
{
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}
}
