package fr.pcsoft.wdjava.framework.ihm;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Groupe de champs : un nom que les champs du groupe désignent (setGroupe).
 */
public class WDGroupe extends WDObjet
{
	private String nom = "";

	/**
	 * The name is only stored; this class never reads it.
	 */
	public void init(String nom)
	{
		this.nom = nom;
	}
}
