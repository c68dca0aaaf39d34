/*
 * Lookup table sized to the EWDPropriete count; only the PROP_ADRESSE ordinal holds 1, and all
 * others read 0, which selects a switch default.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import fr.pcsoft.wdjava.framework.EWDPropriete;

class AdresseOrdinalMap
{
	static final int[] propertyIndexes=new int[EWDPropriete.values().length];
	static
	{
		try { propertyIndexes[EWDPropriete.PROP_ADRESSE.ordinal()] = 1; } catch(NoSuchFieldError e) {};
	}																	
}
