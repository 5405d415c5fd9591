// Stand-in for the host platform's tenant: the one tenant `master` and its connection.
package de.hybris.platform.core;

import de.hybris.platform.jalo.JaloConnection;

public class Tenant
{
	private final JaloConnection jaloConnection = new JaloConnection();

	public String getTenantID()
	{
		return "master";
	}

	public JaloConnection getJaloConnection()
	{
		return jaloConnection;
	}
}
