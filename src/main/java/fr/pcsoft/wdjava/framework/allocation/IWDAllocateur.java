package fr.pcsoft.wdjava.framework.allocation;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Allocateur des éléments d'un type : crée une nouvelle instance du type et le décrit.
 */
public interface IWDAllocateur
{
	/**
	 * Called once per element, so it must return a new object each time.
	 */
	WDObjet creerInstance();

	Class getClasseWD();

	int getTypeWL();

	boolean isDynamique();
}
