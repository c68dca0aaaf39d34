package fr.pcsoft.wdjava.framework.collection;

import java.util.List;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Collection du langage dont les éléments sont tenus par une liste Java.
 *
 * @param <E> type des éléments
 */
public abstract class ElementList<E> extends WDObjet
{
	/**
	 * @return la liste des éléments
	 */
	public abstract List<E> getItems();

	/**
	 * Crée la liste des éléments.
	 */
	public abstract void initItems();

	/**
	 * @return une variable du type des éléments, pour parcourir la collection
	 */
	public abstract WDObjet creerVariableParcours();

	/**
	 * Class of the elements; getTypeElement gives their type code.
	 */
	public abstract Class getClasseType();

	/**
	 * @return le code du type des éléments
	 */
	public abstract int getTypeElement();
}
