package fr.pcsoft.wdjava.framework.contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * STAND-IN (tests only) for the contacts providers that Robolectric lacks (ContactsContract's and the old Contacts
 * one). Register it with Robolectric.setupContentProvider(FournisseurContactsStandIn.class, authority). It keeps rows
 * in memory, one table per first path segment, and answers only: insert into a table, query of one row by its URI
 * (table/id, no selection; no projection gives all its columns), delete of one row by its URI. Any other query
 * (a selection, a whole table) gets null: nothing answers the code's hidden columns and selections.
 */
public class FournisseurContactsStandIn extends ContentProvider
{
	private final Map<String, TreeMap<Long, ContentValues>> tables = new HashMap<>();

	@Override
	public boolean onCreate()
	{
		return true;
	}

	private TreeMap<Long, ContentValues> table(Uri uri)
	{
		return tables.computeIfAbsent(uri.getPathSegments().get(0), t -> new TreeMap<>());
	}

	private static boolean ligne(Uri uri, String selection)
	{
		return uri.getPathSegments().size() == 2 && selection == null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues valeurs)
	{
		TreeMap<Long, ContentValues> table = table(uri);
		long id = table.isEmpty() ? 1 : table.lastKey() + 1;
		table.put(id, new ContentValues(valeurs));
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public Cursor query(Uri uri, String[] colonnes, String selection, String[] args, String tri)
	{
		if (!ligne(uri, selection))
			return null;
		long id = ContentUris.parseId(uri);
		ContentValues valeurs = table(uri).get(id);
		if (colonnes == null)
		{
			List<String> toutes = new ArrayList<>(List.of(BaseColumns._ID));
			if (valeurs != null)
				toutes.addAll(valeurs.keySet());
			colonnes = toutes.toArray(new String[0]);
		}
		MatrixCursor cur = new MatrixCursor(colonnes);
		if (valeurs != null)
		{
			Object[] ligne = new Object[colonnes.length];
			for (int i = 0; i < colonnes.length; i++)
				ligne[i] = BaseColumns._ID.equals(colonnes[i]) ? id : valeurs.get(colonnes[i]);
			cur.addRow(ligne);
		}
		return cur;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args)
	{
		return ligne(uri, selection) && table(uri).remove(ContentUris.parseId(uri)) != null ? 1 : 0;
	}

	@Override
	public int update(Uri uri, ContentValues valeurs, String selection, String[] args)
	{
		return 0;
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}
}
