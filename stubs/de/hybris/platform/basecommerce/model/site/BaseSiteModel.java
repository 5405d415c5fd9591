// Stand-in for the host platform's site model: a plain bean.
package de.hybris.platform.basecommerce.model.site;

public class BaseSiteModel
{
	private String uid;

	public String getUid()
	{
		return uid;
	}

	public void setUid(final String uid)
	{
		this.uid = uid;
	}
}
