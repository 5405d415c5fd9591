package com.calvitro.instore;

import de.hybris.platform.servicelayer.user.UserService;

import org.junit.After;
import org.junit.Before;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Builds the context as the host does, from the host's beans, the test data and the extension's
 * instore-spring.xml, with the employee anna as the current user.
 */
public abstract class InstoreContextTest
{
	protected ClassPathXmlApplicationContext context;

	@Before
	public void startContext()
	{
		context = new ClassPathXmlApplicationContext("host-spring.xml", "test-data.xml", "instore-spring.xml");
		makeCurrent("anna");
	}

	@After
	public void closeContext()
	{
		context.close();
	}

	protected <T> T bean(final String name, final Class<T> type)
	{
		return context.getBean(name, type);
	}

	protected void makeCurrent(final String uid)
	{
		final UserService userService = context.getBean(UserService.class);
		userService.setCurrentUser(userService.getUserForUID(uid));
	}
}
