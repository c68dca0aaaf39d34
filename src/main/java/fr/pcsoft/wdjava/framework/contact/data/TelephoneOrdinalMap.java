/*
 * Maps each property ordinal to an index: the number property gets 1, every other property stays
 * 0.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import fr.pcsoft.wdjava.framework.EWDPropriete;

class TelephoneOrdinalMap
{
	static final int[] propertyIndexes=new int[EWDPropriete.values().length];
	static
	{
		try { propertyIndexes[EWDPropriete.PROP_NUMERO.ordinal()] = 1; } catch(NoSuchFieldError e) {};
	}
}
