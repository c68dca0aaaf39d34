/*
 * Tests WDNFCDonnee, whose type decides which record backs it and what content it takes. Text
 * takes a Unicode or ANSI string, URI a string and media a byte buffer. A MIME type or language
 * set before the type is kept, and an unknown or empty type refuses content. A fresh item reads as
 * empty, and clones and assigned copies do not follow later changes to the source.
 */
package fr.pcsoft.wdjava.framework.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.my_project_issue2.wdgen.GWDPMy_Project_Issue2;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;

/**
 * Donnée NFC : son type choisit son enregistrement, son contenu suit le type.
 */
@RunWith(RobolectricTestRunner.class)
public class WDNFCDonneeTest
{
	static
	{
		// Le projet (sa langue) existe dès le chargement de sa classe.
		GWDPMy_Project_Issue2.ms_Project.getClass();
	}

	/**
	 * Sets the type through the generic PROP_TYPE property with a WDEntier, unlike setType or
	 * setPropInt used elsewhere.
	 */
	private static WDNFCDonnee donnee(int type)
	{
		WDNFCDonnee d = new WDNFCDonnee();
		d.setProp(EWDPropriete.PROP_TYPE, new WDEntier(type));
		return d;
	}

	@Test
	public void leContenuSuitLeType()
	{
		// The Unicode flag of the content follows the string given: a WDChaineU keeps it, a
		// WDChaineA does not.
		WDNFCDonnee texte = donnee(WDNFCDonnee.TYPE_TEXTE);
		texte.setContenu(new WDChaineU("héllo"));
		WDObjet contenu = texte.getProp(EWDPropriete.PROP_CONTENU);
		assertEquals("héllo", contenu.getString());
		assertTrue(contenu.isUnicode());
		texte.setContenu(new WDChaineA("hello"));
		assertFalse(texte.getContenu().isUnicode());

		WDNFCDonnee uri = donnee(WDNFCDonnee.TYPE_URI);
		// The URI content is set through PROP_CONTENU and read back with getContenu; the type is
		// unchanged.
		uri.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU("http://example.com/a"));
		assertEquals("http://example.com/a", uri.getContenu().getString());
		assertEquals(WDNFCDonnee.TYPE_URI, uri.getType().getInt());

		WDNFCDonnee media = donnee(WDNFCDonnee.TYPE_MEDIA);
		// A new media item has an empty byte array as content, not null; the 0xFF cast checks that
		// a negative byte survives the round trip.
		assertArrayEquals(new byte[0], media.getContenu().getDonneeBinaire());
		media.setContenu(new WDBuffer(new byte[] { 1, 2, (byte) 0xFF }));
		assertArrayEquals(new byte[] { 1, 2, (byte) 0xFF }, media.getContenu().getDonneeBinaire());
	}

	@Test
	public void typeMimeEtLangueDonnesAvantLeTypeSontGardes()
	{
		// The MIME type is set while the item has no type yet and is still there after TYPE_MEDIA
		// is chosen.
		WDNFCDonnee media = new WDNFCDonnee();
		media.setPropString(EWDPropriete.PROP_TYPEMIME, "text/plain");
		media.setPropInt(EWDPropriete.PROP_TYPE, WDNFCDonnee.TYPE_MEDIA);
		assertEquals("text/plain", media.getProp(EWDPropriete.PROP_TYPEMIME).getString());

		WDNFCDonnee texte = new WDNFCDonnee();
		// Language 2 is set before the text type, and the resulting TextRecord has the locale
		// "en".
		texte.setPropInt(EWDPropriete.PROP_LANGUE, 2);
		texte.setType(WDNFCDonnee.TYPE_TEXTE);
		assertEquals(2, texte.getProp(EWDPropriete.PROP_LANGUE).getInt());
		assertEquals("en", ((TextRecord) texte.getDonnee()).getLocale().getLanguage());
	}

	@Test
	public void sansTypeOuVideLeContenuEstUneErreur()
	{
		// Both an unknown and an empty type refuse content with WDException.
		assertThrows(WDException.class, () -> donnee(WDNFCDonnee.TYPE_INCONNU).setContenu(new WDChaineU("x")));
		assertThrows(WDException.class, () -> donnee(WDNFCDonnee.TYPE_VIDE).setContenu(new WDChaineU("x")));
		// A fresh item is TYPE_VIDE, and getValeur on it raises WDException.
		assertThrows(WDException.class, () -> new WDNFCDonnee().getValeur());
		assertEquals(WDNFCDonnee.TYPE_VIDE, new WDNFCDonnee().getType().getInt());
	}

	@Test
	public void uneDonneeNeuveSeLitEtSeDecrit()
	{
		// A fresh item reads as an empty string, and a new URI record describes itself with a
		// non-null string.
		assertEquals("", new WDNFCDonnee().getContenu().getString());
		assertNotNull(donnee(WDNFCDonnee.TYPE_URI).getDonnee().toString());
	}

	@Test
	public void copiesIndependantes()
	{
		WDNFCDonnee uri = donnee(WDNFCDonnee.TYPE_URI);
		uri.setContenu(new WDChaineU("http://a/"));
		WDNFCDonnee clone = (WDNFCDonnee) uri.getClone();
		WDNFCDonnee affectee = new WDNFCDonnee();
		affectee.setValeur(uri);
		uri.setContenu(new WDChaineU("http://b/"));
		assertEquals("http://a/", clone.getContenu().getString());
		assertEquals("http://a/", affectee.getContenu().getString());
	}
}
