package fr.pcsoft.wdjava.framework.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.mycompany.my_project_issue2.wdgen.GWDPMy_Project_Issue2;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;

/**
 * Lecture, écriture, envoi, détection d'étiquette et état du NFC, par les appels publics de NfcHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcHelperTest
{
	/**
	 * Declares the NFC feature, then switches the default adapter on or off. Tests call this
	 * before launching the activity.
	 */
	private static void nfc(boolean actif)
	{
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(actif);
	}

	/**
	 * Returns the NfcException error code; any other exception type fails the test.
	 */
	private static int codeErreur(ThrowingRunnable appel)
	{
		return assertThrows(NfcException.class, appel::run).getErrorCode();
	}

	/**
	 * Lets method references that throw checked exceptions be handed to assertThrows.
	 */
	interface ThrowingRunnable
	{
		void run() throws Exception;
	}

	@Test
	public void sansNfcChaqueAppelEchoue()
	{
		TestUtilisateur.lancer();
		// Without the NFC feature the state is -1 and every call fails with ERR_INCONNUE. With the
		// feature but switched off, the state is 2 and calls fail with ERR_NFC_INACTIF. Switched
		// on, it is 1.
		assertEquals(-1, NfcHelper.getState());
		assertEquals(NfcException.ERR_INCONNUE, codeErreur(NfcHelper::readMessage));
		assertEquals(NfcException.ERR_INCONNUE, codeErreur(() -> NfcHelper.writeMessage(new NfcTagData(), false)));
		assertEquals(NfcException.ERR_INCONNUE, codeErreur(() -> NfcHelper.writeText("Detection")));
	}

	@Test
	public void nfcEteintChaqueAppelEchoue()
	{
		nfc(false);
		TestUtilisateur.lancer();
		assertEquals(2, NfcHelper.getState());
		assertEquals(NfcException.ERR_NFC_INACTIF, codeErreur(NfcHelper::readMessage));
		assertEquals(NfcException.ERR_NFC_INACTIF, codeErreur(() -> NfcHelper.writeMessage(new NfcTagData(), true)));
		assertEquals(NfcException.ERR_NFC_INACTIF, codeErreur(() -> NfcHelper.writeText("Detection")));
	}

	@Test
	public void ecritureEtEnvoiOuvrentWDNFCActivityQuiAttendSonResultat()
	{
		nfc(true);
		Activity home = TestUtilisateur.lancer();
		assertEquals(1, NfcHelper.getState());
		// Writing (false) and sending (true) must both start WDNFCActivity with request code 4105.
		for (boolean envoi : new boolean[] { false, true })
		{
			String[] lancee = new String[1];
			TestUtilisateur.quandLancee(home, demande -> {
				lancee[0] = demande.intent.getComponent().getClassName() + " " + demande.requestCode;
				// Le résultat revient par une diffusion d'action cachée, qui ne vient pas : le test quitte l'attente.
				throw new IllegalStateException("fin de l'attente");
			});
			NfcException e = assertThrows(NfcException.class, () -> NfcHelper.writeMessage(new NfcTagData(), envoi));
			// The exception thrown by the launch hook reaches the caller wrapped in NfcException;
			// its full message ends with the hook's text.
			assertTrue(e.getMessageComplet().endsWith("fin de l'attente"));
			assertEquals(WDNFCActivity.class.getName() + " 4105", lancee[0]);
		}
		// Une intention sans action n'est pas une étiquette : WDNFCActivity l'ignore.
		Robolectric.buildActivity(WDNFCActivity.class).setup().newIntent(new Intent());
	}

	@Test
	public void laDetectionEcouteLaFenetreEtAppelleLaProcedureDeLaPage() throws Exception
	{
		nfc(true);
		// Opens the second window through BTN_Open. Listeners attach to whichever window is
		// current.
		TestUtilisateur.vue(TestUtilisateur.lancer(), "BTN_Open").performClick();
		Activity swipe = TestUtilisateur.ouvrirSuivante();
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreEnCours();
		// Les méthodes de la fenêtre (isMaximisee...) ne sont pas des procédures.
		assertThrows(WDException.class, () -> NfcHelper.writeText("isMaximisee"));
		assertTrue(fenetre.getEcouteursActivite().isEmpty());

		// Procédure locale de IW_Swipe01, ouverte dans le champ IW_Swipe de WIN_Swipe.
		NfcHelper.writeText("LOAD_LOOPER");
		// writeText enables foreground dispatch on the current activity and registers an
		// NfcForegroundDispatcher as the window's first listener.
		assertSame(swipe, shadowOf(NfcAdapter.getDefaultAdapter(swipe)).getEnabledActivity());
		NfcForegroundDispatcher dispatcher = (NfcForegroundDispatcher) fenetre.getEcouteursActivite().get(0);
		// Une intention sans action n'est pas une étiquette : elle est ignorée.
		dispatcher.onNewIntent(swipe, new Intent());
		// Les actions des intentions NFC sont cachées : onNewIntent n'en reconnaît aucune. La tâche qu'il lancerait lit
		// l'étiquette et appelle la procédure, qui ajoute ses 100 lignes.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// With the executor run inline and the main looper idled, the task and its callback
		// complete before the assertion. The assertion expects 200 occurrences.
		new TagCallbackTask(dispatcher).execute(NfcTagDataTest.etiquette(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null)));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(200, WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPMy_Project_Issue2.ms_Project.mWD_IW_Swipe01.mWD_LOOP_Test).getInt());
		// The dispatcher stays registered after a tag has been handled.
		assertSame(dispatcher, fenetre.getEcouteursActivite().get(0));
	}
}
