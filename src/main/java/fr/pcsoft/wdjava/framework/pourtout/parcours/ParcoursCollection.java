package fr.pcsoft.wdjava.framework.pourtout.parcours;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.ElementCollection;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

/**
 * Parcours (POUR TOUT) des éléments d'une collection, du premier au dernier : chacun est affecté à la variable de
 * parcours, contrôlée avant le premier élément. Les expressions de fin et de pas et les options ne servent pas au
 * parcours d'une collection.
 */
public abstract class ParcoursCollection implements IWDParcours
{
	private final ElementCollection collection;
	protected WDObjet loopVariable;
	private long indice = -1;

	protected ParcoursCollection(ElementCollection collection, WDObjet variable, WDObjet fin, WDObjet pas, boolean bAfficherMessage, boolean bAppelPendantEvenement)
	{
		this.collection = collection;
		loopVariable = variable;
	}

	@Override
	public boolean suivant()
	{
		// indice is -1 only before the first element, so the variable check runs once per loop,
		// even on an empty collection.
		if (indice < 0)
			checkLoopVariable();
		// The first call moves indice from -1 to 0. The total is read at each step, so a
		// collection that shrinks ends the loop early.
		if (++indice >= collection.getNbElementTotal())
			return false;
		loopVariable.setValeur(collection.getElementByIndice(indice));
		return true;
	}

	/**
	 * Contrôle de la variable de parcours (sous ses trois noms ; le parcours de base n'y ajoute rien).
	 */
	protected void checkLoopVariable()
	{
		checkTypeMatch();
	}

	protected void checkTypeMatch()
	{
		verifyType();
	}

	protected void verifyType()
	{
	}
}
