// Stand-in for the host platform's user service: holds the users of the data file and the
// session's current user, and serves them to Spring Security for the core password check.
package de.hybris.platform.servicelayer.user;

import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.exceptions.ClassMismatchException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.Collections;
import java.util.List;

import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * The platform's UserService is an interface and is not a Spring Security UserDetailsService. This
 * stub is a concrete class that also loads users by uid for sign-in.
 */
public class UserService implements UserDetailsService
{
	private final List<UserModel> users;
	private UserModel currentUser;

	public UserService(final List<UserModel> users)
	{
		this.users = users;
	}

	public UserModel getCurrentUser()
	{
		return currentUser;
	}

	public void setCurrentUser(final UserModel currentUser)
	{
		this.currentUser = currentUser;
	}

	public boolean isAdmin(final UserModel user)
	{
		for (final PrincipalGroupModel group : user.getGroups())
		{
			if ("admingroup".equals(group.getUid()))
			{
				return true;
			}
		}
		return false;
	}

	public UserModel getUserForUID(final String uid)
	{
		if (uid == null)
		{
			throw new IllegalArgumentException("The uid must not be null.");
		}
		for (final UserModel user : users)
		{
			if (uid.equals(user.getUid()))
			{
				return user;
			}
		}
		throw new UnknownIdentifierException("Cannot find user with uid '" + uid + "'.");
	}

	public <T extends UserModel> T getUserForUID(final String uid, final Class<T> type)
	{
		final UserModel user = getUserForUID(uid);
		if (!type.isInstance(user))
		{
			throw new ClassMismatchException("User '" + uid + "' is not of type " + type.getSimpleName() + ".");
		}
		return type.cast(user);
	}

	@Override
	public UserDetails loadUserByUsername(final String username)
	{
		try
		{
			final UserModel user = getUserForUID(username);
			return new User(user.getUid(), "{noop}" + user.getPassword(), Collections.emptyList());
		}
		catch (final UnknownIdentifierException e)
		{
			throw new UsernameNotFoundException(e.getMessage(), e);
		}
	}
}
