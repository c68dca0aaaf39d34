package fr.pcsoft.wdjava.framework.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;

/**
 * L1 : lecture, écriture, envoi, détection d'étiquette et état du NFC, par les appels publics de NfcHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcHelperTest
{
	private static void nfc(boolean actif)
	{
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(actif);
	}

	private static int codeErreur(ThrowingRunnable appel)
	{
		return assertThrows(NfcException.class, appel::run).getErrorCode();
	}

	interface ThrowingRunnable
	{
		void run() throws Exception;
	}

	@Test
	public void sansNfcChaqueAppelEchoue()
	{
		TestUtilisateur.lancer();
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
		for (boolean envoi : new boolean[] { false, true })
		{
			String[] lancee = new String[1];
			TestUtilisateur.quandLancee(home, demande -> {
				lancee[0] = demande.intent.getComponent().getClassName() + " " + demande.requestCode;
				// Le résultat revient par une diffusion d'action cachée, qui ne vient pas : le test quitte l'attente.
				throw new IllegalStateException("fin de l'attente");
			});
			NfcException e = assertThrows(NfcException.class, () -> NfcHelper.writeMessage(new NfcTagData(), envoi));
			assertEquals("fin de l'attente", e.getDetail());
			assertEquals(WDNFCActivity.class.getName() + " 4105", lancee[0]);
		}
	}

	@Test
	public void laDetectionNeTrouveQueLesProceduresLocalesDeLaFenetre()
	{
		nfc(true);
		TestUtilisateur.lancer();
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreEnCours();
		// Les procédures du projet (fWD_...) sont toutes dans des fenêtres internes ; WIN_Home n'en a pas, et ses
		// méthodes (isMaximisee...) n'en sont pas : la recherche échoue, la fenêtre n'est pas écoutée.
		for (String nom : new String[] { "Load_Looper", "isMaximisee" })
			assertThrows(WDException.class, () -> NfcHelper.writeText(nom));
		assertTrue(fenetre.getEcouteursActivite().isEmpty());
	}
}
