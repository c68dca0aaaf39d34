package fr.pcsoft.wdjava.framework.utils;

import android.database.Cursor;

/**
 * Lecture des colonnes de la ligne courante d'un curseur (une colonne absente du curseur se lit vide) et fermeture.
 */
public final class CursorUtils
{
	private CursorUtils()
	{
	}

	/**
	 * @return la valeur de la colonne, "" si elle est absente ou nulle
	 */
	public static String getString(Cursor cur, String colonne)
	{
		int i = cur.getColumnIndex(colonne);
		// getColumnIndex gives -1 for an absent column.
		String valeur = i >= 0 ? cur.getString(i) : null;
		return valeur != null ? valeur : "";
	}

	/**
	 * @return la valeur de la colonne, 0 si elle est absente
	 */
	public static int getInt(Cursor cur, String colonne)
	{
		int i = cur.getColumnIndex(colonne);
		return i >= 0 ? cur.getInt(i) : 0;
	}

	/**
	 * @return l'identifiant lu dans la colonne, -1 si elle est absente ou nulle
	 */
	public static long getId(Cursor cur, String colonne)
	{
		int i = cur.getColumnIndex(colonne);
		// isNull is checked so that a null _ID is not read as an id.
		return i >= 0 && !cur.isNull(i) ? cur.getLong(i) : -1L;
	}

	/**
	 * Ferme le curseur s'il est ouvert (null admis).
	 */
	public static void close(Cursor cur)
	{
		// Calling this on null or on a closed cursor does nothing.
		if (cur != null && !cur.isClosed())
			cur.close();
	}
}
