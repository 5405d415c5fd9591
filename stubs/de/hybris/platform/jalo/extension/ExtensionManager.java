// Stand-in for the host platform's extension manager: on the first lookup of an extension it reads
// extensioninfo.xml from the classpath, creates the manager class named there and calls its init().
package de.hybris.platform.jalo.extension;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExtensionManager
{
	private final Map<String, Extension> extensions = new HashMap<String, Extension>();

	/**
	 * @return the manager of the named extension, null when extensioninfo.xml names no such extension
	 */
	public synchronized Extension getExtension(final String name)
	{
		if (!extensions.containsKey(name))
		{
			extensions.put(name, createManager(name));
		}
		return extensions.get(name);
	}

	private Extension createManager(final String name)
	{
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("extensioninfo.xml"))
		{
			final NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("extension");
			for (int i = 0; i < nodes.getLength(); i++)
			{
				final Element extension = (Element) nodes.item(i);
				if (name.equals(extension.getAttribute("name")))
				{
					final Extension manager = (Extension) Class.forName(extension.getAttribute("managername"))
							.getDeclaredConstructor().newInstance();
					manager.init();
					return manager;
				}
			}
			return null;
		}
		catch (final Exception e)
		{
			throw new IllegalStateException("Cannot create the manager of extension '" + name + "'.", e);
		}
	}
}
