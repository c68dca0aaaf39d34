package fr.pcsoft.wdjava.framework.utils;

import java.util.Locale;

/**
 * Codes de langue du langage et langues Java (Locale). Seule la langue que le projet déclare est connue :
 * l'anglais, code 2 (setLangueProjet du projet, dont les textes sont en anglais). 0 : aucune langue.
 */
public final class LanguageUtils
{
	private static final int ANGLAIS = 2;

	private LanguageUtils()
	{
	}

	/**
	 * @return le code donné s'il est connu, sinon le code par défaut
	 */
	public static int convertLanguage(int langue, int defaut)
	{
		// Only code 2 is kept: convertLanguage(5, 2) gives 2, and convertLanguage(2, 0) gives 2.
		return langue == ANGLAIS ? langue : defaut;
	}

	/**
	 * @return la langue du code donné, sinon celle du code par défaut, sinon la langue de l'appareil
	 */
	public static Locale toLocale(int langue, int defaut)
	{
		// English if either code is 2, so toLocale(7, 2) is English; otherwise the device locale,
		// whatever the codes.
		return langue == ANGLAIS || defaut == ANGLAIS ? Locale.ENGLISH : Locale.getDefault();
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
		// Only the language is compared, so en-GB and en-US both give 2.
		return locale != null && Locale.ENGLISH.getLanguage().equals(locale.getLanguage()) ? ANGLAIS : 0;
	}
}
