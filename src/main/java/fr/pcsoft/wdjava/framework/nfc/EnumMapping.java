/*
 * Maps RecordType and EWDPropriete constants to small integer codes 1 to 4, indexed by each
 * constant's ordinal, and unlisted constants keep 0. Each assignment sits in its own try block. A
 * constant missing from the enum at run time then only skips its entry through NoSuchFieldError,
 * instead of failing class initialisation.
 */
package fr.pcsoft.wdjava.framework.nfc;

import fr.pcsoft.wdjava.framework.EWDPropriete;

class EnumMapping {

	static final int[] typeOrdinals = new int[RecordType.values().length];
	static {
		try {
			typeOrdinals[RecordType.VIDE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			typeOrdinals[RecordType.TEXTE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
		try {
			typeOrdinals[RecordType.URI.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
		}
		try {
			typeOrdinals[RecordType.MEDIA.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
		}
	}

	static final int[] propOrdinals = new int[EWDPropriete.values().length];
	static {
		try {
			propOrdinals[EWDPropriete.PROP_TYPE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			propOrdinals[EWDPropriete.PROP_TYPEMIME.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
		try {
			propOrdinals[EWDPropriete.PROP_LANGUE.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
		}
		try {
			propOrdinals[EWDPropriete.PROP_CONTENU.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
		}
	}
}
