// Stand-in for the host platform's core password check, handed on to Spring Security with the
// user service as its user details service.
package de.hybris.platform.spring.security;

import org.springframework.security.authentication.dao.DaoAuthenticationProvider;

public class CoreAuthenticationProvider extends DaoAuthenticationProvider
{
	// the password and account checks are Spring Security's
}
