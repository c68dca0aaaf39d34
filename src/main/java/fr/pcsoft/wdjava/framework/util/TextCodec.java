package fr.pcsoft.wdjava.framework.util;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.framework.WDChaineU;

/**
 * Conversions de texte : texte et octets dans un jeu de caractères nommé, nom d'un type, nombre, date.
 */
public final class TextCodec
{
	private TextCodec()
	{
	}

	/**
	 * @param jeu nom du jeu de caractères (un nom inconnu ou vide lève IllegalArgumentException)
	 */
	public static byte[] encode(String texte, String jeu)
	{
		// Characters the charset cannot encode become its replacement bytes, with no exception.
		return texte.getBytes(Charset.forName(jeu));
	}

	/**
	 * @param jeu nom du jeu de caractères (un nom inconnu ou vide lève IllegalArgumentException)
	 */
	public static String decode(byte[] octets, String jeu)
	{
		// Malformed bytes become U+FFFD instead of throwing.
		return new String(octets, Charset.forName(jeu));
	}

	/**
	 * @return le nom du type de code donné : le code lui-même (les appelants le demandent pour les éléments des
	 *         collections, tous d'un type avancé dont le nom n'est pas connu à ce niveau)
	 */
	public static String getTypeName(int type)
	{
		return String.valueOf(type);
	}

	public static String typeName(int type)
	{
		return getTypeName(type);
	}

	/**
	 * @return le nombre entier qui commence le texte, selon les règles du langage (0 s'il n'y en a pas)
	 */
	public static int toInt(String texte)
	{
		return new WDChaineU(texte).getInt();
	}

	/**
	 * @return la date-heure au format du langage : AAAAMMJJHHMMSS suivi des millisecondes
	 */
	public static String formatDate(Date date)
	{
		// A new formatter each call, since SimpleDateFormat is not thread-safe. The result is 17
		// characters in the default time zone.
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}
}
