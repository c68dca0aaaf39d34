/*
 * Checks the per-type data items of a contact. Copying one item into another normalizes its type
 * code, and setProp affects the label and the modified flag in set ways. The items also build
 * insert and update operations for the Data table. The type helper sets a code on one item, copies
 * that item into a second one with setValeur, and returns the type the copy reports.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import static fr.pcsoft.wdjava.framework.contact.data.WDContactEmailListTest.email;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;

/**
 * Les données d'un contact : type normalisé, libellé, marque de modification, opérations d'insertion et de mise à jour.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAttributeTest
{
	private static String type(ContactAttribute donnee, int type, ContactAttribute copie)
	{
		donnee.setProp(EWDPropriete.PROP_TYPE, type);
		copie.setValeur(donnee);
		return copie.getProp(EWDPropriete.PROP_TYPE).getString();
	}

	@Test
	public void typeNormaliseALaCopie()
	{
		assertEquals("9", type(new WDContactTelephone(), 9, new WDContactTelephone()));
		// For a phone, code 9 is kept but 8 comes back as 7.
		assertEquals("7", type(new WDContactTelephone(), 8, new WDContactTelephone()));
		// For instant messaging and for e-mail, codes 5 and 9 both come back as 3.
		assertEquals("3", type(new WDContactMessagerieInstantanee(), 5, new WDContactMessagerieInstantanee()));
		assertEquals("3", type(new WDContactAdresseEmail(), 9, new WDContactAdresseEmail()));

		WDContactMessagerieInstantanee messagerie = new WDContactMessagerieInstantanee();
		messagerie.setProp(EWDPropriete.PROP_PROTOCOLE, 42);
		// An unrecognized protocol such as 42 reads back as -1.
		assertEquals("-1", messagerie.getProp(EWDPropriete.PROP_PROTOCOLE).getString());
	}

	@Test
	public void libelleEtModification()
	{
		WDContactAdresseEmail nouvelle = new WDContactAdresseEmail();
		nouvelle.setProp(EWDPropriete.PROP_ETIQUETTE, "Club");
		assertEquals("Club", nouvelle.getProp(EWDPropriete.PROP_ETIQUETTE).getString());
		// On a new item, setting a label leaves it not modified.
		assertFalse(nouvelle.isModified());

		WDContactAdresseEmail enregistree = email(7L, "ana@example.com");
		enregistree.setProp(EWDPropriete.PROP_ETIQUETTE, "");
		// On a stored item with id 7, an empty label leaves it not modified, while setting "Club"
		// marks it modified.
		assertFalse(enregistree.isModified());
		enregistree.setProp(EWDPropriete.PROP_ETIQUETTE, new WDChaineU("Club"));
		assertTrue(enregistree.isModified());

		WDContactTelephone telephone = new WDContactTelephone();
		telephone.setProp(EWDPropriete.PROP_NUMERO, "0102");
		assertEquals("0102", telephone.getValeur().getString());
		// Unlike the label on a new e-mail, setting a new phone's number marks it modified.
		assertTrue(telephone.isModified());
	}

	@Test
	public void operations()
	{
		ContentProviderOperation insertion = email(null, "ana@example.com").buildInsert().build();
		assertTrue(insertion.isInsert());
		assertEquals(Data.CONTENT_URI, insertion.getUri());
		// Resolving back references against an empty result array returns the values the insert
		// carries as they are.
		ContentValues valeurs = insertion.resolveValueBackReferences(new ContentProviderResult[0], 0);
		assertEquals(Email.CONTENT_ITEM_TYPE, valeurs.get(Data.MIMETYPE));
		assertEquals("ana@example.com", valeurs.get(Email.ADDRESS));

		// An update built with id 7 targets that data row's URI, the Data URI with 7 appended.
		ContentProviderOperation maj = email(7L, "ana@example.com").buildUpdate(7).build();
		assertTrue(maj.isUpdate());
		assertEquals(ContentUris.withAppendedId(Data.CONTENT_URI, 7), maj.getUri());
	}
}
