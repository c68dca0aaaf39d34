package fr.pcsoft.wdjava.framework.utils;

/**
 * Tâche lancée puis attendue de façon modale : elle se termine par un résultat ou une erreur.
 *
 * @param <T> type du résultat
 */
public abstract class Task<T>
{
	private T resultat;
	private Exception erreur;
	private boolean terminee;

	/**
	 * Lance le traitement ; il se termine plus tard par {@link #terminer()}.
	 */
	protected abstract void demarrer();

	/**
	 * Lance la tâche et attend sa fin.
	 *
	 * @param mode mode d'attente (l'attente est modale dans tous les cas)
	 * @param message message d'attente
	 * @param delai délai maximal en millisecondes, 0 pour aucun : à son expiration la tâche n'a pas de résultat
	 * @throws Exception l'erreur qui a terminé la tâche
	 */
	public void execute(int mode, String message, int delai) throws Exception
	{
		// Reset so that a reused task never reports the previous run's result or error.
		resultat = null;
		erreur = null;
		terminee = false;
		// demarrer may call terminer at once; the wait then returns immediately.
		demarrer();
		BoucleModale.attendre(() -> terminee, delai);
		// On timeout terminee stays false and resultat stays null; no exception is raised.
		if (erreur != null)
			throw erreur;
	}

	public T getResult()
	{
		return resultat;
	}

	public void setResultat(T resultat)
	{
		this.resultat = resultat;
	}

	protected void setErreur(Exception erreur)
	{
		this.erreur = erreur;
	}

	public void terminer()
	{
		// The wait sees this only after it handles the next message on its thread.
		terminee = true;
	}
}
