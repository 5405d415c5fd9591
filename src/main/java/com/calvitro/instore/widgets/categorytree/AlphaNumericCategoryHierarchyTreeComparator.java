/*
 * Orders category hierarchy entries by name using the case-sensitive String.compareTo, so
 * uppercase names sort before lowercase ones. A null name on the left-hand entry throws
 * NullPointerException.
 */
package com.calvitro.instore.widgets.categorytree;

import de.hybris.platform.commercefacades.catalog.data.CategoryHierarchyData;

import java.util.Comparator;

public class AlphaNumericCategoryHierarchyTreeComparator implements Comparator<CategoryHierarchyData>
{

	@Override
	public int compare(final CategoryHierarchyData categoryHierarchyData, final CategoryHierarchyData categoryHierarchyData2)
	{

		return categoryHierarchyData.getName().compareTo(categoryHierarchyData2.getName());
	}
}
