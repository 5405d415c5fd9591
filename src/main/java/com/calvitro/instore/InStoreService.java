package com.calvitro.instore;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.List;

/**
 * Lookups for the employee in session and the store, site and points of service reached through
 * that employee's store employee groups. Every method signals a missing assignment with
 * IllegalStateException instead of returning null.
 */
public interface InStoreService {
	/**
	 * Gets the currently logged in employee
	 * 
	 * @return the logged {@link EmployeeModel}
	 * @throws IllegalStateException
	 *             if current user is not an {@link EmployeeModel}
	 */
	EmployeeModel getCurrentEmployee() throws IllegalStateException;

	/**
	 * Gets the baseStore assigned to current employee
	 * 
	 * @return the {@link BaseStoreModel} assigned to the currently logged
	 *         {@link EmployeeModel}
	 * @throws IllegalStateException
	 *             if no base store assigned to user
	 */
	BaseStoreModel getBaseStoreForCurrentUser() throws IllegalStateException;

	/**
	 * Gets the default site for current employee
	 * 
	 * @return the {@link BaseSiteModel} assigned to the currently logged
	 *         {@link EmployeeModel}
	 * @throws IllegalStateException
	 *             if no default site for current user
	 */
	BaseSiteModel getDefaultSiteForCurrentUser() throws IllegalStateException;

	/**
	 * Gets the default point of service for current user
	 * 
	 * @return the default 'point of service' assigned to the currently logged
	 *         {@link EmployeeModel}
	 * @throws IllegalStateException
	 *             if no default point of service for current user
	 */
	PointOfServiceModel getDefaultPointOfServiceForCurrentUser() throws IllegalStateException;

	/**
	 * Get the 'sites' assigned to current user
	 * 
	 * @return the list of {@link BaseSiteModel}
	 * @throws IllegalStateException
	 *             if no 'sites' assigned to current user
	 */
	List<BaseSiteModel> getSitesForCurrentUser() throws IllegalStateException;

	/**
	 * Gets all the points of service for a given employee
	 * 
	 * @return the list of {@link PointOfServiceModel}
	 * @throws IllegalStateException
	 *             if no 'points of service' assigned to the given employee
	 */
	List<PointOfServiceModel> getPointsOfServiceForCurrentUser() throws IllegalStateException;
}
