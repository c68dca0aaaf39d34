package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Variables SMS du langage : le message courant, lu dans la boîte de réception ou à envoyer.
 */
public final class WDAPISMS
{
	/**
	 * Shared static state: every caller reads and writes the same current message fields.
	 */
	public static WDObjet DateReception = new WDChaineU();
	public static WDObjet Message = new WDChaineU();
	public static WDObjet Numero = new WDChaineU();
	public static WDObjet Indice = new WDEntier();
	public static WDObjet TypeNumero = new WDEntier();
	public static WDObjet PrefixeNational = new WDChaineU();

	private WDAPISMS()
	{
	}
}
