package fr.pcsoft.wdjava.framework.util;

/**
 * Lecture des nombres écrits en texte.
 */
public final class NumberUtil
{
	private NumberUtil()
	{
	}

	/**
	 * @throws NumberFormatException si le texte n'est pas un entier
	 */
	public static long parseLong(String texte)
	{
		// Accepts decimal digits with an optional sign; spaces or a decimal point throw.
		return Long.parseLong(texte);
	}
}
