// Stand-in for the host platform's connection: hands out the extension manager.
package de.hybris.platform.jalo;

import de.hybris.platform.jalo.extension.ExtensionManager;

public class JaloConnection
{
	private final ExtensionManager extensionManager = new ExtensionManager();

	public ExtensionManager getExtensionManager()
	{
		return extensionManager;
	}
}
