package fr.pcsoft.wdjava.api.WDOBJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;

/**
 * Le bouton BARCODE de WIN_Home lance la lecture d'un code-barres et affiche ce qui a été lu.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPICodeBarresTest
{
	@Test
	public void uneLectureSansValeurNAfficheRien()
	{
		Activity home = TestUtilisateur.lancer();
		// The one-element array lets the callback record the action it saw.
		String[] action = new String[1];
		// L'application de lecture répond ; la clé de sa valeur est cachée : même réussie, la lecture n'en rend pas.
		TestUtilisateur.quandLancee(home, demande -> {
			action[0] = demande.intent.getAction();
			// The reply is RESULT_OK with an empty Intent. The result is no message box, the error
			// flag set, and a last error saying nothing was captured.
			shadowOf(home).receiveResult(demande.intent, Activity.RESULT_OK, new Intent());
		});
		assertTrue(TestUtilisateur.ok(TestUtilisateur.vue(home, "BTN_BARCODE")::performClick).isEmpty());
		// L'action de l'intention de lecture est cachée.
		assertEquals("", action[0]);
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals("No barcode was captured.", WDErreurManager.getDerniereErreur());
	}
}
