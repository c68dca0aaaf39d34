package fr.pcsoft.wdjava.framework.poo.cursor;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;

/**
 * Élément d'une collection lue depuis un curseur : la ligne qu'il représente est identifiée par son identifiant
 * (-1 tant qu'il n'est pas enregistré).
 */
public abstract class CursorElement extends WDObjet
{
	/**
	 * -1 until stored, and also the value read when the cursor has no _ID column or it is null.
	 */
	protected long id = -1L;

	protected CursorElement()
	{
	}

	/**
	 * Élément de la ligne courante du curseur.
	 */
	protected CursorElement(Cursor cur)
	{
		// Reads _ID of the cursor's current row, so the cursor must already be positioned on a
		// row.
		id = CursorUtils.getId(cur, BaseColumns._ID);
	}

	/**
	 * @return l'URI de la table des éléments
	 */
	protected abstract Uri getContentUri();

	public long getId()
	{
		return id;
	}

	/**
	 * @return l'opération qui supprime la ligne de l'élément
	 */
	public ContentProviderOperation.Builder getDeleteOperation()
	{
		// The id is appended as the last path segment; id 42 adds /42 to the content URI.
		return ContentProviderOperation.newDelete(ContentUris.withAppendedId(getContentUri(), id));
	}
}
