package fr.pcsoft.wdjava.framework.collection;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Collection vue par son parcours (POUR TOUT) : ses éléments et le type attendu de la variable de parcours.
 */
public interface ElementCollection
{
	/**
	 * @return le code du type des éléments
	 */
	int getTypeElement();

	/**
	 * The count is a long; valid indices for getElementByIndice run from 0 to this minus 1.
	 */
	long getNbElementTotal();

	/**
	 * @param nIndice indice à partir de 0
	 * @return l'élément, null hors des bornes
	 */
	WDObjet getElementByIndice(long nIndice);
}
