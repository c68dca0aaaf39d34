package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Fonctions des fenêtres : ouverture, fermeture, titre de la prochaine boîte de message.
 */
public final class WDAPIFenetre
{
	private WDAPIFenetre()
	{
	}

	/**
	 * Ouvre une fenêtre sans fermer celle en cours.
	 */
	public static void ouvreSoeur(WDFenetre fenetre)
	{
		// The current window stays open underneath.
		fenetre.demarrer();
	}

	/**
	 * Ferme la fenêtre en cours.
	 */
	public static void ferme()
	{
		// The window closed is the one of the current call context.
		WDAppelContexte.getContexte().getFenetreEnCours().fermer();
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	public static void titreSuivant(String titre)
	{
		// Consumed by the next message box shown through WDAPIDialogue.
		WDProjet.getInstance().setTitreSuivant(titre);
	}
}
