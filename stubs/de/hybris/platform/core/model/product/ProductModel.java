// Stand-in for the host platform's product model: a plain bean.
package de.hybris.platform.core.model.product;

public class ProductModel
{
	private String code;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}
}
