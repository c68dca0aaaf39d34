package fr.pcsoft.wdjava.framework.ihm;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.ihm.activite.EcouteurActivite;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Fenêtre : elle s'affiche dans son activité (la classe imbriquée WDActiviteFenetre de la fenêtre générée), qui l'ouvre
 * à sa création et la ferme à sa destruction.
 */
public abstract class WDFenetre extends WDAbstractFenetre
{
	private final List<EcouteurActivite> ecouteursActivite = new ArrayList<>();
	private Activity activite;
	private String titre = "";
	private int couleurFond;

	public abstract boolean isMaximisee();

	public abstract boolean isAvecBarreDeTitre();

	public abstract boolean isAvecBarreSysteme();

	public abstract boolean isAvecAscenseurAuto();

	public abstract boolean isAvecActionBar();

	public abstract String getNomGabarit();

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/**
	 * @return l'activité de la fenêtre, null si elle n'est pas ouverte
	 */
	public Activity getActivite()
	{
		return activite;
	}

	public boolean isOuverte()
	{
		// Open exactly while an activity is attached, from ouvrir until fermee is called with that
		// same activity.
		return activite != null;
	}

	public void verifierOuverte()
	{
		if (activite == null)
			WDErreurManager.raiseError(WDMSG.formatMessage("FENETRE_NON_OUVERTE", getNom()));
	}

	/**
	 * Démarre l'activité de la fenêtre depuis l'activité au premier plan.
	 */
	public void demarrer()
	{
		Activity appelante = ActivityHelper.getCurrentActivity();
		// The generated window declares its activity as the nested class WDActiviteFenetre, named
		// here by its binary name Outer$WDActiviteFenetre. A current activity is required to start
		// it from.
		appelante.startActivity(new Intent().setClassName(appelante, getClass().getName() + "$WDActiviteFenetre"));
	}

	/**
	 * Ferme la fenêtre : son activité se termine.
	 */
	public void fermer()
	{
		// Does nothing when the window is not open. The window is only marked closed later, when
		// the activity's destruction calls fermee.
		if (activite != null)
			activite.finish();
	}

	/**
	 * Ouvre la fenêtre dans son activité qui vient d'être créée : champs, globales, vue, puis initialisation.
	 */
	public void ouvrir(Activity activite)
	{
		// The activity is attached first so getActivite works during creer and init. Listeners
		// from an earlier opening are dropped so this activity never calls them.
		this.activite = activite;
		ecouteursActivite.clear();
		creer();
		// Applied after creer, so a title or background colour set during creer is the one shown.
		activite.setTitle(titre);
		declarerGlobale(new WDObjet[0]);
		View vue = creerVue(activite);
		// The whole view is wrapped, so the window scrolls when its content is taller than the
		// screen.
		if (isAvecAscenseurAuto())
		{
			ScrollView defilement = new ScrollView(activite);
			defilement.addView(vue);
			vue = defilement;
		}
		vue.setBackgroundColor(WDChamp.couleur(couleurFond));
		activite.setContentView(vue);
		// Initialisation code runs last, once the content view is in place.
		WDChamp.executerEvenement(this::init);
	}

	/**
	 * Appelée à la destruction de l'activité de la fenêtre : la fenêtre est fermée.
	 */
	public void fermee(Activity activite)
	{
		// An older activity destroyed after the window was reopened must not close the new
		// opening.
		if (this.activite != activite)
			return;
		this.activite = null;
		WDProjet.getInstance().finFenetre();
	}

	public void ajouterEcouteurActivite(EcouteurActivite ecouteur)
	{
		ecouteursActivite.add(ecouteur);
	}

	public void supprimerEcouteurActivite(EcouteurActivite ecouteur)
	{
		ecouteursActivite.remove(ecouteur);
	}

	/**
	 * @return une copie de la liste des écouteurs (un écouteur peut se retirer pendant qu'il est appelé)
	 */
	public List<EcouteurActivite> getEcouteursActivite()
	{
		return new ArrayList<>(ecouteursActivite);
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
	}

	public void setCouleurFond(int couleur)
	{
		couleurFond = couleur;
	}

	public void setCouleur(int couleur)
	{
		garder("Couleur", couleur);
	}

	public void setImageFond(String chemin, int mode, int x, int y)
	{
		garder("ImageFond", chemin, mode, x, y);
	}

	public void setPositionInitiale(int x, int y)
	{
		garder("PositionInitiale", x, y);
	}

	public void setVisibleInitial(boolean visible)
	{
		garder("VisibleInitial", visible);
	}

	public void setPersistant(boolean persistant)
	{
		garder("Persistant", persistant);
	}

	public void setGFI(boolean gfi)
	{
		garder("GFI", gfi);
	}

	public void setAnimationFenetre(int animation)
	{
		garder("AnimationFenetre", animation);
	}
}
