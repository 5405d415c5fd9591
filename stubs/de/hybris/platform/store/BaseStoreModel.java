// Stand-in for the host platform's base store model: a plain bean.
package de.hybris.platform.store;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;

import java.util.List;

public class BaseStoreModel
{
	private String uid;
	private List<BaseSiteModel> cmsSites;

	public String getUid()
	{
		return uid;
	}

	public void setUid(final String uid)
	{
		this.uid = uid;
	}

	public List<BaseSiteModel> getCmsSites()
	{
		return cmsSites;
	}

	public void setCmsSites(final List<BaseSiteModel> cmsSites)
	{
		this.cmsSites = cmsSites;
	}
}
