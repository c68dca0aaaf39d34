package fr.pcsoft.wdjava.framework.ihm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Partie commune des fenêtres et des fenêtres internes : leurs champs, leur ouverture et leur vue (chaque champ à sa
 * position de conception).
 */
public abstract class WDAbstractFenetre extends WDElementIHM
{
	/**
	 * Insertion order is kept, so fields are initialised and stacked in creation order, and later
	 * fields are drawn on top. Re-adding a name replaces the field but keeps its first position.
	 */
	private final Map<String, WDObjet> champs = new LinkedHashMap<>();

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/**
	 * Initialisation : celle des champs, puis (dans les classes générées) celle de la fenêtre.
	 */
	@Override
	public void init()
	{
		for (WDObjet champ : champs.values())
		{
			// Objects that are not fields are skipped.
			if (champ instanceof WDChamp)
				((WDChamp) champ).init();
		}
	}

	/**
	 * @return les fenêtres internes ouvertes dans les champs de la fenêtre
	 */
	public List<WDFenetreInterne> getFenetresInternes()
	{
		List<WDFenetreInterne> fenetresInternes = new ArrayList<>();
		for (WDObjet champ : champs.values())
		{
			if (champ instanceof WDChampFenetreInterneExt)
				fenetresInternes.addAll(((WDChampFenetreInterneExt) champ).getPages());
		}
		return fenetresInternes;
	}

	public void ajouter(String nom, WDObjet champ)
	{
		champs.put(nom, champ);
	}

	/**
	 * Crée les champs (à chaque ouverture : la fenêtre repart de zéro) et les initialise.
	 */
	void creer()
	{
		// Cleared first so that a reopened window does not keep the fields of the previous
		// opening.
		champs.clear();
		creerChamps();
		initialiserObjet();
	}

	View creerVue(Context contexte)
	{
		FrameLayout vue = new FrameLayout(contexte);
		for (WDObjet objet : champs.values())
		{
			if (objet instanceof WDChamp)
			{
				WDChamp champ = (WDChamp) objet;
				// Each call builds new views; each field is placed by its own margins inside the
				// FrameLayout.
				vue.addView(champ.creerVuePlacee(contexte));
			}
		}
		return vue;
	}
}
