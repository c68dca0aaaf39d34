/*
 * Builds the Android Button of a button control from its stored settings: the label, its resting
 * colour and font, a background image, and an image above the label. The setters only store
 * values, so they affect views created after they run. The remaining style setters keep their
 * values through garder() and do not change the view.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Bouton : son libellé tel qu'il est écrit (sa couleur et sa police au repos), son image de fond et son image ; un
 * clic exécute clicSurBoutonGauche() si l'écoute du clic est activée.
 */
public class WDBouton extends WDChamp
{
	private boolean ecouteClic;
	private String image = "";
	private String imageFond = "";
	private int couleurLibelle;
	private WDPolice policeLibelle;

	@Override
	protected View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setText(getLibelle());
		// Turns off all caps, so the label shows exactly as written instead of being upper-cased
		// by the default button styling.
		bouton.setAllCaps(false);
		// couleur() adds full opacity to a 0xRRGGBB value; for example, 0x3366CC becomes
		// 0xFF3366CC.
		bouton.setTextColor(couleur(couleurLibelle));
		if (policeLibelle != null)
			policeLibelle.appliquer(bouton);
		// idImage() returns 0 when the file has no associated resource, and in that case the
		// default background is kept.
		int fond = idImage(imageFond);
		if (fond != 0)
			bouton.setBackgroundResource(fond);
		// The image goes in the top slot, above the label; an id of 0 leaves that slot empty.
		bouton.setCompoundDrawablesWithIntrinsicBounds(0, idImage(image), 0, 0);
		// No listener is set unless activerEcouteurClic() ran before the view was created.
		// executerEvenement shows any WDException raised by the click code, and the app continues.
		if (ecouteClic)
			bouton.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
		return bouton;
	}

	/**
	 * Code du clic sur le bouton.
	 */
	public void clicSurBoutonGauche()
	{
	}

	public void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void setImage(String chemin, int mode, int etats)
	{
		image = chemin;
	}

	public void setImageFond(String chemin, int mode, int x, int y, int etats)
	{
		imageFond = chemin;
	}

	/**
	 * creerVue() applies this colour and font. A null font leaves the button with its default
	 * font.
	 */
	public void setStyleLibelleRepos(int couleur, WDPolice police)
	{
		couleurLibelle = couleur;
		policeLibelle = police;
	}

	public void setStyleLibelleSurvol(int couleur, Object police)
	{
		garder("StyleLibelleSurvol", couleur, police);
	}

	public void setStyleLibelleEnfonce(int couleur, Object police)
	{
		garder("StyleLibelleEnfonce", couleur, police);
	}

	public void setStyleCadreRepos(int type, int couleurFond, int couleur, int couleurOmbre, int rayonX, int rayonY)
	{
		garder("StyleCadreRepos", type, couleurFond, couleur, couleurOmbre, rayonX, rayonY);
	}

	public void setStyleCadreSurvol(int type, int couleurFond, int couleur, int couleurOmbre, int rayonX, int rayonY)
	{
		garder("StyleCadreSurvol", type, couleurFond, couleur, couleurOmbre, rayonX, rayonY);
	}

	public void setStyleCadreEnfonce(int type, int couleurFond, int couleur, int couleurOmbre, int rayonX, int rayonY)
	{
		garder("StyleCadreEnfonce", type, couleurFond, couleur, couleurOmbre, rayonX, rayonY);
	}

	public void setImageFond9Images(int[] modes, int gauche, int droite, int haut, int bas)
	{
		garder("ImageFond9Images", modes, gauche, droite, haut, bas);
	}

	public void setImageEtat(int etats)
	{
		garder("ImageEtat", etats);
	}

	public void setImageFondEtat(int etats)
	{
		garder("ImageFondEtat", etats);
	}

	public void setBoutonOnOff(boolean onOff)
	{
		garder("BoutonOnOff", onOff);
	}

	public void setLibelleHAlign(int cadrage)
	{
		garder("LibelleHAlign", cadrage);
	}

	public void setLibelleVAlign(int cadrage)
	{
		garder("LibelleVAlign", cadrage);
	}

	public void setTypeBouton(int type)
	{
		garder("TypeBouton", type);
	}

	public void setTypeActionPredefinie(int action)
	{
		garder("TypeActionPredefinie", action);
	}
}
