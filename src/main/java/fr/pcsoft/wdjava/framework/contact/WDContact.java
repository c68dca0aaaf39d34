package fr.pcsoft.wdjava.framework.contact;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.Iterator;

import fr.pcsoft.wdjava.framework.contact.data.WDContactAdresseEmail;
import fr.pcsoft.wdjava.framework.contact.data.WDContactEmailList;
import fr.pcsoft.wdjava.framework.poo.cursor.OperationBatch;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;

/**
 * Contact du téléphone, lu depuis un contact ou depuis un contact brut (isRaw). load() lit son nom et ses adresses
 * e-mail ; commit() applique en un lot les changements de ses données (et crée dans son compte le contact brut d'un
 * contact qui n'en a pas encore).
 */
public class WDContact extends OperationBatch
{
	/**
	 * -1 means no contact yet. If rawId is also negative, commit() first creates the raw contact
	 * in the batch.
	 */
	private long contactId = -1L;
	/** Contact brut dont le contact est lu, ou qui porte son nom. */
	private long rawId = -1L;
	private boolean raw = false;
	private String nom = "";
	private String accountType = null;
	private String accountName = null;
	private WDContactEmailList emails = null;
	/** Indice, dans le lot, de l'opération qui crée le contact brut (-1 s'il n'y en a pas). */
	private int operationCreation = -1;
	/** Adresses e-mail insérées ou mises à jour par les dernières opérations du lot, dans leur ordre. */
	private final ArrayList<WDContactAdresseEmail> enregistrees = new ArrayList<>();

	/**
	 * Instances come from the cursor factories or from setContactId().
	 */
	WDContact()
	{
	}

	public static ContentResolver getContentResolver()
	{
		return WDAppManager.getResolver();
	}

	/**
	 * @return le curseur des données du type MIME donné du contact, avec leur identifiant et les colonnes données
	 */
	public static Cursor openDataCursor(WDContact contact, String sMimeType, String sColonne1, String sColonne2, String sColonne3, String sColonne4)
	{
		// The id column in the selection must match getQueryId(): RAW_CONTACT_ID for a contact
		// read from a raw contact, CONTACT_ID otherwise.
		return getContentResolver().query(Data.CONTENT_URI, new String[] { Data._ID, sColonne1, sColonne2, sColonne3, sColonne4 },
			(contact.raw ? Data.RAW_CONTACT_ID : Data.CONTACT_ID) + "=? AND " + Data.MIMETYPE + "=?",
			new String[] { String.valueOf(contact.getQueryId()), sMimeType }, null);
	}

	/**
	 * @return le contact de la ligne courante d'un curseur sur les contacts
	 */
	public static WDContact fromContactCursor(Cursor cur)
	{
		WDContact contact = new WDContact();
		contact.contactId = CursorUtils.getId(cur, Contacts._ID);
		contact.rawId = CursorUtils.getId(cur, Contacts.NAME_RAW_CONTACT_ID);
		contact.nom = CursorUtils.getString(cur, Contacts.DISPLAY_NAME);
		return contact;
	}

	/**
	 * @return le contact de la ligne courante d'un curseur sur les contacts bruts
	 */
	public static WDContact fromRawContactCursor(Cursor cur)
	{
		WDContact contact = new WDContact();
		contact.raw = true;
		contact.rawId = CursorUtils.getId(cur, RawContacts._ID);
		contact.contactId = CursorUtils.getId(cur, RawContacts.CONTACT_ID);
		contact.nom = CursorUtils.getString(cur, RawContacts.DISPLAY_NAME_PRIMARY);
		return contact;
	}

	public boolean isRaw()
	{
		return raw;
	}

	/**
	 * @return l'identifiant qui désigne le contact dans les requêtes : celui du contact brut s'il en est lu
	 */
	public long getQueryId()
	{
		return raw ? rawId : contactId;
	}

	String getNom()
	{
		return nom;
	}

	/**
	 * Compte du contact brut que commit() crée pour un contact nouveau (null : le compte local).
	 */
	public void setAccount(String accountType, String accountName)
	{
		this.accountType = accountType;
		this.accountName = accountName;
	}

	public long getContactId()
	{
		return contactId;
	}

	/**
	 * @param bCharger vrai pour lire ensuite le contact (load)
	 */
	public void setContactId(long contactId, boolean bCharger) throws ContactException
	{
		this.contactId = contactId;
		rawId = -1L;
		raw = false;
		if (bCharger)
			load();
	}

