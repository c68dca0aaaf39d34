/*
 * Signals framework-level errors; both constructors only forward their message strings to
 * FrameworkBaseException.
 */
package fr.pcsoft.wdjava.framework.exception;

/**
 * Exception propre au "socle" de classe.
 */
public class FrameworkException extends FrameworkBaseException {

	public FrameworkException( String _sErrorWD ) {
		super( _sErrorWD );
	}

	/**
	 * Takes a technical message as well as the WD error message.
	 */
	public FrameworkException( String _sErrorMessageWD, String _sErrorTechnicalMessage ) {
		super( _sErrorMessageWD, _sErrorTechnicalMessage );
	}
}
