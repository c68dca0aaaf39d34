/*
 * Tests the e-mail list of a contact, which starts empty and is filled by hand with addresses
 * built from one-row cursors. Positions are 1-based, and an insert past the end appends. Removing
 * a stored address queues a delete operation on the contact, and an unstored address queues none.
 * Bad positions, foreign values and unsupported calls raise WDException, and iteration checks the
 * type of its variable. Each test gets a fresh contact and list from creer.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

/**
 * La collection des adresses e-mail d'un contact (CursorCollection) et son parcours.
 */
@RunWith(RobolectricTestRunner.class)
public class WDContactEmailListTest
{
	/**
	 * Built from a cursor whose only row has identifier 3; the list queues its delete operations
	 * here, so the tests read them back from it.
	 */
	private WDContact contact;
	private WDContactEmailList liste;

	/**
	 * @return l'adresse de la ligne d'un curseur (identifiant null : adresse non enregistrée)
	 */
	static WDContactAdresseEmail email(Long id, String adresse)
	{
		// A null identifier gives an address with no stored row, whose removal later queues no
		// operation.
		MatrixCursor cur = new MatrixCursor(new String[] { BaseColumns._ID, Email.ADDRESS });
		cur.addRow(new Object[] { id, adresse });
		// Puts the cursor on its only row before the constructor gets it; a new MatrixCursor sits
		// before its first row.
		cur.moveToFirst();
		return new WDContactAdresseEmail(cur);
	}

	private List<String> adresses()
	{
		List<String> adresses = new ArrayList<>();
		// Positions run from 1 to getNbElementTotal inclusive, so index 0 is never read.
		for (int i = 1; i <= liste.getNbElementTotal(); i++)
			adresses.add(liste.get(i).getValeur().getString());
		return adresses;
	}

	@Before
	public void creer()
	{
		// A single _ID column is enough to give the contact its identifier.
		MatrixCursor ligne = new MatrixCursor(new String[] { BaseColumns._ID });
		ligne.addRow(new Object[] { 3 });
		ligne.moveToFirst();
		contact = WDContact.fromContactCursor(ligne);
		// La requête des adresses (colonnes et type MIME cachés) n'a pas de réponse : la liste part vide
		liste = new WDContactEmailList(contact);
	}

	@Test
	public void lireInsererSupprimer()
	{
		// Traced: ana at 1 gives [ana]; bob at 1 gives [bob, ana]; cy at 99, past the end, is
		// appended; dan is appended last.
		assertEquals(0, liste.getNbElementTotal());
		WDContactAdresseEmail ana = email(7L, "ana@example.com");
		liste.insererElement(ana, new WDEntier(1));
		liste.insererElement(email(null, "bob@example.com"), new WDEntier(1));
		liste.insererElement(email(9L, "cy@example.com"), new WDEntier(99));
		liste.ajouterElement(email(null, "dan@example.com"));
		assertEquals(List.of("bob@example.com", "ana@example.com", "cy@example.com", "dan@example.com"), adresses());
		// The list holds its own copy rather than the inserted object.
		assertNotSame(ana, liste.get(2));
		// getElementByName takes the 1-based position as text, so "3" reaches cy.
		assertEquals("cy@example.com", liste.getElementByName("3").getValeur().getString());

		// Seule la suppression d'une adresse enregistrée va dans le lot du contact
		liste.supprimerElement(new WDEntier(1));
		// The first removal at 1 takes bob, whose identifier is null, so nothing is queued.
		assertTrue(contact.getOperations().isEmpty());
		// ana has moved to position 1, and her identifier 7 gives a delete on Data.CONTENT_URI/7.
		liste.supprimerElement(new WDEntier(1));
		ContentProviderOperation operation = contact.getOperations().get(0);
		assertTrue(operation.isDelete());
		assertEquals(ContentUris.withAppendedId(Data.CONTENT_URI, 7), operation.getUri());
		// Clearing removes cy (identifier 9) and dan (null), so only cy adds a second operation.
		liste.supprimerTout();
		assertEquals(0, liste.getNbElementTotal());
		assertEquals(2, contact.getOperations().size());
	}

	@Test
	public void erreurs()
	{
		liste.ajouterElement(email(7L, "ana@example.com"));
		// On a one-element list both -1 and 2 are out of range.
		assertThrows(WDException.class, () -> liste.get(-1));
		assertThrows(WDException.class, () -> liste.get(2));
		// Removal takes 1-based positions too, so 0 is as invalid as 2.
		assertThrows(WDException.class, () -> liste.supprimerElement(new WDEntier(0)));
		assertThrows(WDException.class, () -> liste.supprimerElement(new WDEntier(2)));
		// Only e-mail addresses are accepted; a plain string is refused.
		assertThrows(WDException.class, () -> liste.insererElement(new WDChaineU("x"), new WDEntier(1)));
		assertThrows(WDException.class, () -> liste.chercher(0, null));
		assertThrows(WDException.class, () -> liste.trier(0, null));
		// None of the failed calls changed the list.
		assertEquals(1, liste.getNbElementTotal());
	}

	@Test
	public void parcoursVerifieLeTypeDeLaVariable()
	{
		liste.ajouterElement(email(7L, "ana@example.com"));
		liste.ajouterElement(email(null, "bob@example.com"));
		// The list supplies a variable of its own element type; creerParcours fills it on each
		// suivant.
		WDContactAdresseEmail variable = (WDContactAdresseEmail) liste.creerVariableParcours();
		IWDParcours parcours = liste.creerParcours(variable, null, null, null, false, false);
		List<String> vues = new ArrayList<>();
		while (parcours.suivant())
			vues.add(variable.getValeur().getString());
		assertEquals(List.of("ana@example.com", "bob@example.com"), vues);

		// A variable of the wrong type is accepted when the iteration is created, and the error
		// comes on the first suivant.
		IWDParcours mauvais = liste.creerParcours(new WDEntier(), null, null, null, false, false);
		assertThrows(WDException.class, mauvais::suivant);
	}
}
