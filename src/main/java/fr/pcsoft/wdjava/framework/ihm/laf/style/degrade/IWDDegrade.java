package fr.pcsoft.wdjava.framework.ihm.laf.style.degrade;

import android.graphics.drawable.Drawable;

/**
 * Dégradé de couleurs servant de fond.
 */
public interface IWDDegrade
{
	/**
	 * @return un fond qui dessine le dégradé
	 */
	Drawable creerFond();
}
