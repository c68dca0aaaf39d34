package fr.pcsoft.wdjava.framework.util;

import android.os.Build;

/**
 * Informations sur le système.
 */
public final class SystemInfo
{
	private SystemInfo()
	{
	}

	/**
	 * @return le niveau d'API Android de l'appareil
	 */
	public static int getSdkVersion()
	{
		// This is the device's API level, not the app's target SDK.
		return Build.VERSION.SDK_INT;
	}
}
