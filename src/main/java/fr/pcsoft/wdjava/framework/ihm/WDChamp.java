package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Champ d'une fenêtre : nom, libellé, position et taille de conception, visibilité. Les propriétés de présentation que
 * le runtime n'applique pas gardent leur valeur.
 */
public abstract class WDChamp extends WDElementIHM
{
	private String libelle = "";
	private String valeurInitiale = "";
	private int x;
	private int y;
	private boolean visible = true;
	private WDFenetre fenetre;
	private WDFenetreInterne fenetreInterne;

	/**
	 * @return la vue Android du champ
	 */
	protected abstract View creerVue(Context contexte);

	/**
	 * @return une nouvelle vue du champ, à sa position et à sa taille, marquée du nom du champ
	 */
	View creerVuePlacee(Context contexte)
	{
		// Each call creates a new view; the field keeps no reference to it.
		View vue = creerVue(contexte);
		// Width, height and position are converted from design units to pixels with the same
		// scale.
		FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(px(contexte, largeur), px(contexte, hauteur));
		position.leftMargin = px(contexte, x);
		position.topMargin = px(contexte, y);
		vue.setLayoutParams(position);
		// Tagged with the field name so the view can be found by name, for example with
		// findViewWithTag.
		vue.setTag(getNom());
		// INVISIBLE, not GONE: a hidden field keeps its place in the layout.
		vue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		return vue;
	}

	/**
	 * Affiche une valeur dans une vue du champ (champ d'une ligne de zone répétée).
	 */
	void afficherValeur(View vue, WDObjet valeur)
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public WDFenetre getFenetre()
	{
		return fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne)
	{
		this.fenetreInterne = fenetreInterne;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public String getLibelle()
	{
		return libelle;
	}

	public void setValeurInitiale(String valeur)
	{
		valeurInitiale = valeur;
	}

	String getValeurInitiale()
	{
		return valeurInitiale;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * @return la police décrite : famille, taille en unités de conception, style
	 */
	public WDPolice creerPolice(String nom, double taille, int style)
	{
		// taille is in design units.
		return new WDPolice(nom, taille, style);
	}

	public void setPlan(int plan)
	{
		garder("Plan", plan);
	}

	public void setAncrage(int ancrage)
	{
		garder("Ancrage", ancrage);
	}

	public void setTauxAncrage(int x, int y, int largeur, int hauteur)
	{
		garder("TauxAncrage", x, y, largeur, hauteur);
	}

	public void setAltitude(int altitude)
	{
		garder("Altitude", altitude);
	}

	public void setNumTab(int numero)
	{
		garder("NumTab", numero);
	}

	public void setPresenceLibelle(boolean presence)
	{
		garder("PresenceLibelle", presence);
	}

	public void setEtatInitial(int etat)
	{
		garder("EtatInitial", etat);
	}

	public void setNavigable(boolean navigable)
	{
		garder("Navigable", navigable);
	}

	public void setLettreAppel(int lettre)
	{
		garder("LettreAppel", lettre);
	}

	public void setPersistant(boolean persistant)
	{
		garder("Persistant", persistant);
	}

	public void setCadreExterieur(int type, int couleurFond, int couleur, int couleurOmbre, int rayonX, int rayonY)
	{
		garder("CadreExterieur", type, couleurFond, couleur, couleurOmbre, rayonX, rayonY);
	}

	/**
	 * Exécute le code d'un événement : une erreur qui s'en échappe est affichée et l'application continue.
	 */
	static void executerEvenement(Runnable code)
	{
		try
		{
			code.run();
		}
		catch (WDException e)
		{
			WDAPIDialogue.erreur(e.getMessageComplet());
		}
	}

	/**
	 * @return la taille en pixels d'une dimension de conception (écran de 360 x 640 à l'échelle de la densité)
	 */
	static int px(Context contexte, int unites)
	{
		// Example: density 1.5 and 3 units give 4.5, rounded to 5 pixels.
		return Math.round(unites * contexte.getResources().getDisplayMetrics().density);
	}

	/**
	 * @return la couleur Android d'une couleur 0xRRGGBB
	 */
	static int couleur(int rgb)
	{
		// Color.BLACK is 0xFF000000, so the OR forces full opacity. Example: 0x3366CC gives
		// 0xFF3366CC.
		return Color.BLACK | rgb;
	}

	/**
	 * @return l'identifiant de la ressource associée à un fichier image du projet, 0 si aucune
	 */
	static int idImage(String chemin)
	{
		// 0 when the file has no associated resource.
		return WDProjet.getInstance().getIdFichierAssocie(chemin);
	}
}
