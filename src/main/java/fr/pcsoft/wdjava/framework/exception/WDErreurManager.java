package fr.pcsoft.wdjava.framework.exception;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Gestion des erreurs du langage : erreurs fatales (levées) et erreurs non fatales (ErreurDetectee, ErreurInfo).
 */
public final class WDErreurManager
{
	private static String derniereErreur = "";

	private WDErreurManager()
	{
	}

	/**
	 * Lève une erreur fatale dont le message est formé des lignes données.
	 */
	public static void raiseError(String... messages)
	{
		// Stored before throwing, so getDerniereErreur() still returns it after the exception is
		// caught. Example: {"a", "b"} gives "a\nb".
		derniereErreur = String.join("\n", messages);
		throw new WDException(derniereErreur);
	}

	public static void raiseErrors(String[] messages)
	{
		raiseError(messages);
	}

	public static void declencherErreur(String[] messages)
	{
		raiseError(messages);
	}

	public static void declencherErreurSimple(String message)
	{
		raiseError(message);
	}

	/**
	 * Signale une erreur sans interrompre le traitement : elle est lue par ErreurInfo.
	 */
	public static void reportError(String message)
	{
		// A null message is stored as "", so a report never leaves null behind.
		derniereErreur = message != null ? message : "";
	}

	/**
	 * Début d'une fonction qui signale ses erreurs sans les lever : ErreurDetectee repasse à Faux.
	 */
	public static void debutFonction()
	{
		// Only the flag is reset; the last error message is kept.
		WDObjet.ErreurDetectee.setValeur(false);
	}

	/**
	 * Erreur non fatale d'une fonction : ErreurDetectee passe à Vrai et ErreurInfo renvoie le message.
	 */
	public static void erreurNonFatale(String message)
	{
		// The message is stored before the flag is raised, so a reader that sees ErreurDetectee
		// true also finds the message.
		reportError(message);
		WDObjet.ErreurDetectee.setValeur(true);
	}

	/**
	 * @return le message de la dernière erreur
	 */
	public static String getDerniereErreur()
	{
		return derniereErreur;
	}
}
