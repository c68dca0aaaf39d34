/*
 * Maps EWDPropriete ordinals to switch indexes: PROP_SOCIETE, PROP_DESCRIPTION, PROP_SERVICE,
 * PROP_POSTE and PROP_ADRESSE get 1 to 5 in that order, and others get 0.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import fr.pcsoft.wdjava.framework.EWDPropriete;

class EntrepriseOrdinalMap
{
	/**
	 * Sized to the full enum so any property's ordinal is a valid index; unset slots stay 0.
	 */
	static final int[] propertyIndexes=new int[EWDPropriete.values().length];
	static
	{
		try { propertyIndexes[EWDPropriete.PROP_SOCIETE.ordinal()] = 1; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_DESCRIPTION.ordinal()] = 2; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_SERVICE.ordinal()] = 3; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_POSTE.ordinal()] = 4; } catch(NoSuchFieldError e) {};
		try { propertyIndexes[EWDPropriete.PROP_ADRESSE.ordinal()] = 5; } catch(NoSuchFieldError e) {};
	}																	
}
