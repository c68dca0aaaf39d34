package fr.pcsoft.wdjava.api.WDSTD;

import android.os.Build;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Fonctions du langage sur le système.
 */
public final class WDAPISys
{
	/**
	 * Option de sysVersionAndroid : le niveau d'API du système.
	 */
	private static final int NIVEAU_API = 6;

	private WDAPISys()
	{
	}

	/**
	 * SysVersionAndroid : une information sur la version d'Android, en texte.
	 */
	public static WDObjet sysVersionAndroid(int option)
	{
		// Only option 6 is handled; any other raises an error.
		if (option != NIVEAU_API)
			WDErreurManager.raiseError(WDMSG.formatMessage("OPTION_NON_GEREE", String.valueOf(option)));
		// SDK_INT in decimal text, e.g. "34".
		return new WDChaineU(String.valueOf(Build.VERSION.SDK_INT));
	}
}
