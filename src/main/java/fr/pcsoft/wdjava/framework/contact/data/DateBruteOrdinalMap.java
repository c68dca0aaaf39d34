/*
 * Lookup table indexed by EWDPropriete ordinal in which only PROP_DATEBRUTE maps to 1; any other
 * property reads 0.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import fr.pcsoft.wdjava.framework.EWDPropriete;

class DateBruteOrdinalMap
{
	final static int[] propertyIndexes=new int[EWDPropriete.values().length];
	static
	{
		try { propertyIndexes[EWDPropriete.PROP_DATEBRUTE.ordinal()] = 1; } catch(NoSuchFieldError e) {};
	}																	
}
