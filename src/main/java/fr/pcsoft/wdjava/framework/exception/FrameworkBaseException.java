package fr.pcsoft.wdjava.framework.exception;

/**
 * Exception de base du framework : un message destiné à l'utilisateur et un détail technique.
 */
public class FrameworkBaseException extends Exception
{
	private final String detail;

	public FrameworkBaseException(String message)
	{
		this(message, null);
	}

	public FrameworkBaseException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	/**
	 * @return le message de l'erreur suivi de son détail technique, s'il y en a un
	 */
	public String getMessageComplet()
	{
		// A null or empty detail gives the message alone. Example: "A" with detail "B" gives
		// "A\nB".
		return detail == null || detail.isEmpty() ? getMessage() : getMessage() + "\n" + detail;
	}
}
