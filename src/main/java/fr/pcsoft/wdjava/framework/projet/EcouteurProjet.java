package fr.pcsoft.wdjava.framework.projet;

/**
 * Écouteur des événements du projet.
 */
public interface EcouteurProjet
{
	/**
	 * Appelé quand le projet se termine (sa dernière fenêtre est fermée).
	 */
	void onFinProjet();
}
