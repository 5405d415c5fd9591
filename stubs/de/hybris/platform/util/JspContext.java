// Stand-in for the host platform's page context handed to the data hooks; empty here.
package de.hybris.platform.util;

public class JspContext
{
	// no page here
}
