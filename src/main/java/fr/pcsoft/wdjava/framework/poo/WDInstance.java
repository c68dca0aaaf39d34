package fr.pcsoft.wdjava.framework.poo;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Instance d'un type objet (type avancé, classe) tenue par une variable : l'affectation et la lecture des
 * propriétés s'appliquent à l'objet tenu.
 */
public class WDInstance extends WDObjet
{
	private final WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return objet.getProp(propriete);
	}

	/**
	 * Assignment goes to the held object and changes its content; the held reference itself is
	 * final and never replaced.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		objet.setValeur(valeur);
	}
}
