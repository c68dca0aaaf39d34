package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.nfc.NfcException;
import fr.pcsoft.wdjava.framework.nfc.NfcHelper;
import fr.pcsoft.wdjava.framework.nfc.WDNFCTag;

/**
 * Fonctions NFC du langage.
 */
public final class WDAPINFC
{
	private WDAPINFC()
	{
	}

	/**
	 * NFCLitTag : attend qu'une étiquette soit approchée et la lit. En cas d'échec, erreur non fatale et étiquette
	 * vide.
	 */
	public static WDObjet NFCLitTag()
	{
		WDErreurManager.debutFonction();
		try
		{
			// Blocks until a tag is read or NfcHelper reports a failure.
			return new WDNFCTag(NfcHelper.readMessage());
		}
		catch (NfcException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessageComplet());
			// A failed read still gives a tag object, empty, never null.
			return new WDNFCTag();
		}
	}
}
