package fr.pcsoft.wdjava.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.time.Duration;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Fin d'une tâche modale : par son délai, par son erreur.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest
{
	private volatile boolean fini;

	@Test
	public void sansFinLaTacheSArreteAuDelaiSansResultat() throws Exception
	{
		Task<String> tache = new Task<String>()
		{
			@Override
			protected void demarrer()
			{
			}
		};
		// Le temps passe (second fil) jusqu'à la fin de l'attente.
		new Thread(() -> {
			while (!fini)
			{
				ShadowSystemClock.advanceBy(Duration.ofMillis(300));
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
		tache.execute(0, "", 1000);
		fini = true;
		assertNull(tache.getResult());
	}

	@Test
	public void lErreurQuiTermineLaTacheEstLeveeParExecute()
	{
		Task<String> tache = new Task<String>()
		{
			@Override
			protected void demarrer()
			{
				new Handler(Looper.getMainLooper()).post(() -> {
					setErreur(new IllegalStateException("lecture impossible"));
					terminer();
				});
			}
		};
		Exception e = assertThrows(Exception.class, () -> tache.execute(0, "", 0));
		assertEquals("lecture impossible", e.getMessage());
	}
}
