package fr.pcsoft.wdjava.framework.util;

/**
 * Opérations sur les textes.
 */
public final class TextUtil
{
	private TextUtil()
	{
	}

	/**
	 * @return les textes mis bout à bout, séparés par le séparateur
	 */
	public static String join(String[] textes, String separateur)
	{
		// An empty array gives ""; null elements appear as "null".
		return String.join(separateur, textes);
	}
}
