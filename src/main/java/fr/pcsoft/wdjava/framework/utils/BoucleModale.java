package fr.pcsoft.wdjava.framework.utils;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

/**
 * Attente modale sur le thread principal : les messages de la file du thread continuent d'être traités
 * (l'application reste vivante) jusqu'à ce que l'attente soit terminée ou que son délai soit écoulé.
 */
public final class BoucleModale
{
	private static Method next;

	private BoucleModale()
	{
	}

	/**
	 * @param fin condition de fin de l'attente
	 * @param delai délai maximal en millisecondes, 0 pour aucun
	 */
	public static void attendre(BooleanSupplier fin, long delai)
	{
		// The calling thread must have a Looper, or this fails.
		final MessageQueue file = Looper.myQueue();
		final Handler handler = new Handler(Looper.myLooper());
		final long limite = delai > 0 ? SystemClock.uptimeMillis() + delai : Long.MAX_VALUE;
		// Réveille la boucle à l'expiration du délai.
		final Runnable reveil = () -> { };
		// Posting at limite makes next() return then, so the loop rechecks the time instead of
		// blocking.
		if (delai > 0)
			handler.postAtTime(reveil, limite);
		try
		{
			if (next == null)
			{
				// next is not public, so it is found by reflection once and kept for later waits.
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			while (!fin.getAsBoolean() && SystemClock.uptimeMillis() < limite)
			{
				Message message = (Message) next.invoke(file);
				// next returns null when the looper quits; the wait then ends at once.
				if (message == null)
					return;
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			// Removes the wake-up when the wait ended first, so it does not fire later.
			handler.removeCallbacks(reveil);
		}
	}
}
