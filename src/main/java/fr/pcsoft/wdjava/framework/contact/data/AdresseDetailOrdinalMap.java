/*
 * Maps EWDPropriete ordinals to switch indexes: PROP_RUE through PROP_POSITION get 1 to 6 in
 * listed order, and every other property keeps 0.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import fr.pcsoft.wdjava.framework.EWDPropriete;

class AdresseDetailOrdinalMap
{
	static final int[] propertyIndexes=new int[EWDPropriete.values().length];
	static
	{
		// If a constant is absent from the enum at run time, the NoSuchFieldError is swallowed,
		// its entry stays 0 and the later lines still run.
		try { propertyIndexes[EWDPropriete.PROP_RUE.ordinal()] = 1; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_VILLE.ordinal()] = 2; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_CODEPOSTAL.ordinal()] = 3; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_REGION.ordinal()] = 4; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_PAYS.ordinal()] = 5; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_POSITION.ordinal()] = 6; } catch(NoSuchFieldError e) {};
	}																	
}
