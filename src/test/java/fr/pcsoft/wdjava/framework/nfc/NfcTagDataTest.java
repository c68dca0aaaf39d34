/*
 * Tests NfcTagData and its WDNFCTag wrapper on NDEF tags simulated with Tag.createMockTag. A tag
 * is read with readTag, wrapped, and checked through its properties and its live list of data
 * items. It then goes through a Parcel round trip, cloning and assignment, writing with a
 * read-only lock, and conversion back to an NdefMessage. The identifier and the tag builder are
 * package-visible, and NfcHelperTest also uses the builder to feed a tag to a callback task. The
 * static block creates the project before any test runs.
 */
package fr.pcsoft.wdjava.framework.nfc;

import static fr.pcsoft.wdjava.framework.EWDPropriete.PROP_DONNEE;
import static fr.pcsoft.wdjava.framework.EWDPropriete.PROP_IDENTIFIANT;
import static fr.pcsoft.wdjava.framework.EWDPropriete.PROP_LECTURESEULE;
import static fr.pcsoft.wdjava.framework.EWDPropriete.PROP_TAILLEMAX;
import static fr.pcsoft.wdjava.framework.EWDPropriete.PROP_TYPE;
import static fr.pcsoft.wdjava.framework.EWDPropriete.PROP_TYPEMIME;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.my_project_issue2.wdgen.GWDPMy_Project_Issue2;

import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.exception.WDException;

