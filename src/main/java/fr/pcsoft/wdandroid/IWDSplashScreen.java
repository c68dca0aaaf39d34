package fr.pcsoft.wdandroid;

import fr.pcsoft.wdjava.framework.ihm.laf.style.degrade.IWDDegrade;

/**
 * Description de l'écran de lancement : identifiants de ressources (0 : aucune) et couleurs 0xRRGGBB.
 */
public interface IWDSplashScreen
{
	int getIdImageFond();

	int getIdNomApplication();

	int getIdInfoVersion();

	int getIdLogo();

	/**
	 * When true, a progress bar is placed between the version text and the loading message.
	 */
	boolean isAvecAnimationChargement();

	int getIdMessageChargement();

	/**
	 * Label text color as 0xRRGGBB; the launcher makes it opaque itself.
	 */
	int getCouleurLibelle();

	int getCouleurFond();

	/**
	 * @return le dégradé du fond
	 */
	IWDDegrade getFondDegrade();
}
