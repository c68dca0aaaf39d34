/*
 * Maps PROP_ADRESSE to 1 and PROP_PROTOCOLE to 2 by ordinal; WDContactMessagerieInstantanee
 * switches on these in getProp and setProp and sends 0 to its superclass.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import fr.pcsoft.wdjava.framework.EWDPropriete;

class MessagerieOrdinalMap
{
	static final int[] propertyIndexes=new int[EWDPropriete.values().length];
	static
	{
		try { propertyIndexes[EWDPropriete.PROP_ADRESSE.ordinal()] = 1; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_PROTOCOLE.ordinal()] = 2; } catch(NoSuchFieldError e) {};
	}																	
}
