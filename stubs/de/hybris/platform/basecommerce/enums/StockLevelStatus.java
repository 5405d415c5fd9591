// Stand-in for the host platform's stock level status, reduced to what the extension uses.
package de.hybris.platform.basecommerce.enums;

public enum StockLevelStatus
{
	INSTOCK, OUTOFSTOCK
}
