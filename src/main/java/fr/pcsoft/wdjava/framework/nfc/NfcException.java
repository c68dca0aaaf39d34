package fr.pcsoft.wdjava.framework.nfc;

import fr.pcsoft.wdjava.framework.exception.FrameworkBaseException;

/**
 * Exception lancé par les utilitaires NFC.
 */
public class NfcException extends FrameworkBaseException
{

	/**
	 * Le code interne est inconnu.
	 */
	public static final int ERR_INCONNUE = -1;

	/**
	 * Le tag est en lecture seule : l'écriture n'a pas été effectué.
	 */
	public static final int ERR_READ_ONLY = -2;

	/**
	 * La taille d'écriture maximale est atteinte : l'écriture n'a pas été effectué.
	 */
	public static final int ERR_TAILLE_MAX = -3;

	/**
	 * Le format du tag n'est pas compatible : l'écriture n'a pas été effectué.
	 */
	public static final int ERR_FORMAT = -4;

	/**
	 * Le Tag n'a pas été détecté : on ne peut ni lire, ni écrire dessus.
	 */
	public static final int ERR_DETECTION = -5;

	/**
	 * Le tag est protégé en écriture : l'écriture n'a pas été effectué.
	 */
	public static final int ERR_PROTECTION_ECRITURE = -6;

	/**
	 * Le format du tag n'est pas Ndef.
	 */
	public static final int ERR_NDEF = -7;

	/**
	 * Erreur liée à l'émulateur.
	 */
	public static final int ERR_EMULATEUR = -8;
	
	/**
	 * Le module NFC est inactif.
	 */
	public static final int ERR_NFC_INACTIF = -9;

	/**
	 * Code d'erreur de l'exception.
	 */
	private int errorCode = ERR_INCONNUE;

	/**
	 * Constructeur.
	 * 
	 * @param message
	 *            Message associé à l'exception.
	 * @param errorCode
	 *            Code d'erreur de l'exception.
	 */
	public NfcException( final String message , final int errorCode )
	{
		super( message );
		this.errorCode = errorCode;
	}

	/**
	 * Constructeur.
	 * 
	 * @param sMessage
	 *            Message associé à l'exception.
	 * @param sDetails
	 *            Explications détaillées à propos de l'exception.
	 */
	public NfcException( String sMessage , String sDetails )
	{
		super( sMessage , sDetails );
	}

	/**
	 * Constructeur.
	 * 
	 * @param sMessage
	 *            Message associé à l'exception.
	 * @param sDetails
	 *            Explications détaillées à propos de l'exception.
	 * @param errorCode
	 *            Code d'erreur de l'exception.
	 */
	public NfcException( String sMessage , String sDetails , final int errorCode )
	{
		super( sMessage , sDetails );
		this.errorCode = errorCode;
	}

	/**
	 * Constructeur.
	 * 
	 * @param sMessage
	 *            Message associé à l'exception.
	 */
	public NfcException( String sMessage )
	{
		super( sMessage );
	}

	/**
	 * Retourne le code de l'erreur.
	 * 
	 * @return int Le code de l'erreur.
	 */
	public final int getErrorCode()
	{
		return errorCode;
	}
}
