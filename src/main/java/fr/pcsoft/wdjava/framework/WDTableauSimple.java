package fr.pcsoft.wdjava.framework;

import java.util.function.Supplier;

import fr.pcsoft.wdjava.framework.allocation.IWDAllocateur;

/**
 * Tableau du langage à une dimension : ses éléments, numérotés à partir de 1, sont créés avec lui.
 */
public class WDTableauSimple extends WDObjet
{
	private final WDObjet[] elements;

	/**
	 * @param tabDimension taille de la dimension
	 * @param allocateur crée chacun des éléments
	 */
	public WDTableauSimple(int nNbDimension, int[] tabDimension, int nOption, IWDAllocateur allocateur)
	{
		this(tabDimension[0], allocateur::creerInstance);
	}

	protected WDTableauSimple(int nNbElement, Supplier<WDObjet> createur)
	{
		// A negative size throws NegativeArraySizeException.
		elements = new WDObjet[nNbElement];
		for (int i = 0; i < nNbElement; i++)
			elements[i] = createur.get();
	}

	/**
	 * @param nIndice indice à partir de 1
	 */
	public WDObjet get(int nIndice)
	{
		// Valid indices run from 1 to getNbElement(); 0 throws ArrayIndexOutOfBoundsException.
		return elements[nIndice - 1];
	}

	public int getNbElement()
	{
		return elements.length;
	}

	/**
	 * Remplace l'élément d'indice donné (à partir de 1).
	 */
	public void setXiemeElement(int nIndice, WDObjet element)
	{
		// The element replaced is not released.
		elements[nIndice - 1] = element;
	}

	@Override
	public void release()
	{
		for (WDObjet element : elements)
			element.release();
	}
}
