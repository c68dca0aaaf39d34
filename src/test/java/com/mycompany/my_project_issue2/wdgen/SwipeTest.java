/*
 * Opens the Swipe window from Home's Open button and drives its IW_Swipe field with synthetic
 * horizontal drags. The page on screen is read from the tag of the field's first child, so each
 * drag is followed by reading which internal window now sits there. The tests check that each of
 * the three pages holds a looping list of 100 rows, that drags stop at both ends and that tiny
 * moves are ignored. They also check that Back on the second page closes the window and returns to
 * Home, and that a reopened window again has three pages and full lists.
 */
package com.mycompany.my_project_issue2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;

/**
 * Open : la fenêtre WIN_Swipe et ses trois pages ; le bouton de IW_Swipe02 ferme la fenêtre.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeTest
{
	private static Activity ouvrirSwipe()
	{
		// lancer() clears the activity stack and starts again from the launcher, so each test
		// begins from a fresh Home.
		TestUtilisateur.vue(TestUtilisateur.lancer(), "BTN_Open").performClick();
		return TestUtilisateur.ouvrirSuivante();
	}

	private static ViewGroup champ(Activity swipe)
	{
		return (ViewGroup) TestUtilisateur.vue(swipe, "IW_Swipe");
	}

	/**
	 * Glissement horizontal de dx pixels sur le champ.
	 */
	private static String glisser(ViewGroup champ, float dx)
	{
		// All three events share one down time, and the event times step by 10 ms. The move sits
		// at the half-way point, so with dx = -150 the gesture ends at x = 50, 150 pixels left of
		// x = 200.
		long t = SystemClock.uptimeMillis();
		champ.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
		champ.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200 + dx / 2, 100, 0));
		champ.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200 + dx, 100, 0));
		// The page is read right after the up event, without idling the looper, so the field must
		// switch pages while the event is being dispatched.
		return page(champ);
	}

	private static String page(ViewGroup champ)
	{
		// The field keeps the visible page as its first child, and that child's tag is the
		// internal window name.
		return (String) champ.getChildAt(0).getTag();
	}

	private static List<String> ligne(ListView liste, int indice)
	{
		// getView with a null convert view builds a new row for that index. Every child of the row
		// is cast to TextView.
		ViewGroup ligne = (ViewGroup) liste.getAdapter().getView(indice, null, liste);
		List<String> textes = new ArrayList<>();
		for (int i = 0; i < ligne.getChildCount(); i++)
			textes.add(((TextView) ligne.getChildAt(i)).getText().toString());
		return textes;
	}

	@Test
	public void openMontreTroisPagesDeCentLignes()
	{
		Activity swipe = ouvrirSwipe();
		assertEquals("Swipe", swipe.getTitle().toString());
		ViewGroup champ = champ(swipe);
		assertEquals("TEST01", ((TextView) champ.findViewWithTag("STC_Static1")).getText().toString());
		String[] boucles = { "LOOP_Test", "LOOP_Test2", "LOOP_Test3" };
		for (int i = 0; i < 3; i++)
		{
			// The first page is read without a drag. Pages 2 and 3 are each reached by one
			// leftward drag of 150 pixels, so i = 1 expects IW_Swipe02.
			assertEquals("IW_Swipe0" + (i + 1), i == 0 ? page(champ) : glisser(champ, -150));
			ListView liste = champ.getChildAt(0).findViewWithTag(boucles[i]);
			assertEquals(100, liste.getAdapter().getCount());
			assertEquals(List.of("TEST1", "TEXT"), ligne(liste, 0));
			assertEquals(List.of("TEST100", "TEXT"), ligne(liste, 99));
			// The list is laid out only once the looper runs. Before that, canScrollVertically
			// cannot report content below.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(liste.canScrollVertically(1));
		}
		// From page 3, one rightward drag of 150 pixels moves back exactly one page.
		assertEquals("IW_Swipe02", glisser(champ, 150));
	}

	@Test
	public void glissementArreteAuxExtremites()
	{
		ViewGroup champ = champ(ouvrirSwipe());
		// On the first page, a rightward drag leaves the field where it is.
		assertEquals("IW_Swipe01", glisser(champ, 150));
		glisser(champ, -150);
		glisser(champ, -150);
		// From page 1 the first leftward drag reaches page 2 and the second reaches page 3. The
		// third drag finds no further page and stays on 3.
		assertEquals("IW_Swipe03", glisser(champ, -150));
		// Un petit déplacement n'est pas un glissement.
		assertEquals("IW_Swipe03", glisser(champ, 5));
	}

	@Test
	public void backFermeSwipeEtRevientAHome()
	{
		Activity swipe = ouvrirSwipe();
		ViewGroup champ = champ(swipe);
		glisser(champ, -150);
		// The Back button is on page 2, which is why one leftward drag comes first.
		champ.findViewWithTag("BTN_BAck").performClick();
		assertTrue(swipe.isFinishing());
		// fermerTerminees destroys the finished Swipe activity and restarts and resumes Home
		// beneath it.
		Activity home = TestUtilisateur.fermerTerminees();
		assertEquals("Home", home.getTitle().toString());
		GWDPMy_Project_Issue2 projet = GWDPMy_Project_Issue2.ms_Project;
		// The framework's current window must be Home again, not the closed Swipe window.
		assertSame(projet.mWD_WIN_Home, WDAppelContexte.getContexte().getFenetreEnCours());

		// Rouverte, la fenêtre repart de zéro.
		TestUtilisateur.vue(home, "BTN_Open").performClick();
		champ = champ(TestUtilisateur.ouvrirSuivante());
		// After reopening, the field again lists three internal window occurrences, and the first
		// list has its 100 rows.
		assertEquals(3, WDAPIFenetreInterne.fiListeOccurrence(projet.mWD_WIN_Swipe.mWD_IW_Swipe).getInt());
		assertEquals(100, ((ListView) champ.findViewWithTag("LOOP_Test")).getAdapter().getCount());
	}
}
