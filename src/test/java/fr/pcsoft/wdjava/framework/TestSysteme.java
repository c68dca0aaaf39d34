package fr.pcsoft.wdjava.framework;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Joue Android dans les tests : dès qu'une activité est lancée pour un résultat, un second thread fait exécuter la
 * réponse sur le thread principal, qui attend dans sa boucle modale.
 */
public final class TestSysteme
{
	private TestSysteme()
	{
	}

	public static void quandLancee(Activity appelante, Consumer<IntentForResult> reponse)
	{
		AtomicBoolean faite = new AtomicBoolean();
		Handler principal = new Handler(Looper.getMainLooper());
		Runnable verifier = () -> {
			IntentForResult lancee = faite.get() ? null : shadowOf(appelante).getNextStartedActivityForResult();
			if (lancee != null && faite.compareAndSet(false, true))
				reponse.accept(lancee);
		};
		new Thread(() -> {
			while (!faite.get())
			{
				principal.post(verifier);
				try
				{
					Thread.sleep(20);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		}).start();
	}
}
