package fr.pcsoft.wdjava.framework.ihm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Partie commune des fenêtres et des fenêtres internes : leurs champs, leur ouverture et leur vue (chaque champ à sa
 * position de conception).
 */
public abstract class WDAbstractFenetre
{
	private final Map<String, WDObjet> champs = new LinkedHashMap<>();
	private final Map<String, Object> proprietes = new HashMap<>();
	private String nom = "";
	int largeur;
	int hauteur;

	protected abstract void creerChamps();

	public void initialiserObjet()
	{
	}

	public void activerEcoute()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/**
	 * Initialisation : celle des champs, puis (dans les classes générées) celle de la fenêtre.
	 */
	public void init()
	{
		for (WDObjet champ : champs.values())
		{
			if (champ instanceof WDChamp)
				((WDChamp) champ).init();
		}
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
				champ.vue = champ.creerVuePlacee(contexte);
				vue.addView(champ.vue);
			}
		}
		return vue;
	}

	public String getNom()
	{
		return nom;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setNote(String note)
	{
		garder("Note", note);
	}

	public void setQuid(long quid)
	{
		garder("Quid", quid);
	}

	public void setChecksum(String checksum)
	{
		garder("Checksum", checksum);
	}

	public void setType(int type)
	{
		garder("Type", type);
	}

	public void setMenuContextuelSysteme()
	{
		garder("MenuContextuelSysteme", true);
	}

	public void setTailleMin(int largeur, int hauteur)
	{
		garder("TailleMin", largeur, hauteur);
	}

	public void setTailleMax(int largeur, int hauteur)
	{
		garder("TailleMax", largeur, hauteur);
	}

	public void terminerInitialisation()
	{
	}

	/**
	 * Garde la valeur d'une propriété de présentation que le runtime n'applique pas.
	 */
	void garder(String propriete, Object... valeurs)
	{
		proprietes.put(propriete, valeurs.length == 1 ? valeurs[0] : valeurs);
	}
}
