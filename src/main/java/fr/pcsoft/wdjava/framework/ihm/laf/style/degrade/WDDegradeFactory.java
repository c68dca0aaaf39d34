package fr.pcsoft.wdjava.framework.ihm.laf.style.degrade;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Création des dégradés décrits par le code généré.
 */
public final class WDDegradeFactory
{
	/**
	 * Indexed by angle / 90 % 4: 0 gives LEFT_RIGHT, 90 TOP_BOTTOM, 180 RIGHT_LEFT, 270
	 * BOTTOM_TOP.
	 */
	private static final GradientDrawable.Orientation[] ORIENTATIONS = { GradientDrawable.Orientation.LEFT_RIGHT,
		GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.BOTTOM_TOP };

	private WDDegradeFactory()
	{
	}

	/**
	 * @param couleurs les couleurs 0xRRGGBB du dégradé, de la première à la dernière
	 * @param angle l'angle du dégradé en degrés (multiple de 90)
	 * @param positions la position en pourcentage de chaque couleur intermédiaire
	 */
	public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] positions)
	{
		// A new drawable is built on each creerFond call.
		return () -> {
			int[] argb = new int[couleurs.length];
			float[] arrets = new float[couleurs.length];
			for (int i = 0; i < couleurs.length; i++)
			{
				// Color.BLACK is 0xFF000000, so the OR makes each colour opaque: 0x3366CC becomes
				// 0xFF3366CC.
				argb[i] = Color.BLACK | couleurs[i];
				// The first stop is 0 and the last is 1; middle stops come from positions.
				// Example: three colours with positions {40} give stops 0, 0.4, 1.
				arrets[i] = i == 0 ? 0 : i == couleurs.length - 1 ? 1 : positions[i - 1] / 100f;
			}
			// 450 degrees gives 5 % 4 = 1, which is TOP_BOTTOM.
			GradientDrawable fond = new GradientDrawable(ORIENTATIONS[angle / 90 % 4], null);
			fond.setColors(argb, arrets);
			return fond;
		};
	}
}
