/*
 * Checks that an error recorded before terminer ends a task and is rethrown by execute with its
 * message unchanged.
 */
package fr.pcsoft.wdjava.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Fin d'une tâche modale par son erreur.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest
{
	@Test
	public void lErreurQuiTermineLaTacheEstLeveeParExecute()
	{
		Task<String> tache = new Task<String>()
		{
			@Override
			protected void demarrer()
			{
				// The error comes from a message posted to the main looper, so it arrives while
				// execute is still waiting for the task.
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
