package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

/**
 * Fonctions des zones répétées.
 */
public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{
	}

	/**
	 * Ajoute une ligne dont les valeurs sont données dans l'ordre des attributs.
	 */
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs)
	{
		// Values follow attribute order; the count check is left to WDZoneRepetee.
		zone.ajouterLigne(valeurs);
	}

	public static WDObjet zoneRepeteeOccurrence(WDZoneRepetee zone)
	{
		// Current number of rows.
		return new WDEntier(zone.getNbLignes());
	}
}
