package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activité au premier plan : la dernière activité de l'application créée ou reprise, tant qu'elle n'est pas détruite.
 */
public final class ActivityHelper
{
	private static Application application;
	private static Activity activiteEnCours;

	private ActivityHelper()
	{
	}

	public static Activity getCurrentActivity()
	{
		return activiteEnCours;
	}

	/**
	 * Suit les activités de l'application de cette activité ; appelée par les activités du runtime avant leur création.
	 */
	public static void suivre(Activity activite)
	{
		// Callbacks are registered once per application, so repeated calls do not stack them.
		if (activite.getApplication() == application)
			return;
		application = activite.getApplication();
		// Reset when the application changes, so an activity from an earlier one is not reported.
		activiteEnCours = null;
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
		{
			@Override
			public void onActivityCreated(Activity activite, Bundle etat)
			{
				// Also set at creation, so an activity counts as current before it is resumed.
				activiteEnCours = activite;
			}

			@Override
			public void onActivityStarted(Activity activite)
			{
			}

			@Override
			public void onActivityResumed(Activity activite)
			{
				activiteEnCours = activite;
			}

			@Override
			public void onActivityPaused(Activity activite)
			{
			}

			@Override
			public void onActivityStopped(Activity activite)
			{
			}

			@Override
			public void onActivitySaveInstanceState(Activity activite, Bundle etat)
			{
			}

			@Override
			public void onActivityDestroyed(Activity activite)
			{
				// An activity destroyed after another became current leaves the current one
				// unchanged.
				if (activiteEnCours == activite)
					activiteEnCours = null;
			}
		});
	}
}
