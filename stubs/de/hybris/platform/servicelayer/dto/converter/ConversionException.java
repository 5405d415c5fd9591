// Stand-in for the host platform's conversion failure.
package de.hybris.platform.servicelayer.dto.converter;

public class ConversionException extends RuntimeException
{
	// thrown by populators that cannot convert
}
