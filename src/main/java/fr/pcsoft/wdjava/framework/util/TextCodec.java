package fr.pcsoft.wdjava.framework.util;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Conversions de texte : texte et octets dans un jeu de caractères nommé, nom d'un type, nombre, date.
 */
public final class TextCodec
{
	/**
	 * Une variable de chacun des types simples, qui donne le nom de son type.
	 */
	private static final WDObjet[] TYPES = { new WDBooleen(), new WDEntier(), new WDChaineA(""), new WDChaineU(),
		new WDBuffer(new byte[0]) };

	private TextCodec()
	{
	}

	/**
	 * @param jeu nom du jeu de caractères (un nom inconnu ou vide lève IllegalArgumentException)
	 */
	public static byte[] encode(String texte, String jeu)
	{
		return texte.getBytes(Charset.forName(jeu));
	}

	/**
	 * @param jeu nom du jeu de caractères (un nom inconnu ou vide lève IllegalArgumentException)
	 */
	public static String decode(byte[] octets, String jeu)
	{
		return new String(octets, Charset.forName(jeu));
	}

	/**
	 * @return le nom du type de code donné, le code lui-même pour un type qui n'est pas un type simple
	 */
	public static String getTypeName(int type)
	{
		for (WDObjet modele : TYPES)
			if (modele.getTypeVarExt() == type)
				return modele.getNomType();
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
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}
}
