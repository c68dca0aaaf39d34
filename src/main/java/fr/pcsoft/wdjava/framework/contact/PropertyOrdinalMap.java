/*
 * Maps EWDPropriete ordinals to codes: 1 for PROP_TYPE, 2 for PROP_NOM and 0 for the rest. Each
 * entry catches NoSuchFieldError, so a constant that is absent leaves its entry at 0.
 */
package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.EWDPropriete;

 class PropertyOrdinalMap
{
  static final int[] ordinalMap = new int[EWDPropriete.values().length];
  
  static
  {
	  try {
      ordinalMap[EWDPropriete.PROP_TYPE.ordinal()] = 1;
	  } catch (NoSuchFieldError e) {}
	  
	  try {
      ordinalMap[EWDPropriete.PROP_NOM.ordinal()] = 2;
	  } catch (NoSuchFieldError e) {}
  }
}
