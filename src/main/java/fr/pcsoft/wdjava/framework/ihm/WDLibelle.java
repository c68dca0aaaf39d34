/*
 * Displays a label as a TextView built from the stored text colour, optional background colour,
 * optional font and alignment, and a displayed value later replaces its text. setStyleLibelle and
 * the alignment setters must run before creerVue, which reads these fields only once when building
 * the view.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Libellé : un texte, ses couleurs, sa police et son cadrage. Sa valeur est son texte.
 */
public class WDLibelle extends WDChamp
{
	/**
	 * Indexed by the horizontal alignment: 0 start, 1 centre, 2 end; CADRAGES_V does the same from
	 * top to bottom. A value outside 0..2 makes creerVue throw ArrayIndexOutOfBoundsException.
	 */
	private static final int[] CADRAGES_H = { Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END };
	private static final int[] CADRAGES_V = { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };

	private int couleur;
	/**
	 * -1 means no background colour, which leaves the TextView's own background.
	 */
	private int couleurFond = -1;
	private WDPolice police;
	private int cadrageHorizontal;
	private int cadrageVertical;
	private WDGroupe groupe;

	@Override
	protected View creerVue(Context contexte)
	{
		TextView texte = new TextView(contexte);
		texte.setText(getLibelle());
		texte.setTextColor(couleur(couleur));
		if (couleurFond != -1)
			texte.setBackgroundColor(couleur(couleurFond));
		if (police != null)
			police.appliquer(texte);
		// Example: horizontal 1 and vertical 2 give CENTER_HORIZONTAL | BOTTOM, so the text is
		// centred along the bottom edge.
		texte.setGravity(CADRAGES_H[cadrageHorizontal] | CADRAGES_V[cadrageVertical]);
		return texte;
	}

	@Override
	void afficherValeur(View vue, WDObjet valeur)
	{
		((TextView) vue).setText(valeur.getString());
	}

	public void setStyleLibelle(int couleur, int couleurFond, WDPolice police, int style)
	{
		this.couleur = couleur;
		this.couleurFond = couleurFond;
		this.police = police;
		// Only the style goes through garder; the colours and font go into fields that creerVue
		// reads.
		garder("StyleLibelle", style);
	}

	public void setCadrageHorizontal(int cadrage)
	{
		cadrageHorizontal = cadrage;
	}

	public void setCadrageVertical(int cadrage)
	{
		cadrageVertical = cadrage;
	}

	public void setGroupe(WDGroupe groupe)
	{
		this.groupe = groupe;
	}

	public void setMasqueSaisie(WDObjet masque)
	{
		garder("MasqueSaisie", masque);
	}

	public void setTypeSaisie(int type)
	{
		garder("TypeSaisie", type);
	}

	public void setEllipse(int ellipse)
	{
		garder("Ellipse", ellipse);
	}
}
