package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.media.BarcodeReader;
import fr.pcsoft.wdjava.framework.media.BarcodeScanException;
import fr.pcsoft.wdjava.framework.media.WDCodeBarres;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Fonctions code-barres du langage.
 */
public final class WDAPICodeBarres
{
	/**
	 * Format de lecture par défaut de BarcodeReader.
	 */
	private static final int FORMAT_DEFAUT = 23;

	private WDAPICodeBarres()
	{
	}

	/**
	 * CBCapture : lit un code-barres avec l'appareil photo. Une lecture échouée ou annulée est une erreur non fatale.
	 */
	public static WDObjet cbCapture()
	{
		WDErreurManager.debutFonction();
		try
		{
			// A scan can return an empty code without throwing. That case is also reported as a
			// non-fatal error.
			WDCodeBarres code = BarcodeReader.scanBarcode(FORMAT_DEFAUT);
			if (code.isVide())
				WDErreurManager.erreurNonFatale(WDMSG.getMessage("CB_AUCUN_CODE"));
			// The empty code is still returned, so callers always get an object.
			return code;
		}
		catch (BarcodeScanException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessageComplet());
			// A failed scan gives an empty code, never null.
			return new WDCodeBarres();
		}
	}
}
