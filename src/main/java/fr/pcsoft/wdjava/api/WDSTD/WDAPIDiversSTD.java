package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Fonctions diverses du langage.
 */
public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD()
	{
	}

	/**
	 * BufferVersHexa : les octets du buffer en hexadécimal (deux chiffres majuscules par octet), séparés par un espace.
	 */
	public static WDObjet bufferVersHexa(WDObjet buffer)
	{
		StringBuilder hexa = new StringBuilder();
		for (byte octet : buffer.getDonneeBinaire())
			hexa.append(hexa.length() > 0 ? " " : "").append(String.format("%02X", octet));
		return new WDChaineU(hexa.toString());
	}
}