/**
 * Étiquette NFC : lecture d'une étiquette, liste de ses données, copies et passage par un Parcel, conversion NDEF.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcTagDataTest
{
	/**
	 * Given to every simulated tag and compared byte for byte after reading and after the Parcel
	 * round trip; the cast keeps 0xA2 within byte range.
	 */
	static final byte[] ID = { 0x04, (byte) 0xA2, 0x1F };

	/**
	 * Loading the generated project class creates its ms_Project before the tests run; getClass()
	 * only serves to touch the field.
	 */
	static
	{
		GWDPMy_Project_Issue2.ms_Project.getClass();
	}

	/**
	 * Étiquette NDEF simulée : type 2, 144 octets, en lecture seule, portant les enregistrements donnés.
	 */
	static Tag etiquette(NdefRecord... enregistrements)
	{
		// These are the extras Ndef reads from the tag: the message, a 144-byte maximum, a
		// read-only state and type 2.
		Bundle ndef = new Bundle();
		ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(enregistrements));
		ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 144);
		ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
		ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
		// The technology list and the extras array are parallel, so NDEF at index 0 takes the
		// bundle at index 0.
		return Tag.createMockTag(ID, new int[] { TagTechnology.NDEF }, new Bundle[] { ndef }, 0L);
	}

	/**
	 * The returned list is live: adding or removing items changes the records of the underlying
	 * NfcTagData, as laListeDesDonneesAjouteLitEtRetire shows.
	 */
	private static List<WDNFCDonnee> donnees(WDNFCTag tag)
	{
		return ((DonneeList) tag.getProp(PROP_DONNEE)).getItems();
	}

	/**
	 * Sets the type before the content, because the content an item accepts depends on its type.
	 */
	private static WDNFCDonnee donnee(int type, String contenu)
	{
		WDNFCDonnee d = new WDNFCDonnee();
		d.setType(type);
		d.setContenu(new WDChaineU(contenu));
		return d;
	}

	@Test
	public void readTagLitLesChampsDeLEtiquette() throws Exception
	{
		// One empty record and one unknown record with a one-byte payload, so both produce items
		// without any text decoding.
		NfcTagData data = NfcTagData.readTag(etiquette(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null),
			new NdefRecord(NdefRecord.TNF_UNKNOWN, null, null, new byte[] { 7 })));
		WDNFCTag tag = new WDNFCTag(data);
		// Identifier, maximum size and read-only state come from the mock extras.
		assertArrayEquals(ID, tag.getProp(PROP_IDENTIFIANT).getDonneeBinaire());
		assertEquals(144, tag.getProp(PROP_TAILLEMAX).getInt());
		assertTrue(tag.getProp(PROP_LECTURESEULE).getBoolean());
		assertEquals(Ndef.NFC_FORUM_TYPE_2, data.getType());
		// Les noms des types d'étiquette sont cachés : aucun ne correspond, le type est inconnu (0).
		assertEquals(0, tag.getProp(PROP_TYPE).getInt());
		// Each record gives one item: the empty record maps to TYPE_VIDE, and the unknown record
		// keeps RecordType.INCONNU.
		assertEquals(2, donnees(tag).size());
		assertEquals(WDNFCDonnee.TYPE_VIDE, donnees(tag).get(0).getType().getInt());
		assertEquals(RecordType.INCONNU, data.getRecords().get(1).getType());
		// Un enregistrement texte se décode dans un jeu de caractères caché : la lecture s'arrête là.
		assertThrows(NfcException.class, () -> NfcTagData.readTag(etiquette(NdefRecord.createTextRecord("en", "x"))));
	}

	@Test
	public void lesProprietesEnLectureSeuleSontDesErreurs()
	{
		// The read-only flag is set through the property, and isLectureSeule reflects it.
		WDNFCTag tag = new WDNFCTag();
		tag.setProp(PROP_LECTURESEULE, true);
		assertTrue(tag.isLectureSeule());
		// Once read-only, writing the maximum size raises WDException, and so does getValeur.
		assertThrows(WDException.class, () -> tag.setProp(PROP_TAILLEMAX, new WDEntier(1)));
		assertThrows(WDException.class, () -> tag.getValeur());
	}

	@Test
	public void laListeDesDonneesAjouteLitEtRetire()
	{
		WDNFCTag tag = new WDNFCTag();
		// The list is taken once and edited through its List methods, including an insert at index
		// 0.
		List<WDNFCDonnee> liste = donnees(tag);
		liste.add(donnee(WDNFCDonnee.TYPE_URI, "http://a/"));
		liste.add(0, new WDNFCDonnee());
		assertEquals(2, liste.size());
		assertEquals("http://a/", liste.get(1).getContenu().getString());
		// remove returns the item it took, here the empty one inserted at 0.
		assertEquals(WDNFCDonnee.TYPE_VIDE, liste.remove(0).getType().getInt());
		// The edits reached the tag: one record remains.
		assertEquals(1, tag.getTag().getRecords().size());
	}

	@Test
	public void copiesEtParcelGardentLEtiquette() throws Exception
	{
		// The tag read from the mock is read-only with one empty record, and three more items are
		// added to it.
		WDNFCTag tag = new WDNFCTag(NfcTagData.readTag(etiquette(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null))));
		WDNFCDonnee media = new WDNFCDonnee();
		media.setType(WDNFCDonnee.TYPE_MEDIA);
		media.setPropString(PROP_TYPEMIME, "image/png");
		media.setContenu(new WDBuffer(new byte[] { 9 }));
		donnees(tag).add(media);
		donnees(tag).add(donnee(WDNFCDonnee.TYPE_TEXTE, "bonjour"));
		donnees(tag).add(donnee(WDNFCDonnee.TYPE_URI, "tel:123"));

		// Writing and then rewinding to position 0 is needed, because createFromParcel reads from
		// the current position, which is at the end after writing.
		Parcel parcel = Parcel.obtain();
		tag.getTag().writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		// The rebuilt tag keeps identifier, size, read-only state and all four items with their
		// MIME type, bytes and text.
		WDNFCTag lu = new WDNFCTag(NfcTagData.CREATOR.createFromParcel(parcel));
		assertArrayEquals(ID, lu.getProp(PROP_IDENTIFIANT).getDonneeBinaire());
		assertEquals(144, lu.getTag().getMaxSize());
		assertTrue(lu.isLectureSeule());
		List<WDNFCDonnee> d = donnees(lu);
		assertEquals(WDNFCDonnee.TYPE_VIDE, d.get(0).getType().getInt());
		assertEquals("image/png", d.get(1).getProp(PROP_TYPEMIME).getString());
		assertArrayEquals(new byte[] { 9 }, d.get(1).getContenu().getDonneeBinaire());
		assertEquals("bonjour", d.get(2).getContenu().getString());
		assertEquals("tel:123", d.get(3).getContenu().getString());

		// Both copies are taken before the original changes, so the assertions below show they do
		// not share its flag or its list.
		WDNFCTag clone = (WDNFCTag) tag.getClone();
		WDNFCTag affecte = new WDNFCTag();
		affecte.setValeur(tag);
		tag.setLectureSeule(false);
		donnees(tag).remove(3);
		assertTrue(clone.isLectureSeule());
		assertTrue(affecte.isLectureSeule());
		// The original dropped its fourth item, but the assigned copy still has four records.
		assertEquals(4, affecte.getTag().getRecords().size());
	}

	@Test
	public void ecrireEnLectureSeuleVerrouilleLEtiquette() throws Exception
	{
		// La puce NFC jouée par le test : chaque appel réussit et est noté.
		List<String> appels = new ArrayList<>();
		// The tag service interface is loaded by name and implemented by a proxy that records each
		// method name and returns true for boolean, 0 for int and null otherwise.
		Class<?> service = Class.forName("android.nfc.INfcTag");
		Object puce = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service }, (p, m, a) -> {
			appels.add(m.getName());
			return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
		});
		Bundle ndef = new Bundle();
		ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 144);
		ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
		ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
		// The public constructor taking a service handle (1) and the proxy as service; the
		// read-write card state lets writeTag proceed.
		Tag tag = Tag.class.getConstructor(byte[].class, int[].class, Bundle[].class, int.class, long.class, service)
			.newInstance(ID, new int[] { TagTechnology.NDEF }, new Bundle[] { ndef }, 1, 0L, puce);
		// An empty data set marked read-only, so writing is expected to lock the tag after the
		// write.
		NfcTagData data = new NfcTagData();
		data.setReadOnly(true);
		// connect() de Robolectric ne le note pas sur l'étiquette : le test le fait à sa place.
		Tag.class.getMethod("setConnectedTechnology", int.class).invoke(tag, TagTechnology.NDEF);
		// Only calls starting with "ndef" are kept, which drops connect and the other calls; the
		// list checks that the write comes before the lock.
		data.writeTag(tag);
		assertEquals(List.of("ndefWrite", "ndefMakeReadOnly"), appels.stream().filter(n -> n.startsWith("ndef")).toList());
	}

	@Test
	public void versNdefSArreteAuJeuDeCaracteresCache()
	{
		// An empty data set still converts to a message holding one TNF_EMPTY record.
		NdefMessage vide = new NfcTagData().toNdefMessage();
		assertEquals(NdefRecord.TNF_EMPTY, vide.getRecords()[0].getTnf());
		WDNFCTag tag = new WDNFCTag();
		donnees(tag).add(donnee(WDNFCDonnee.TYPE_URI, "http://a/"));
		// Conversion of the URI item fails with IllegalArgumentException, and the tag's read-only
		// flag stays false afterwards.
		assertThrows(IllegalArgumentException.class, () -> tag.getTag().toNdefMessage());
		assertFalse(tag.isLectureSeule());
	}
}
