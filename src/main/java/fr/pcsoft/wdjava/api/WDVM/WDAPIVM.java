package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Fonctions de la machine d'exécution : mode d'exécution, message de la dernière erreur.
 */
public final class WDAPIVM
{
	private WDAPIVM()
	{
	}

	public static WDObjet enModeSimulateur()
	{
		// True when running in the emulator.
		return new WDBooleen(WDProjet.getInstance().isExecDansEmulateur());
	}

	public static WDObjet erreurInfo()
	{
		// Message of the last error recorded by WDErreurManager.
		return new WDChaineU(WDErreurManager.getDerniereErreur());
	}
}
