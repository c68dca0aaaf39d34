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
 * REMPLAÇANT (tests seulement) des fournisseurs des contacts que Robolectric n'a pas (celui de ContactsContract et
 * l'ancien, Contacts). Il s'enregistre par Robolectric.setupContentProvider(FournisseurContactsStandIn.class, autorité).
 * Il garde ses lignes en mémoire, une table par dernier segment de l'URI qui n'est pas un identifiant
 * (people/3/contact_methods : contact_methods), et ne répond qu'à : l'insertion dans une table, la lecture d'une ligne
 * par son URI (table/id, sans sélection ; sans projection, toutes ses colonnes), sa mise à jour et sa suppression par
 * son URI. Toute autre requête (une sélection, une table entière) reçoit null : rien ne répond aux colonnes et aux
 * sélections cachées du code.
 */
public class FournisseurContactsStandIn extends ContentProvider
{
	private final Map<String, TreeMap<Long, ContentValues>> tables = new HashMap<>();

	@Override
	public boolean onCreate()
	{
		return true;
	}

	private static boolean identifiant(String segment)
	{
		return segment.matches("\\d+");
	}

	private TreeMap<Long, ContentValues> table(Uri uri)
	{
		List<String> segments = uri.getPathSegments();
		int i = segments.size() - 1;
		while (identifiant(segments.get(i)))
			i--;
		return tables.computeIfAbsent(segments.get(i), t -> new TreeMap<>());
	}

	private static boolean ligne(Uri uri, String selection)
	{
		return identifiant(uri.getLastPathSegment()) && selection == null;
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
		ContentValues ligne = ligne(uri, selection) ? table(uri).get(ContentUris.parseId(uri)) : null;
		if (ligne == null)
			return 0;
		ligne.putAll(valeurs);
		return 1;
	}

	@Override
	public String getType(Uri uri)
	{
		// Always null here, whereas the Android contacts provider returns a MIME type for each of
		// its content URIs.
		return null;
	}
}
