/*
 * Drives the launcher activity under Robolectric and checks the three splash texts it shows. It
 * then runs the main looper so the launcher finishes and starts the home window, which
 * TestUtilisateur builds as the next activity. The home window's three buttons are checked for
 * label, letter case, visibility and position. Positions are written in dp and converted to pixels
 * with the screen density.
 */
package com.mycompany.my_project_issue2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.framework.TestUtilisateur;

/**
 * Le lanceur affiche l'écran de lancement, initialise et lance le projet : WIN_Home s'ouvre.
 */
@RunWith(RobolectricTestRunner.class)
public class LancementTest
{
	@Test
	public void lanceurOuvreHome()
	{
		// setup() runs create, start and resume, so the splash layout exists before its children
		// are read.
		Activity lanceur = Robolectric.buildActivity(GWDPMy_Project_Issue2.WDLanceur.class).setup().get();
		List<String> textes = new ArrayList<>();
		// The first child of the content frame is the splash layout. Only its direct TextView
		// children are collected, in view order, so a nested text or a reordering fails the list
		// comparison.
		ViewGroup ecran = (ViewGroup) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < ecran.getChildCount(); i++)
		{
			if (ecran.getChildAt(i) instanceof TextView)
				textes.add(((TextView) ecran.getChildAt(i)).getText().toString());
		}
		assertEquals(List.of("My_Project_Issue2", "Version 0.0.18.0", "Loading..."), textes);

		// Idling the main looper runs the posted launch work. Without it the launcher is not yet
		// finishing and no next activity is queued for ouvrirSuivante.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(lanceur.isFinishing());
		Activity home = TestUtilisateur.ouvrirSuivante();
		assertEquals("Home", home.getTitle().toString());
		float densite = home.getResources().getDisplayMetrics().density;
		// Each row holds the tag, the expected label and the top margin in dp. All three buttons
		// share a 94 dp left margin and a 160 dp width.
		String[][] boutons = { { "BTN_Open", "Open", "94" }, { "BTN_OpenLive", "OpenLive", "305" }, { "BTN_BARCODE", "BARCODE", "355" } };
		for (String[] attendu : boutons)
		{
			Button bouton = (Button) TestUtilisateur.vue(home, attendu[0]);
			FrameLayout.LayoutParams position = (FrameLayout.LayoutParams) bouton.getLayoutParams();
			assertEquals(attendu[1], bouton.getText().toString());
			assertFalse(bouton.isAllCaps());
			assertEquals(View.VISIBLE, bouton.getVisibility());
			// Margins are compared in pixels: at density 1.5, 94 dp gives Math.round(141.0) = 141.
			assertEquals(Math.round(94 * densite), position.leftMargin);
			assertEquals(Math.round(Integer.parseInt(attendu[2]) * densite), position.topMargin);
			assertEquals(Math.round(160 * densite), position.width);
		}
	}
}
