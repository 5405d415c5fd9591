/*
 * Extension manager for the instore extension. getInstance looks it up by extension name through
 * the current tenant's Jalo connection, the lifecycle hooks only log at debug level, and the
 * data-creation hooks are left empty.
 */
package com.calvitro.instore.jalo;

import com.calvitro.instore.constants.InstoreConstants;

import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class InstoreManager extends GeneratedInstoreManager
{

	private final static Logger LOG = Logger.getLogger(InstoreManager.class.getName());

	public static InstoreManager getInstance()
	{
		// The cast succeeds only if the extension registered under InstoreConstants.EXTENSIONNAME
		// is an InstoreManager.
		return (InstoreManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(InstoreConstants.EXTENSIONNAME);
	}

	public InstoreManager()
	{
		// The isDebugEnabled guard skips building the message when debug logging is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of InstoreManager called.");
		}
	}

	@Override
	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("init() of InstoreManager called. ").append(getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("destroy() of InstoreManager called, current tenant: ").append(getTenant().getTenantID())
					.toString());
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		//add essential data here
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		//add project data here
	}

}
