package fr.pcsoft.wdjava.framework.utils;

/**
 * Opérations sur les chaînes Java.
 */
public final class StringHelper
{
	private StringHelper()
	{
	}

	/**
	 * @return vrai pour une chaîne null ou vide
	 */
	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/**
	 * Remplace chaque occurrence de cherche par remplacement ; une chaîne cherchée vide ne remplace rien.
	 */
	public static String replace(String texte, String cherche, String remplacement)
	{
		// The guard is needed because String.replace with an empty target inserts the replacement
		// between every character.
		return isEmpty(cherche) ? texte : texte.replace(cherche, remplacement);
	}
}
