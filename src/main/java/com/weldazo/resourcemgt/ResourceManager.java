package com.weldazo.resourcemgt;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Properties;

/**
 * Finds the launch pad's resources (images, labels, messages, profiles) on the class path.
 */
public class ResourceManager {

	private static ResourceManager resourceManager = null;

	private ResourceManager() {
	}

	public static ResourceManager getResourceManager() {
		if (resourceManager == null) {
			resourceManager = new ResourceManager();
		}
		return resourceManager;
	}

	/**
	 * Returns the URL of the class-path resource at the given path, or null when there is none.
	 */
	public URL getResourceURL(String strPath) {
		// Paths are resolved from the class-path root, so they take no leading slash.
		return ResourceManager.class.getClassLoader().getResource(strPath);
	}

	/**
	 * Loads the properties resource at the given path.
	 */
	public Properties getProperties(String strPath) {
		Properties properties = new Properties();
		// The resource must exist: a null URL fails here with NullPointerException, not
		// IOException.
		try (InputStream in = getResourceURL(strPath).openStream()) {
			properties.load(in);
		} catch (IOException e) {
			// Rethrown unchecked, so getProperties declares nothing and can run in a field
			// initialiser.
			throw new UncheckedIOException(e);
		}
		return properties;
	}
}
