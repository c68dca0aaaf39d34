/*
 * Exercises ContactOps and ContactManager against a replacement contacts provider registered under
 * both the current and the legacy contacts authorities. Each test starts from a freshly launched
 * Home activity, whose content resolver both seeds rows and reads back what the code wrote. The
 * tests cover account sources, existence checks, loading and deletion, and commits that apply
 * pending deletions. They also cover inserting and updating e-mail rows, creation through the
 * Contacts app, and the legacy People-based loader.
 */
package fr.pcsoft.wdjava.framework.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Contacts.People;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.framework.TestUtilisateur;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.contact.data.WDContactAdresseEmail;
import fr.pcsoft.wdjava.framework.contact.data.WDContactEmailList;

/**
 * Les appels de ContactOps et de ContactManager, avec le fournisseur des contacts remplacé (stubs/).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactOpsTest
{
	private Activity activite;
	private ContentResolver resolver;

	@Before
	public void lancer()
	{
		activite = TestUtilisateur.lancer();
		resolver = activite.getContentResolver();
		// Before each test, each authority is registered with a new instance of the replacement
		// provider class.
		Robolectric.setupContentProvider(FournisseurContactsStandIn.class, ContactsContract.AUTHORITY);
		Robolectric.setupContentProvider(FournisseurContactsStandIn.class, android.provider.Contacts.AUTHORITY);
	}

	private long inserer(Uri table, String colonne, Object valeur)
	{
		ContentValues valeurs = new ContentValues();
		// Every value is stored as a string whatever its type, and the new row id is parsed from
		// the URI that insert returns.
		valeurs.put(colonne, String.valueOf(valeur));
		return ContentUris.parseId(resolver.insert(table, valeurs));
	}

	@Test
	public void sourcesDesComptes() throws Exception
	{
		shadowOf(AccountManager.get(activite)).addAccount(new Account("ana@example.com", "com.example.mail"));
		shadowOf(AccountManager.get(activite)).addAccount(new Account("Phone", "com.example.local"));
		// Sources are indexed from 1, so with two accounts added, index 2 is the second one,
		// Phone.
		WDTableauSimple sources = ContactOps.listAccountSources();
		assertEquals(2, sources.getNbElement());
		WDContactSource source = (WDContactSource) sources.get(2);
		assertEquals("Phone", source.accountName);
		assertEquals("com.example.local", source.accountType);

		// Source d'un nouveau contact : son contact brut est créé dans ce compte par commit
		WDContact contact = new WDContact();
		ContactOps.setContactSource(contact, source);
		// Committing a new contact with a source creates its raw contact in that account. The
		// query below finds that raw contact through the contact's query id.
		ContactOps.commitContact(contact);
		Cursor brut = resolver.query(ContentUris.withAppendedId(RawContacts.CONTENT_URI, contact.getQueryId()), null, null, null, null);
		assertTrue(contact.isRaw() && brut.moveToFirst());
		assertEquals("com.example.local", brut.getString(brut.getColumnIndex(RawContacts.ACCOUNT_TYPE)));
		assertEquals("Phone", brut.getString(brut.getColumnIndex(RawContacts.ACCOUNT_NAME)));

		WDContactSource inconnue = new WDContactSource(new Account("bob", "com.example.mail"));
		// An account that was never added to the AccountManager is rejected.
		assertThrows(ContactException.class, () -> ContactOps.setContactSource(contact, inconnue));
	}

	@Test
	public void existeChargeSupprime() throws Exception
	{
		WDContact contact = new WDContact();
		// A new contact has no id yet, so the existence check throws instead of returning false.
		assertThrows(ContactException.class, () -> ContactOps.existsContact(contact));
		long id = inserer(Contacts.CONTENT_URI, Contacts.DISPLAY_NAME, "Ana Lima");
		contact.setContactId(id, false);
		assertTrue(ContactOps.existsContact(contact));
		ContactOps.loadContact(contact);
		assertEquals("Ana Lima", contact.getNom());

		ContactOps.deleteContact(contact);
		assertFalse(ContactOps.existsContact(contact));
		// Once deleted, the contact no longer exists and loading it throws.
		assertThrows(ContactException.class, () -> ContactOps.loadContact(contact));
	}

	/**
	 * @return un curseur placé sur une ligne d'identifiant donné
	 */
	static Cursor ligne(long id)
	{
		MatrixCursor cur = new MatrixCursor(new String[] { Contacts._ID });
		cur.addRow(new Object[] { id });
		cur.moveToFirst();
		return cur;
	}

	@Test
	public void commitAppliqueLesSuppressions() throws Exception
	{
		// An e-mail data row is inserted first, so the deletion below has a stored row to remove.
		long idDonnee = inserer(Data.CONTENT_URI, Data.MIMETYPE, "email");
		WDContact contact = WDContact.fromContactCursor(ligne(3));
		WDContactEmailList emails = new WDContactEmailList(contact);
		// Inserting at position 1 and then deleting position 1 leaves a pending delete on the
		// contact. The row is still in the provider until commit, as the next check shows.
		emails.insererElement(new WDContactAdresseEmail(ligne(idDonnee)), new WDEntier(1));
		emails.supprimerElement(new WDEntier(1));

		Uri uriDonnee = ContentUris.withAppendedId(Data.CONTENT_URI, idDonnee);
		assertTrue(resolver.query(uriDonnee, null, null, null, null).moveToFirst());
		ContactOps.commitContact(contact);
		assertFalse(resolver.query(uriDonnee, null, null, null, null).moveToFirst());
		// The commit applies the pending operations and then clears them.
		assertTrue(contact.getOperations().isEmpty());
	}

	/**
	 * @return les adresses e-mail du contact, qu'il ne donne qu'à son lot
	 */
	private static WDContactEmailList emails(WDContact contact) throws Exception
	{
		// The field is looked up by name, so renaming it in WDContact breaks these tests.
		Field emails = WDContact.class.getDeclaredField("emails");
		emails.setAccessible(true);
		return (WDContactEmailList) emails.get(contact);
	}

	/**
	 * @return un contact enregistré avec une adresse e-mail, nouvelle puis enregistrée par un commit
	 */
	private WDContact contactAvecEmail() throws Exception
	{
		WDContact contact = new WDContact();
		contact.setContactId(inserer(Contacts.CONTENT_URI, Contacts.DISPLAY_NAME, "Ana Lima"), true);
		WDContactAdresseEmail email = new WDContactAdresseEmail();
		email.setValeur(new WDChaineU("ana@example.com"));
		emails(contact).ajouterElement(email);
		// After this commit the e-mail is stored, and the tests below expect it at data id 1.
		ContactOps.commitContact(contact);
		return contact;
	}

	/**
	 * @return l'adresse de la ligne de données d'identifiant donné, null s'il n'y en a pas
	 */
	private String adresse(long id)
	{
		try (Cursor cur = resolver.query(ContentUris.withAppendedId(Data.CONTENT_URI, id), null, null, null, null))
		{
			// A missing row gives null rather than an exception, so a test can assert that no
			// second row was written.
			return cur.moveToFirst() ? cur.getString(cur.getColumnIndex(Email.ADDRESS)) : null;
		}
	}

	@Test
	public void unSecondCommitNInserePasEncoreLesEmails() throws Exception
	{
		// Committing again with no change must not insert the e-mail a second time, so row 2 stays
		// empty.
		ContactOps.commitContact(contactAvecEmail());
		assertEquals("ana@example.com", adresse(1));
		assertNull(adresse(2));
	}

	@Test
	public void unEmailModifieEstMisAJourParLeCommit() throws Exception
	{
		WDContact contact = contactAvecEmail();
		// E-mails are indexed from 1. Changing the value makes the next commit update row 1 in
		// place instead of adding a row.
		emails(contact).get(1).setValeur(new WDChaineU("ana@example.org"));
		ContactOps.commitContact(contact);
		assertEquals("ana@example.org", adresse(1));
		assertNull(adresse(2));
	}

	@Test
	public void creationParLApplicationContacts() throws Exception
	{
		WDContact contact = new WDContact();
		// L'application Contacts valide et rend le contact créé ; le code de sa réponse est lu sous une clé cachée : il
		// vaut « non validée »
		TestUtilisateur.quandLancee(activite, demande -> {
			assertEquals(Intent.ACTION_INSERT, demande.intent.getAction());
			assertEquals(Contacts.CONTENT_URI, demande.intent.getData());
			shadowOf(activite).receiveResult(demande.intent, Activity.RESULT_OK,
				new Intent().setData(ContentUris.withAppendedId(Contacts.CONTENT_URI, 7)));
		});
		// The reply carries contact id 7, but its code is read as not validated. So createContact
		// returns false and the contact keeps id -1.
		assertFalse(ContactOps.createContact(contact, false));
		assertEquals(-1L, contact.getContactId());
	}

	@Test
	public void ancienneGestion() throws Exception
	{
		long id = inserer(People.CONTENT_URI, People.NAME, "Ana");
		// A missing id throws and sets EnDehors, and loading an existing id clears it again.
		assertThrows(ContactException.class, () -> ContactManager.loadContact(id + 1));
		assertTrue(WDStructContact.EnDehors.getBoolean());
		// Le contact existe : sa fiche est lue, mais les colonnes lues sont cachées, elle reste vide
		ContactManager.loadContact(id);
		assertFalse(WDStructContact.EnDehors.getBoolean());
		assertEquals("", WDStructContact.Nom.getString());
	}
}
