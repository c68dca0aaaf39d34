package fr.pcsoft.wdjava.framework.ihm;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Fenêtre interne : une page affichée dans un champ fenêtre interne. Elle s'ouvre comme une fenêtre.
 */
public abstract class WDFenetreInterne extends WDAbstractFenetre
{
	private final Map<String, WDObjet> variablesGlobales = new HashMap<>();
	private final Deque<String> proceduresEnCours = new ArrayDeque<>();
	private View vue;

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		variablesGlobales.put(nom, variable);
	}

	public void initExecProcLocale(String nom)
	{
		proceduresEnCours.push(nom);
	}

	public void finExecProcLocale()
	{
		proceduresEnCours.pop();
	}

	/**
	 * Ouvre la fenêtre interne : champs, globales, vue (dans le contexte donné), puis initialisation.
	 */
	void ouvrir(Context contexte)
	{
		variablesGlobales.clear();
		creer();
		declarerGlobale(new WDObjet[0]);
		vue = creerVue(contexte);
		vue.setLayoutParams(new FrameLayout.LayoutParams(WDChamp.px(contexte, largeur), WDChamp.px(contexte, hauteur)));
		vue.setTag(getNom());
		WDChamp.executerEvenement(this::init);
	}

	View getVue()
	{
		return vue;
	}
}
