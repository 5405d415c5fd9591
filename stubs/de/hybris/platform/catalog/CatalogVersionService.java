// Stand-in for the host platform's catalog version service: the extension calls nothing on it.
package de.hybris.platform.catalog;

public class CatalogVersionService
{
	// nothing is called on it
}
