// Stand-in for the host platform's checked business failure.
package de.hybris.platform.jalo;

public class JaloBusinessException extends Exception
{
	// thrown by the type initializer hooks
}
