package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.framework.ihm.WDFenetreInterne;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Fonctions de la liste des fenêtres internes d'un champ fenêtre interne. Un échec rend Faux et son motif est donné
 * par ErreurInfo.
 */
public final class WDAPIFenetreInterne
{
	private WDAPIFenetreInterne()
	{
	}

	/**
	 * Ouvre une fenêtre interne et l'ajoute à la fin de la liste du champ.
	 */
	public static WDObjet fiListeAjoute(WDChampFenetreInterneExt champ, WDFenetreInterne fenetreInterne)
	{
		// Failures here are non-fatal: callers get Faux, not an exception.
		WDErreurManager.debutFonction();
		// False from ajouterPage is always reported as the window already being in the list.
		if (champ.ajouterPage(fenetreInterne))
			return new WDBooleen(true);
		// The message names both the internal window and the field.
		WDErreurManager.erreurNonFatale(WDMSG.formatMessage("FI_DEJA_DANS_LISTE", fenetreInterne.getNom(), champ.getNom()));
		return new WDBooleen(false);
	}

	public static void fiListeSupprimeTout(WDChampFenetreInterneExt champ)
	{
		// Nothing is returned and no error is reported, even on an empty list.
		champ.supprimerTout();
	}

	public static WDObjet fiListeOccurrence(WDChampFenetreInterneExt champ)
	{
		return new WDEntier(champ.getNbPages());
	}

	/**
	 * Affiche la fenêtre interne précédente de la liste.
	 */
	public static WDObjet fiListePrecedent(WDChampFenetreInterneExt champ)
	{
		WDErreurManager.debutFonction();
		// False is reported as there being no previous window.
		if (champ.afficherPrecedente())
			return new WDBooleen(true);
		WDErreurManager.erreurNonFatale(WDMSG.formatMessage("FI_PAS_DE_PRECEDENTE", champ.getNom()));
		return new WDBooleen(false);
	}
}
