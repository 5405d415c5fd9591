/*
 * Drives the extension's Spring Security authentication provider with usernames and passwords from
 * test-data.xml. Employees and admin pass, with the password checked by the core check behind the
 * user service. Customers are refused as bad credentials before any password check, with the type
 * mismatch as the cause. Unknown or null names are refused as not found.
 */
package com.calvitro.instore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.servicelayer.exceptions.ClassMismatchException;

import org.junit.Test;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class SignInTest extends InstoreContextTest
{
	private AuthenticationException refusal(final String uid, final String password)
	{
		try
		{
			signIn(uid, password);
		}
		catch (final AuthenticationException e)
		{
			return e;
		}
		fail("signed in " + uid);
		// Unreachable, because fail throws. It only satisfies the compiler's need for a return.
		return null;
	}

	private String signIn(final String uid, final String password)
	{
		return bean("instoreAuthenticationProvider", AuthenticationProvider.class)
				.authenticate(new UsernamePasswordAuthenticationToken(uid, password)).getName();
	}

	@Test
	public void employeeAndAdminPassTheCorePasswordCheck()
	{
		assertEquals("anna", signIn("anna", "pw"));
		assertEquals("admin", signIn("admin", "pw"));
	}

	@Test
	public void customerIsBadCredentialsBeforeThePasswordCheck()
	{
		final AuthenticationException refusal = refusal("carl", "pw");
		assertTrue(refusal instanceof BadCredentialsException);
		// The ClassMismatchException cause shows carl was refused by the employee type check, not
		// by his password.
		assertTrue(refusal.getCause() instanceof ClassMismatchException);
	}

	@Test
	public void unknownOrNullNameIsUsernameNotFound()
	{
		assertTrue(refusal("nobody-here", "pw") instanceof UsernameNotFoundException);
		// A null name must give UsernameNotFoundException, not the IllegalArgumentException that
		// UserService.getUserForUID throws on null.
		assertTrue(refusal(null, "pw") instanceof UsernameNotFoundException);
	}

	@Test
	public void wrongPasswordIsRefusedByTheCoreCheck()
	{
		final AuthenticationException refusal = refusal("anna", "wrong");
		assertTrue(refusal instanceof BadCredentialsException);
		// No cause, unlike the customer case, so the refusal comes from the password comparison
		// itself.
		assertEquals(null, refusal.getCause());
	}
}
