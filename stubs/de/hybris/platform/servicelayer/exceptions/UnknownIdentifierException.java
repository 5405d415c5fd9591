// Stand-in for the host platform's failure for an identifier that matches nothing.
package de.hybris.platform.servicelayer.exceptions;

public class UnknownIdentifierException extends RuntimeException
{
	public UnknownIdentifierException(final String message)
	{
		super(message);
	}
}
