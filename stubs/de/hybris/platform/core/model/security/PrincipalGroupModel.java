// Stand-in for the host platform's user group model: a plain bean.
package de.hybris.platform.core.model.security;

public class PrincipalGroupModel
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
