package fr.pcsoft.wdjava.framework.allocation;

import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Allocation des variables du langage créées par le framework.
 */
public final class WDAllocateur
{
	private WDAllocateur()
	{
	}

	/**
	 * @return un buffer contenant les octets donnés (aucun octet pour null)
	 */
	public static WDObjet creerBuffer(byte[] octets)
	{
		// A null array becomes an empty buffer.
		return new WDBuffer(octets != null ? octets : new byte[0]);
	}
}
