package fr.pcsoft.wdjava.framework.media;

import fr.pcsoft.wdjava.framework.exception.FrameworkBaseException;

/**
 * Erreur de la lecture d'un code-barres.
 */
public class BarcodeScanException extends FrameworkBaseException
{
	/**
	 * Message and detail are passed unchanged to FrameworkBaseException.
	 */
	public BarcodeScanException(String message, String detail)
	{
		super(message, detail);
	}
}
