/*
 * Covers two paths. In the first, scanBarcode runs with no activity able to take the scan intent,
 * fails with BarcodeScanException and leaves no fragment attached to the launched activity. In the
 * second, a WDCodeBarres wrapped in a WDInstance reports its content type and raw value through
 * properties, and rejects a property it does not have.
 */
package fr.pcsoft.wdjava.framework.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.poo.WDInstance;

/**
 * BarcodeReader.scanBarcode par BarcodeScanTask, et le code-barres lu.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeReaderTest
{
	@Test
	public void sansApplicationDeLectureElleEchoue()
	{
		// A launched activity is needed for scanBarcode to attach its result fragment to.
		Activity home = TestUtilisateur.lancer();
		// Aucune activité ne répond à l'intention de lecture.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// The failure surfaces as a BarcodeScanException instead of a result.
		assertThrows(BarcodeScanException.class, () -> BarcodeReader.scanBarcode(23));
		// Le fragment qui attendait le résultat n'est plus attaché.
		assertTrue(home.getFragmentManager().getFragments().isEmpty());
	}

	@Test
	public void leCodeLuDonneSaValeurBruteEtLeTypeDeSonContenu()
	{
		// setValeur on the instance swaps the wrapped barcode, so both values are read through one
		// object.
		WDObjet objet = new WDInstance(new WDCodeBarres());
		objet.setValeur(new WDCodeBarres("MAILTO:a@example.com"));
		// The text with the MAILTO: prefix gives content type 4, while the digits-only text below
		// gives 0.
		assertEquals(4, objet.getProp(EWDPropriete.PROP_TYPECONTENU).getInt());
		assertEquals("MAILTO:a@example.com", objet.getProp(EWDPropriete.PROP_VALEURBRUTE).getString());
		objet.setValeur(new WDCodeBarres("12345"));
		assertEquals(0, objet.getProp(EWDPropriete.PROP_TYPECONTENU).getInt());
		// PROP_LANGUE is not a barcode property and raises WDException.
		assertThrows(WDException.class, () -> objet.getProp(EWDPropriete.PROP_LANGUE));
	}
}
