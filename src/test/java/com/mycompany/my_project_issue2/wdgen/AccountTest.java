/*
 * Robolectric tests of the Account window. Each test launches the app, clicks BTN_OpenLive and
 * opens the next activity through ouvrirCompte, then drives the IW_Swipe control with synthetic
 * swipes, long presses and clicks. page() reads the tag of the control's first child to name the
 * internal window shown. TestUtilisateur.ok runs a step and returns the message boxes it showed.
 * The tests check the order and titles of those boxes, the page reached after each swipe or back
 * button, view visibility, and whether header text fits. They also check which window remains
 * after Split or End closes Account.
 */
package com.mycompany.my_project_issue2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.TestUtilisateur.Boite;

/**
 * OpenLive ouvre WIN_Account_swipe, ses trois pages et leurs boîtes de message ; retour, fermetures, appui long.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest
{
	private static final String APPLICATION = "My_Project_Issue2";
	/**
	 * Expected error text when no previous page exists. The box message prefixes it with "No
	 * swipe".
	 */
	private static final String PAS_DE_PRECEDENTE = "The IW_Swipe control has no previous internal window in its list.";

	/**
	 * Set by ouvrirCompte, which every test calls first. They hold the Account activity and its
	 * IW_Swipe control.
	 */
	private Activity compte;
	private ViewGroup champ;

	private List<Boite> ouvrirCompte()
	{
		TestUtilisateur.vue(TestUtilisateur.lancer(), "BTN_OpenLive").performClick();
		// compte is assigned inside the step, so the boxes shown while the window opens are
		// returned.
		List<Boite> boites = TestUtilisateur.ok(() -> compte = TestUtilisateur.ouvrirSuivante());
		champ = (ViewGroup) TestUtilisateur.vue(compte, "IW_Swipe");
		return boites;
	}

	private String glisserAGauche()
	{
		long t = SystemClock.uptimeMillis();
		// A 200-pixel leftward drag in 20 ms, from x=250 to x=50 at the same height, moves the
		// control to the next page.
		champ.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 100, 0));
		champ.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 100, 0));
		return page();
	}

	/**
	 * Appui long du doigt sur la vue : posé, gardé le temps d'un appui long, levé.
	 */
	private static void appuiLong(View vue)
	{
		long t = SystemClock.uptimeMillis();
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
		// Advances the main looper past the long-press timeout plus 100 ms, so the long-press
		// callback runs before the finger is lifted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		vue.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
	}

	private String page()
	{
		// The page shown is the control's first child, tagged with the internal window's name.
		return (String) champ.getChildAt(0).getTag();
	}

	private View vue(String nom)
	{
		return champ.findViewWithTag(nom);
	}

	@Test
	public void openLiveMontreLesBoitesPuisLesTroisPages()
	{
		List<Boite> boites = ouvrirCompte();
		// The boxes are checked in their display order, in which CHECKC comes before CHECKB.
		assertEquals(List.of("CHECKA", "CHECKC", "CHECKB", "CHECKDstart", "CHECKDend"),
			boites.stream().map(b -> b.message).collect(Collectors.toList()));
		assertEquals(APPLICATION, boites.get(0).titre);
		assertEquals("Account", compte.getTitle().toString());
		GWDPMy_Project_Issue2 projet = GWDPMy_Project_Issue2.ms_Project;
		assertFalse(projet.mWD_IW_Acc_Add.vWD_InitBusy.getBoolean());
		assertEquals(1, projet.mWD_IW_Acc_Add.vWD_LastSelection.getInt());

		assertEquals("IW_Acc_Add", page());
		assertEquals(View.INVISIBLE, vue("BTN_TAG").getVisibility());
		assertEquals(View.VISIBLE, vue("LOOP_GRP").getVisibility());
		assertEquals("IW_Acc_Overview", glisserAGauche());
		assertEquals(View.VISIBLE, vue("STC_Header_Description").getVisibility());
		assertEquals("IW_Acc_Functions", glisserAGauche());
		assertEquals(View.INVISIBLE, vue("BTN_Autosplit").getVisibility());

		// Une fenêtre interne déjà dans la liste n'y est pas ajoutée une seconde fois.
		assertFalse(WDAPIFenetreInterne.fiListeAjoute(projet.mWD_WIN_Account_swipe.mWD_IW_Swipe, projet.mWD_IW_Acc_Add).getBoolean());
		assertEquals("The IW_Acc_Add internal window is already in the list of the IW_Swipe control.", WDAPIVM.erreurInfo().getString());
		// The list still holds three pages after the refused addition.
		assertEquals(3, WDAPIFenetreInterne.fiListeOccurrence(projet.mWD_WIN_Account_swipe.mWD_IW_Swipe).getInt());
	}

	@Test
	public void appuiLongPuisBackJusquALaPremierePage()
	{
		ouvrirCompte();
		// LOOP_GRP n'a pas de ligne : l'appui est hors des lignes.
		List<Boite> boites = TestUtilisateur.ok(() -> appuiLong(vue("LOOP_GRP")));
		assertEquals(1, boites.size());
		assertEquals("Group info.", boites.get(0).titre);
		assertEquals("Click a group", boites.get(0).message);

		glisserAGauche();
		// The Overview page's back button, kept so it can be clicked after leaving that page.
		View back = vue("BTN_ACC_Back");
		glisserAGauche();
		vue("BTN_ACC_Back2").performClick();
		assertEquals("IW_Acc_Overview", page());
		// Back from Overview returns to the first page.
		back.performClick();
		assertEquals("IW_Acc_Add", page());

		// Pas de page précédente : la boîte a le titre de l'application (titreSuivant ne vaut qu'une fois).
		boites = TestUtilisateur.ok(back::performClick);
		assertEquals(1, boites.size());
		assertEquals(APPLICATION, boites.get(0).titre);
		assertEquals("No swipe" + PAS_DE_PRECEDENTE, boites.get(0).message);
		assertEquals("IW_Acc_Add", page());
	}

	@Test
	public void lesEnTetesDeLaVueDEnsembleTiennentDansLeurChamp()
	{
		ouvrirCompte();
		glisserAGauche();
		// Police -5 : 5 unités de conception, dans un libellé haut de 12.
		TextView entete = (TextView) vue("STC_Header_Status");
		// getTextSize is in pixels, so the 5 units are scaled by the screen density. The 0.01
		// tolerance absorbs float rounding.
		assertEquals(5 * entete.getResources().getDisplayMetrics().density, entete.getTextSize(), 0.01);
		Paint.FontMetrics mesure = entete.getPaint().getFontMetrics();
		// Ascent is negative, so descent minus ascent is the full line height, which must not
		// exceed the label's layout height.
		assertTrue(mesure.descent - mesure.ascent <= entete.getLayoutParams().height);
	}

	@Test
	public void splitFermeLaFenetreDuCompte()
	{
		ouvrirCompte();
		glisserAGauche();
		View back = vue("BTN_ACC_Back");
		glisserAGauche();
		vue("BTN_Split").performClick();
		// isFinishing becomes true once finish() has been called, even before the activity is
		// destroyed.
		assertTrue(compte.isFinishing());
		// fermerTerminees returns the activity left in front, the Home window.
		assertEquals("Home", TestUtilisateur.fermerTerminees().getTitle().toString());

		// Le code d'un champ qui désigne la fenêtre fermée échoue : l'erreur est affichée et l'application continue.
		List<Boite> boites = TestUtilisateur.ok(back::performClick);
		assertEquals("The WIN_Account_swipe window is not open.", boites.get(0).message);
	}

	@Test
	public void endFermeLaFenetreEnCours()
	{
		ouvrirCompte();
		glisserAGauche();
		glisserAGauche();
		// End2, on the third page, closes Account the same way Split does.
		vue("BTN_ACC_End2").performClick();
		assertTrue(compte.isFinishing());
		assertEquals("Home", TestUtilisateur.fermerTerminees().getTitle().toString());
	}
}
