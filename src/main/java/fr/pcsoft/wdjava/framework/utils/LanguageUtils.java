package fr.pcsoft.wdjava.framework.utils;

import java.util.Locale;

/**
 * Codes de langue du langage et langues Java (Locale). Seule la langue que le projet déclare est connue :
 * l'anglais, code 2 (setLangueProjet du projet, dont les textes sont en anglais). 0 : aucune langue.
 */
public final class LanguageUtils
{
	private static final int[] CODES = { 2 };
	private static final String[] LANGUES = { "en" };

	private LanguageUtils()
	{
	}

	/**
	 * @return le code donné s'il est connu, sinon le code par défaut
	 */
	public static int convertLanguage(int langue, int defaut)
	{
		return indice(langue) >= 0 ? langue : defaut;
	}

	/**
	 * @return la langue du code donné, sinon celle du code par défaut, sinon la langue de l'appareil
	 */
	public static Locale toLocale(int langue, int defaut)
	{
		int i = indice(langue) >= 0 ? indice(langue) : indice(defaut);
		return i >= 0 ? new Locale(LANGUES[i]) : Locale.getDefault();
	}

	public static Locale getLocale(int langue, int defaut)
	{
		return toLocale(langue, defaut);
	}

	/**
	 * @return le code de la langue donnée, 0 si elle n'est pas connue
	 */
	public static int getCodeLangue(Locale locale)
	{
		for (int i = 0; i < CODES.length; i++)
			if (locale != null && LANGUES[i].equals(locale.getLanguage()))
				return CODES[i];
		return 0;
	}

	private static int indice(int langue)
	{
		for (int i = 0; i < CODES.length; i++)
			if (CODES[i] == langue)
				return i;
		return -1;
	}
}
