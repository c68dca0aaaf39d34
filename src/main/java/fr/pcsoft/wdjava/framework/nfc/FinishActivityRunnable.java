package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;

/**
 * Runnable utilisé pour demander la clôture de l'activité.
 */
class FinishActivityRunnable implements Runnable
{
	private final PushCompleteCallback callback;

	FinishActivityRunnable( final PushCompleteCallback callback )
	{
		this.callback = callback;
	}

	/**
	 * Termine l'activité avec le résultat RESULT_OK si elle n'est pas déjà en cours de fermeture.
	 */
	public void run()
	{
		if( !callback.activity.isFinishing() )
		{
			callback.activity.setResult( Activity.RESULT_OK );
			callback.activity.finish();
		}
	}
}
