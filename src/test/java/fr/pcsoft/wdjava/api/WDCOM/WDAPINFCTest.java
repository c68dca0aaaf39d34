/*
 * Tests the NFC button on the first Swipe page through the message boxes it shows, with a second
 * thread pressing OK in each one. With NFC absent, the page shows an empty identifier and flags an
 * error. With NFC present and enabled, the tag-reading activity is built from the intent the page
 * starts, and it stays open waiting for a tag. Another test calls the same system, buffer and
 * string functions directly, and one fakes an old SDK level by rewriting Build.VERSION.SDK_INT
 * through reflection.
 */
package fr.pcsoft.wdjava.api.WDCOM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import fr.pcsoft.wdjava.api.WDSTD.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDSTD.WDAPISys;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.TestUtilisateur.Boite;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.allocation.WDAllocateur;
import fr.pcsoft.wdjava.framework.nfc.WDNFCActivity;

/**
 * Le bouton NFC de IW_Swipe01 vérifie la version d'Android, lit une étiquette et affiche son identifiant.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPINFCTest
{
	private static Activity ouvrirSwipe()
	{
		TestUtilisateur.vue(TestUtilisateur.lancer(), "BTN_Open").performClick();
		return TestUtilisateur.ouvrirSuivante();
	}

	private static List<Boite> clicNfc(Activity swipe)
	{
		// TestUtilisateur.ok runs the click on the main thread and returns every AlertDialog
		// answered meanwhile, in the order they appeared.
		return TestUtilisateur.ok(TestUtilisateur.vue(swipe, "BTN_NFC")::performClick);
	}

	private static void nfcActif()
	{
		// Both the system feature and the adapter's enabled state are set, so the page sees NFC as
		// present and switched on.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
	}

	@Test
	public void sansNfcLaPageAfficheUnIdentifiantVide()
	{
		List<Boite> boites = clicNfc(ouvrirSwipe());
		// Exactly one box is expected: the identifier message with nothing after its prefix.
		assertEquals(1, boites.size());
		assertEquals("TAG: ", boites.get(0).message);
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void avecNfcWDNFCActivitySOuvreEtAttendUneEtiquette()
	{
		nfcActif();
		Activity swipe = ouvrirSwipe();
		Activity[] lecture = new Activity[1];
		// The callback runs on the main thread as soon as the Swipe activity starts an activity
		// for result. It builds WDNFCActivity from that same intent.
		TestUtilisateur.quandLancee(swipe, lancee -> {
			lecture[0] = Robolectric.buildActivity(WDNFCActivity.class, lancee.intent).setup().get();
			// Le résultat revient par une diffusion d'action cachée, qui ne vient jamais : seule une exception du test
			// fait quitter l'attente (ce qui s'affiche ensuite vient d'elle, pas de l'application : non vérifié).
			throw new IllegalStateException("fin de l'attente");
		});
		clicNfc(swipe);
		assertFalse(lecture[0].isFinishing());
		// Le nom de l'animation est caché : l'image reste vide.
		ViewGroup vue = (ViewGroup) ((ViewGroup) lecture[0].findViewById(android.R.id.content)).getChildAt(0);
		assertNull(((ImageView) vue.getChildAt(0)).getBackground());
	}

	@Test
	public void versionEtIdentifiantSontLusCommeLaPageLesLit()
	{
		// The text returned by sysVersionAndroid(6) is converted back to a number and must equal
		// the running SDK level.
		assertEquals(Build.VERSION.SDK_INT, WDAPIChaine.val(WDAPISys.sysVersionAndroid(6)).getInt());
		WDObjet id = WDAllocateur.creerBuffer(new byte[] { 0x04, (byte) 0xA2, 0x1F });
		// bufferVersHexa writes each byte as two uppercase hex digits separated by spaces: 0x04,
		// 0xA2 and 0x1F give "04 A2 1F".
		assertEquals("04 A2 1F", WDAPIDiversSTD.bufferVersHexa(id).getString());
		// With 34, chaineFormate drops the separating spaces, so "04 A2 1F" becomes "04A21F".
		assertEquals("04A21F", WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(id), 34).getString());
	}

	@Test
	public void avantAndroid233LaPageLeDit()
	{
		int version = Build.VERSION.SDK_INT;
		// Level 9 is below the 2.3.3 the page requires. The saved level is put back in finally so
		// later tests in the same run see the real value.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 9);
		try
		{
			assertEquals("Android version 2.3.3 or later needed", clicNfc(ouvrirSwipe()).get(0).message);
		}
		finally
		{
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", version);
		}
	}
}
