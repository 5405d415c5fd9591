// Stand-in for the host platform's registry: one tenant.
package de.hybris.platform.core;

public final class Registry
{
	private static final Tenant TENANT = new Tenant();

	private Registry()
	{
		// static access only
	}

	public static Tenant getCurrentTenant()
	{
		return TENANT;
	}
}
