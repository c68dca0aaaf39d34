package fr.pcsoft.wdjava.framework.media;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Code-barres lu : sa valeur brute et le type de son contenu (4, adresse e-mail, pour une valeur en URI mailto: ; 0
 * sinon).
 */
public class WDCodeBarres extends WDObjet
{
	private static final int TYPE_CONTENU_INCONNU = 0;
	private static final int TYPE_CONTENU_EMAIL = 4;

	private String valeurBrute;

	public WDCodeBarres()
	{
		// An empty raw value is what isVide reports as no code read.
		this("");
	}

	WDCodeBarres(String valeurBrute)
	{
		this.valeurBrute = valeurBrute;
	}

	/**
	 * @return vrai si aucun code n'a été lu
	 */
	public boolean isVide()
	{
		return valeurBrute.isEmpty();
	}

	private int getTypeContenu()
	{
		// Case-insensitive match of the seven-character prefix, so "MAILTO:x" is an e-mail too; a
		// value shorter than seven characters never is.
		return valeurBrute.regionMatches(true, 0, "mailto:", 0, 7) ? TYPE_CONTENU_EMAIL : TYPE_CONTENU_INCONNU;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_TYPECONTENU:
				return new WDEntier(getTypeContenu());
			case PROP_VALEURBRUTE:
				return new WDChaineU(valeurBrute);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Another barcode copies its raw value; any other value goes to the base assignment.
		WDCodeBarres autre = valeur.checkType(WDCodeBarres.class);
		if (autre != null)
			valeurBrute = autre.valeurBrute;
		else
			super.setValeur(valeur);
	}
}
