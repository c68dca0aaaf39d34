package fr.pcsoft.wdjava.framework.debug;

import android.util.Log;

/**
 * Journal des erreurs internes du framework (journal Android) : elles sont notées, le traitement continue.
 */
public final class ErrorLogger
{
	private static final String TAG = "WDFramework";

	private ErrorLogger()
	{
	}

	public static void log(String message, Exception e)
	{
		// e may be null; the message is then logged alone.
		Log.e(TAG, message, e);
	}

	public static void log(String message)
	{
		log(message, null);
	}

	/**
	 * Same output as log(message).
	 */
	public static void logError(String message)
	{
		log(message, null);
	}
}
