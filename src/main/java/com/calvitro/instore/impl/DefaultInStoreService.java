/*
 * Resolves the logged-in employee's store context through a chain of lookups. The current user
 * from UserService must be an employee, and its store-employee groups yield the points of service.
 * The first of those gives the base store, and the base store's CMS sites yield the default site.
 * Each public method calls the one before it in this chain, so every call reruns the whole chain
 * from the current user. A gap anywhere along it surfaces as an IllegalStateException rather than
 * a null, and no state is kept beyond the two injected collaborators.
 */
package com.calvitro.instore.impl;

import com.calvitro.instore.InStoreService;
import com.calvitro.instore.strategies.InStoreSiteSelectorStrategy;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.commerceservices.model.user.StoreEmployeeGroupModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultInStoreService implements InStoreService
{

	private static final Logger LOG = Logger.getLogger(DefaultInStoreService.class);

	private UserService userService;
	/**
	 * Optional; when it is unset, getDefaultSiteForCurrentUser falls back to the first site in the
	 * list.
	 */
	private InStoreSiteSelectorStrategy siteSelectorStrategy;

	/**
	 * @see com.calvitro.instore.InStoreService#getCurrentEmployee()
	 */
	@Override
	public EmployeeModel getCurrentEmployee() throws IllegalStateException
	{
		final UserModel currentUser = userService.getCurrentUser();
		if (currentUser instanceof EmployeeModel)
		{
			return (EmployeeModel) currentUser;
		}
		else
		{
			// A null current user also lands here, since instanceof is false for null, and it
			// appears as "null" in the message.
			throw new IllegalStateException(new StringBuilder("Current user '").append(currentUser)
					.append("' is not an Employee.").toString());
		}
	}

	/**
	 * @see com.calvitro.instore.InStoreService#getBaseStoreForCurrentUser()
	 */
	@Override
	public BaseStoreModel getBaseStoreForCurrentUser() throws IllegalStateException
	{
		// Goes through the default point of service, so an employee without any store group fails
		// in getPointsOfServiceForCurrentUser before this null check is reached.
		final BaseStoreModel baseStore = getDefaultPointOfServiceForCurrentUser().getBaseStore();
		if (null == baseStore)
		{
			throw new IllegalStateException("No baseStore found for the user.");
		}
		return baseStore;
	}

	/**
	 * @throws IllegalStateException
	 *            if no 'sites' assigned to baseStore
	 * @see com.calvitro.instore.InStoreService#getDefaultSiteForCurrentUser()
	 */
	@Override
	public BaseSiteModel getDefaultSiteForCurrentUser() throws IllegalStateException
	{
		final Collection<BaseSiteModel> cmsSites = getSitesForCurrentUser();
		// Catches the empty list that getSitesForCurrentUser returns when the base store has no
		// CMS sites.
		if (CollectionUtils.isEmpty(cmsSites))
		{
			throw new IllegalStateException("No sites assigned to baseStore.");
		}
		if (null == siteSelectorStrategy)
		{
			LOG.debug("No siteSelectorStrategy found, using first site.");
			// The list is a copy of the base store's sites, so "first" follows the iteration order
			// of that collection.
			return cmsSites.iterator().next();
		}
		return siteSelectorStrategy.getDefaultSite(cmsSites);
	}

	/**
	 * @throws IllegalStateException
	 *            if no default point of service for current user
	 * @see com.calvitro.instore.InStoreService#getDefaultPointOfServiceForCurrentUser()
	 */
	@Override
	public PointOfServiceModel getDefaultPointOfServiceForCurrentUser() throws IllegalStateException
	{
		// The list is never empty here because getPointsOfServiceForCurrentUser throws instead, so
		// next() cannot run out of elements.
		final List<PointOfServiceModel> pointsOfService = getPointsOfServiceForCurrentUser();
		//the first assigned point of service is used as the default
		return pointsOfService.iterator().next();
	}

	/**
	 * @see com.calvitro.instore.InStoreService#getSitesForCurrentUser()
	 * @throws IllegalStateException
	 *            if no 'sites' assigned to the current employee
	 */
	@Override
	public List<BaseSiteModel> getSitesForCurrentUser() throws IllegalStateException
	{
		final BaseStoreModel baseStoreForCurrentUser = getBaseStoreForCurrentUser();
		if (null == baseStoreForCurrentUser)
		{
			throw new IllegalStateException("No basestore found for the current employee.");
		}
		final Collection<BaseSiteModel> cmsSites = baseStoreForCurrentUser.getCmsSites();
		// A null site collection becomes an empty list, which getDefaultSiteForCurrentUser then
		// turns into an exception; otherwise the sites are copied into a new list.
		return null == cmsSites ? Collections.EMPTY_LIST : new ArrayList<BaseSiteModel>(cmsSites);
	}

	/**
	 * @throws IllegalStateException
	 *            if no 'points of service' assigned to the current employee
	 * @see com.calvitro.instore.InStoreService#getPointsOfServiceForCurrentUser()
	 */
	@Override
	public List<PointOfServiceModel> getPointsOfServiceForCurrentUser() throws IllegalStateException
	{
		final List<PointOfServiceModel> result = new ArrayList();
		final EmployeeModel employee = getCurrentEmployee();
		// Example: groups [plain group, store group for A, store group with no store, store group
		// for B] give [A, B], so A becomes the default. Only StoreEmployeeGroupModel instances
		// count, and a store reached through two groups is added twice.
		for (final PrincipalGroupModel principalGroup : employee.getGroups())
		{
			if (principalGroup instanceof StoreEmployeeGroupModel)
			{
				final PointOfServiceModel store = ((StoreEmployeeGroupModel) principalGroup).getStore();
				if (null != store)
				{
					result.add(store);
				}
			}
		}
		if (CollectionUtils.isEmpty(result))
		{
			throw new IllegalStateException("No 'points of service' assigned to the current employee.");
		}
		return result;
	}

	protected UserService getUserService()
	{
		return userService;
	}

	/**
	 * Marked as required for injection; getCurrentEmployee dereferences it without a null check.
	 */
	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	protected InStoreSiteSelectorStrategy getSiteSelectorStrategy()
	{
		return siteSelectorStrategy;
	}

	public void setSiteSelectorStrategy(final InStoreSiteSelectorStrategy siteSelectorStrategy)
	{
		this.siteSelectorStrategy = siteSelectorStrategy;
	}

}
