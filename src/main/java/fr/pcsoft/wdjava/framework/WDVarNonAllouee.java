package fr.pcsoft.wdjava.framework;

/**
 * Référence non allouée (Null) du langage.
 */
public class WDVarNonAllouee extends WDObjet
{
	/**
	 * The single shared instance; the private constructor prevents any other.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
