/*
 * Reads the version property of Workplace.properties in the directory named by the
 * osgi.install.area system property. The lookup runs once, while the class is initialized, and get
 * returns the cached result. Any failure leaves VERSION_UNKNOWN.
 */
package com.belmemex.cud.client.utils;

import java.io.File;
import java.io.FileInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class Version {

	public static final String VERSION_UNKNOWN = "0.0.0.0";
	private static final String version = getVersion();
	
	private static String getVersion() {
		String version = VERSION_UNKNOWN;
		try {
			// eclipse path property name
			String urlString = System.getProperty("osgi.install.area");
			URL destUrl = new URL(urlString);
			String pathString = destUrl.getPath();
			// The file name is appended directly, so the URL path must end with a slash.
			File propertyFile = new File(pathString + "Workplace.properties");
			Properties versionInfo = new Properties();
			try (FileInputStream in = new FileInputStream(propertyFile)) {
				versionInfo.load(in);
			}
			version = versionInfo.getProperty("version", VERSION_UNKNOWN);
		}
		catch (MalformedURLException mue) {
			System.out.println("WARNING: URL = " + System.getProperty("osgi.install.area") + " is incorrect");
		}
		catch (Throwable thr) {
			thr.printStackTrace();
		}
		return version;
	}
	
	public static String get() {
		return version;
	}

}
