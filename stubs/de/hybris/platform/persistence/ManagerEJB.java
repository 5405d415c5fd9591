// Stand-in for the host platform's persistence manager handed to type initializers; empty here.
package de.hybris.platform.persistence;

public class ManagerEJB
{
	// no persistence here
}
