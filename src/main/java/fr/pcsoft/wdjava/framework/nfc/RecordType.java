package fr.pcsoft.wdjava.framework.nfc;

/**
 * Type d'un enregistrement NFC, dans l'ordre des constantes TYPE_* de WDNFCDonnee.
 */
public enum RecordType
{
	/**
	 * Ordinals follow the TYPE_* constants of WDNFCDonnee, so constants must not be reordered or
	 * inserted.
	 */
	INCONNU,
	VIDE,
	TEXTE,
	URI,
	MEDIA
}
