package fr.pcsoft.wdjava.framework.nfc;

class NfcTaskToken
{
	/**
	 * Constructeur par défaut.
	 */
	protected NfcTaskToken()
	{
	}
}
