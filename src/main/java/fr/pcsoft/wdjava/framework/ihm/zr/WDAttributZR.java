package fr.pcsoft.wdjava.framework.ihm.zr;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.ihm.WDChamp;

/**
 * Attribut d'une zone répétée : la valeur qu'il prend dans chaque ligne s'affiche dans une propriété d'un champ de la
 * ligne.
 */
public class WDAttributZR
{
	private String nom = "";
	private WDChamp champAssocie;
	/**
	 * Defaults to the value, so an attribute made without setProprieteAssocie, such as one from
	 * creerAttributAuto, shows its value.
	 */
	private EWDPropriete proprieteAssociee = EWDPropriete.PROP_VALEUR;

	/**
	 * Steps of the generated initialisation; nothing to do here.
	 */
	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setChampAssocie(WDChamp champ)
	{
		champAssocie = champ;
	}

	public WDChamp getChampAssocie()
	{
		return champAssocie;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		proprieteAssociee = propriete;
	}

	public EWDPropriete getProprieteAssociee()
	{
		return proprieteAssociee;
	}
}
