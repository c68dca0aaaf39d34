package fr.pcsoft.wdjava.framework.projet;

import android.app.Activity;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;

/**
 * Contexte d'exécution du code : la fenêtre en cours.
 */
public final class WDAppelContexte
{
	private static final WDAppelContexte contexte = new WDAppelContexte();

	private WDAppelContexte()
	{
	}

	public static WDAppelContexte getContexte()
	{
		return contexte;
	}

	/**
	 * @return la fenêtre affichée au premier plan, null s'il n'y en a pas
	 */
	public WDFenetre getFenetreEnCours()
	{
		// Windows are matched by identity with the foreground activity; with no current activity
		// nothing matches and null is returned.
		Activity activite = ActivityHelper.getCurrentActivity();
		for (WDFenetre fenetre : WDProjet.getInstance().getFenetres())
		{
			if (activite != null && fenetre.getActivite() == activite)
				return fenetre;
		}
		return null;
	}
}
