// Stand-in for the host platform's user model: a plain bean; the password is kept in plain text
// for the stand-in sign-in.
package de.hybris.platform.core.model.user;

import de.hybris.platform.core.model.security.PrincipalGroupModel;

import java.util.LinkedHashSet;
import java.util.Set;

public class UserModel
{
	private String uid;
	private String password;
	private Set<PrincipalGroupModel> groups = new LinkedHashSet<PrincipalGroupModel>();

	public String getUid()
	{
		return uid;
	}

	public void setUid(final String uid)
	{
		this.uid = uid;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(final String password)
	{
		this.password = password;
	}

	public Set<PrincipalGroupModel> getGroups()
	{
		return groups;
	}

	public void setGroups(final Set<PrincipalGroupModel> groups)
	{
		this.groups = groups;
	}

	@Override
	public String toString()
	{
		return uid;
	}
}
