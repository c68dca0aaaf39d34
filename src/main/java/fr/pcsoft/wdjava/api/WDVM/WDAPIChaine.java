package fr.pcsoft.wdjava.api.WDVM;

import java.util.Locale;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Fonctions du langage sur les chaînes.
 */
public final class WDAPIChaine
{
	/**
	 * Options de chaineFormate.
	 */
	private static final int SANS_ESPACE = 2;
	private static final int MAJUSCULE = 32;

	private WDAPIChaine()
	{
	}

	/**
	 * Val : le nombre entier qui commence la chaîne (0 s'il n'y en a pas).
	 */
	public static WDObjet val(WDObjet chaine)
	{
		// For a string, " 42abc" gives 42 and "abc" gives 0.
		return new WDEntier(chaine.getLong());
	}

	/**
	 * ChaîneFormate : la chaîne transformée selon les options (combinaison de SANS_ESPACE, MAJUSCULE).
	 */
	public static WDObjet chaineFormate(WDObjet chaine, int options)
	{
		String s = chaine.getString();
		// Options are bit flags: 34 applies both. Spaces are removed first.
		if ((options & SANS_ESPACE) != 0)
			s = s.replace(" ", "");
		if ((options & MAJUSCULE) != 0)
			s = s.toUpperCase(Locale.ROOT);
		return new WDChaineU(s);
	}
}
