/*
 * Limits the platform's core authentication to administrators and employees, then hands the
 * credential check to the superclass. The user is looked up by the authentication name. A
 * non-admin is fetched again as an EmployeeModel, so any other user type raises
 * ClassMismatchException. Lookup failures are turned into Spring Security exceptions. The injected
 * userService must be set before authenticate runs.
 */
package com.calvitro.instore.spring.security;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.servicelayer.exceptions.ClassMismatchException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.spring.security.CoreAuthenticationProvider;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * Adds instore specific handling to the core authentication provider
 *
 * 1. Check if user is administrator 2. If not, check if user is employee
 *
 */
public class InstoreAuthenticationProvider extends CoreAuthenticationProvider
{

	private UserService userService;
	private CatalogVersionService catalogVersionService;

	@Override
	public Authentication authenticate(final Authentication authentication) throws AuthenticationException
	{
		// The try also wraps super.authenticate, so exceptions of these three types thrown by the
		// superclass are translated the same way.
		try
		{
			//check if user is admin
			if (!userService.isAdmin(userService.getUserForUID(authentication.getName())))
			{
				// otherwise if not admin, check employee
				userService.getUserForUID(authentication.getName(), EmployeeModel.class);
			}

			return super.authenticate(authentication);
		}
		catch (final ClassMismatchException e)
		{
			// A user who exists but is not an employee gets the same exception type as a wrong
			// password, not an unknown-username error.
			throw new BadCredentialsException("Bad credentials", e);
		}
		catch (final IllegalArgumentException e)
		{
			// An IllegalArgumentException from the lookups or the superclass is reported as an
			// unknown username.
			throw new UsernameNotFoundException("Username not found", e);
		}
		catch (final UnknownIdentifierException e)
		{
			throw new UsernameNotFoundException("Username not found", e);
		}
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
