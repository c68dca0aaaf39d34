package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Fenêtre interne : une page affichée dans un champ fenêtre interne. Elle s'ouvre comme une fenêtre.
 */
public abstract class WDFenetreInterne extends WDAbstractFenetre
{
	private View vue;

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	/**
	 * Les variables globales sont les champs de la classe générée : rien ne les cherche par leur nom.
	 */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	/**
	 * Début et fin d'une procédure locale : rien ne demande la procédure en cours.
	 */
	public void initExecProcLocale(String nom)
	{
	}

	public void finExecProcLocale()
	{
	}

	/**
	 * Ouvre la fenêtre interne : champs, globales, vue (dans le contexte donné), puis initialisation.
	 */
	void ouvrir(Context contexte)
	{
		// Same order as a window: fields, globals, view, then init.
		creer();
		declarerGlobale(new WDObjet[0]);
		vue = creerVue(contexte);
		// The design size, converted by px, becomes the view's layout size inside a FrameLayout.
		vue.setLayoutParams(new FrameLayout.LayoutParams(WDChamp.px(contexte, largeur), WDChamp.px(contexte, hauteur)));
		// Tagged with the window's name so the view can be found with findViewWithTag.
		vue.setTag(getNom());
		WDChamp.executerEvenement(this::init);
	}

	View getVue()
	{
		return vue;
	}
}
