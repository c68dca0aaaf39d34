package fr.pcsoft.wdjava.framework.exception;

/**
 * Erreur du langage : levée par le framework, elle interrompt le traitement en cours.
 */
public class WDException extends RuntimeException
{
	private final String detail;

	/**
	 * Unchecked, so it unwinds through generated code without declarations.
	 * WDChamp.executerEvenement catches it for events.
	 */
	public WDException(String message)
	{
		this(message, null);
	}

	public WDException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	/**
	 * @return le message de l'erreur suivi de son détail technique, s'il y en a un
	 */
	public String getMessageComplet()
	{
		// Same format as FrameworkBaseException.getMessageComplet().
		return detail == null || detail.isEmpty() ? getMessage() : getMessage() + "\n" + detail;
	}
}
