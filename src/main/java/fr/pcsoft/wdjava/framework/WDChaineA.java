package fr.pcsoft.wdjava.framework;

/**
 * Chaîne ANSI du langage.
 */
public class WDChaineA extends WDChaine
{
	public WDChaineA(String valeur)
	{
		// Keeps the default isUnicode, so getTypeVarExt reports TYPE_ANSI.
		super(valeur);
	}
}
