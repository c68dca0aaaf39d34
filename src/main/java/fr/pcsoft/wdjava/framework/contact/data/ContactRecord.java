package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorElement;

/**
 * Donnée d'un contact (une ligne de la table des données des contacts) : son type MIME, son code de type du langage
 * et les opérations qui l'insèrent ou la mettent à jour. Une donnée enregistrée qui change est marquée modifiée.
 */
public abstract class ContactRecord extends CursorElement
{
	/**
	 * Only matters for a record that is already saved (id >= 0); a new record is inserted whatever
	 * its flag.
	 */
	protected boolean modified = false;

	public ContactRecord()
	{
	}

	public ContactRecord(Cursor cur)
	{
		super(cur);
	}

	protected abstract int getTypeCode();

	protected abstract String getMimeType();

	public abstract void setType(int type);

	public abstract WDObjet getType();

	@Override
	protected Uri getContentUri()
	{
		return ContactsContract.Data.CONTENT_URI;
	}

	@Override
	public int getTypeVarExt()
	{
		return getTypeCode();
	}

	public boolean isModified()
	{
		return modified;
	}

	/**
	 * La donnée vient d'être enregistrée : insérée, elle prend l'identifiant de l'URI du résultat ; elle n'est plus
	 * modifiée.
	 */
	public void setEnregistre(ContentProviderResult resultat)
	{
		// An update result carries no URI, only a count, so the id changes only after an insert.
		if (resultat.uri != null)
			id = ContentUris.parseId(resultat.uri);
		modified = false;
	}

	/**
	 * @param idDonnee identifiant de la ligne à mettre à jour
	 */
	public ContentProviderOperation.Builder buildUpdate(long idDonnee)
	{
		// The caller passes the row id (WDContact passes getId()).
		return ContentProviderOperation.newUpdate(ContentUris.withAppendedId(getContentUri(), idDonnee));
	}

	/**
	 * @return l'opération d'insertion ; le contact brut de la donnée reste à y mettre
	 */
	public ContentProviderOperation.Builder buildInsert()
	{
		// The MIME type is always set here. Subclasses add their values, and the caller adds the
		// raw contact id.
		return ContentProviderOperation.newInsert(getContentUri()).withValue(ContactsContract.Data.MIMETYPE, getMimeType());
	}

	/**
	 * Copie des valeurs d'une autre donnée : celle-ci garde son identifiant et, enregistrée, devient modifiée.
	 */
	protected void copyFrom(ContactRecord source)
	{
		// Only the flag is set here; subclasses copy their own values. A record not yet saved
		// stays unmodified because it will be inserted anyway.
		modified = id >= 0L;
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		// Plain values are wrapped so that both overloads go through the same setProp path.
		setProp(propriete, new WDEntier(valeur));
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}
}
