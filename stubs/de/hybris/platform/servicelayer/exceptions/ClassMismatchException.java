// Stand-in for the host platform's failure for an item that is not of the asked type.
package de.hybris.platform.servicelayer.exceptions;

public class ClassMismatchException extends RuntimeException
{
	public ClassMismatchException(final String message)
	{
		super(message);
	}
}
