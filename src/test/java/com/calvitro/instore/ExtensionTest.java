/*
 * Covers the extension's category name ordering and the lookup of its manager singleton. Both run
 * on the context prepared by InstoreContextTest.
 */
package com.calvitro.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calvitro.instore.constants.InstoreConstants;
import com.calvitro.instore.jalo.InstoreManager;
import com.calvitro.instore.widgets.categorytree.AlphaNumericCategoryHierarchyTreeComparator;

import de.hybris.platform.commercefacades.catalog.data.CategoryHierarchyData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class ExtensionTest extends InstoreContextTest
{
	@Test
	public void categoriesAreOrderedByNameUppercaseFirst()
	{
		final List<CategoryHierarchyData> categories = new ArrayList<CategoryHierarchyData>();
		for (final String name : Arrays.asList("shoes", "Coats", "bags"))
		{
			final CategoryHierarchyData category = new CategoryHierarchyData();
			category.setName(name);
			categories.add(category);
		}
		categories.sort(bean("alphaNumericCategoryHierarchyTreeComparator", AlphaNumericCategoryHierarchyTreeComparator.class));
		// The order matches plain String comparison, where 'C' (67) sorts before 'b' (98). This
		// puts "Coats" ahead of "bags" and "shoes".
		assertEquals(Arrays.asList("Coats", "bags", "shoes"),
				categories.stream().map(CategoryHierarchyData::getName).collect(Collectors.toList()));
	}

	@Test
	public void managerIsFoundUnderTheExtensionName()
	{
		final InstoreManager manager = InstoreManager.getInstance();
		assertEquals(InstoreConstants.EXTENSIONNAME, manager.getName());
		// A second lookup must return the very same manager, not a new one.
		assertSame(manager, InstoreManager.getInstance());
	}
}
