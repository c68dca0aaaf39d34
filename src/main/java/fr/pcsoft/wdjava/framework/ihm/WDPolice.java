package fr.pcsoft.wdjava.framework.ihm;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Police d'un texte : sa famille par son nom (la police par défaut si l'appareil ne l'a pas), sa taille en unités de
 * conception (une taille négative est la hauteur des caractères) et son style (celui de Typeface : 1 gras).
 */
public class WDPolice
{
	private final String nom;
	private final double taille;
	private final int style;

	WDPolice(String nom, double taille, int style)
	{
		this.nom = nom;
		this.taille = taille;
		this.style = style;
	}

	/**
	 * Applique la police au texte de la vue.
	 */
	void appliquer(TextView texte)
	{
		// The size is taken in dp.
		texte.setTypeface(Typeface.create(nom, style));
		// Math.abs lets a negative size, meaning character height, use its magnitude: -12 and 12
		// both give 12 dp.
		texte.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Math.abs(taille));
	}
}
