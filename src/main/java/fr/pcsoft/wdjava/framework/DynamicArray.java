package fr.pcsoft.wdjava.framework;

/**
 * Tableau dynamique de chaînes (ANSI ou Unicode selon le type des éléments).
 */
public class DynamicArray extends WDTableauSimple
{
	/**
	 * @param nTypeElement WDChaine.TYPE_ANSI ou WDChaine.TYPE_UNICODE
	 */
	public DynamicArray(int nNbDimension, int[] tabDimension, int nOption, int nTypeElement)
	{
		// Each element starts as an empty string: ANSI for TYPE_ANSI, Unicode for any other code.
		super(tabDimension[0], () -> nTypeElement == WDChaine.TYPE_ANSI ? new WDChaineA("") : new WDChaineU());
	}
}
