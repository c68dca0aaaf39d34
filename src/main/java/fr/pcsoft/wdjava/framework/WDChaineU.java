/*
 * Unicode string: only isUnicode changes, so WDChaine.getTypeVarExt reports TYPE_UNICODE (17).
 */
package fr.pcsoft.wdjava.framework;

/**
 * Chaîne Unicode du langage.
 */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
		super();
	}

	public WDChaineU(String valeur)
	{
		super(valeur);
	}

	@Override
	public boolean isUnicode()
	{
		return true;
	}
}