	/**
	 * Lit le nom et les adresses e-mail du contact ; les changements en attente sont abandonnés.
	 *
	 * @throws ContactException si le contact n'existe pas
	 */
	public void load() throws ContactException
	{
		// A negative contactId skips the query, so load() throws CONTACT_INCONNU.
		Cursor cur = contactId >= 0 ? getContentResolver().query(ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId),
			new String[] { Contacts.DISPLAY_NAME, Contacts.NAME_RAW_CONTACT_ID }, null, null, null) : null;
		try
		{
			if (cur == null || !cur.moveToFirst())
				throw new ContactException(WDMSG.formatMessage("CONTACT_INCONNU", String.valueOf(contactId)));
			nom = CursorUtils.getString(cur, Contacts.DISPLAY_NAME);
			// A contact read from a raw contact keeps that raw contact. Otherwise rawId becomes
			// the raw contact that carries the name, and new e-mails are inserted there.
			if (!raw)
				rawId = CursorUtils.getId(cur, Contacts.NAME_RAW_CONTACT_ID);
		}
		finally
		{
			CursorUtils.close(cur);
		}
		// Pending operations are dropped and the e-mail list is rebuilt, so unsaved edits are
		// lost. The old list is released before it is replaced.
		clearOperations();
		if (emails != null)
			emails.release();
		emails = new WDContactEmailList(this);
	}

	/**
	 * Ajoute au lot la création du contact brut d'un contact nouveau, puis l'insertion des données nouvelles et la
	 * mise à jour des données modifiées.
	 */
	@Override
	protected void buildOperations()
	{
		// Both are reset on each build so an earlier batch's creation index or recorded e-mails
		// never carry over.
		operationCreation = -1;
		enregistrees.clear();
		if (contactId < 0 && rawId < 0)
		{
			// The size is read before the add, so this is the insert's own position; deletions
			// already queued make it greater than 0.
			operationCreation = getOperations().size();
			getOperations().add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
				.withValue(RawContacts.ACCOUNT_TYPE, accountType).withValue(RawContacts.ACCOUNT_NAME, accountName).build());
		}
		Iterator<WDContactAdresseEmail> it = emails != null ? emails.iterator() : null;
		while (it != null && it.hasNext())
		{
			WDContactAdresseEmail email = it.next();
			// A new e-mail (id < 0) is inserted. If the raw contact is created in this batch, it
			// points to that insert's result through a back reference, since its id is not known
			// yet.
			if (email.getId() < 0)
				getOperations().add((operationCreation >= 0 ? email.buildInsert().withValueBackReference(Data.RAW_CONTACT_ID, operationCreation)
					: email.buildInsert().withValue(Data.RAW_CONTACT_ID, rawId)).build());
			else if (email.isModified())
				getOperations().add(email.buildUpdate(email.getId()).build());
			else
				continue;
			// Only inserted or updated e-mails are recorded, in batch order. Unchanged ones are
			// skipped by the continue.
			enregistrees.add(email);
		}
	}

	/**
	 * Applique le lot d'opérations : les suppressions déjà demandées, puis celles de buildOperations(). Les adresses
	 * e-mail enregistrées ne sont plus modifiées, les nouvelles prennent leur identifiant.
	 *
	 * @throws ContactException si le fournisseur des contacts refuse le lot
	 */
	public void commit() throws ContactException
	{
		buildOperations();
		try
		{
			ContentProviderResult[] resultats = getContentResolver().applyBatch(ContactsContract.AUTHORITY, getOperations());
			if (operationCreation >= 0)
			{
				// From now on the contact counts as raw: getQueryId() returns rawId, while
				// contactId stays -1.
				rawId = ContentUris.parseId(resultats[operationCreation].uri);
				raw = true;
			}
			// The recorded e-mails' operations are the last ones in the batch, so they are matched
			// from the end. Example: 5 results and 2 recorded give results 3 and 4.
			for (int i = 0; i < enregistrees.size(); i++)
				enregistrees.get(i).setEnregistre(resultats[resultats.length - enregistrees.size() + i]);
		}
		catch (RemoteException | OperationApplicationException | RuntimeException e)
		{
			throw new ContactException(WDMSG.getMessage("CONTACT_ENREGISTREMENT_IMPOSSIBLE"), e.getMessage());
		}
		finally
		{
			// Runs on failure too. The queued operations are dropped, and e-mails that were not
			// saved keep their modified flag.
			clearOperations();
		}
	}
}
