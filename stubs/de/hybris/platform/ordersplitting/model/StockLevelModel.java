// Stand-in for the host platform's stock level model: a plain bean; the point of service stands
// in for the warehouse link.
package de.hybris.platform.ordersplitting.model;

import de.hybris.platform.storelocator.model.PointOfServiceModel;

/**
 * Unlike the host platform's model, which extends ItemModel, this stub extends nothing and keeps
 * its values in plain fields.
 */
public class StockLevelModel
{
	private String productCode;
	private PointOfServiceModel pointOfService;
	private int available;
	private int reserved;
	private boolean treatNegativeAsZero;

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(final String productCode)
	{
		this.productCode = productCode;
	}

	public PointOfServiceModel getPointOfService()
	{
		return pointOfService;
	}

	public void setPointOfService(final PointOfServiceModel pointOfService)
	{
		this.pointOfService = pointOfService;
	}

	public int getAvailable()
	{
		return available;
	}

	public void setAvailable(final int available)
	{
		this.available = available;
	}

	public int getReserved()
	{
		return reserved;
	}

	public void setReserved(final int reserved)
	{
		this.reserved = reserved;
	}

	public boolean isTreatNegativeAsZero()
	{
		return treatNegativeAsZero;
	}

	public void setTreatNegativeAsZero(final boolean treatNegativeAsZero)
	{
		this.treatNegativeAsZero = treatNegativeAsZero;
	}
}
