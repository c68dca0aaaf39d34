package fr.pcsoft.wdjava.framework.projet;

/**
 * Caractéristiques de l'écran pour lequel les fenêtres du projet ont été dessinées.
 */
public enum EWDInfoPlateforme
{
	/**
	 * Each constant is answered by the concrete project's getInfoPlateforme.
	 */
	DPI_ECRAN,
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_BARRE_SYSTEME
}
