package fr.pcsoft.wdjava.framework.projet;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.Context;

/**
 * Accès au contexte de l'application Android.
 */
public final class WDAppManager
{
	private WDAppManager()
	{
	}

	/**
	 * @return le contexte de l'application
	 */
	public static Context getCtxAndroid()
	{
		// This is the application context, not an activity, so it outlives every window.
		return ActivityThread.currentApplication();
	}

	public static ContentResolver getResolver()
	{
		return getCtxAndroid().getContentResolver();
	}
}
