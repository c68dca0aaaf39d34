package fr.pcsoft.wdjava.framework.ihm;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Champ fenêtre interne : il affiche une page de sa liste de fenêtres internes ; un glissement horizontal passe à la
 * page suivante ou précédente (sans aller au-delà des extrémités).
 */
public abstract class WDChampFenetreInterneExt extends WDChamp
{
	private final List<WDFenetreInterne> pages = new ArrayList<>();
	private int pageCourante = -1;
	private FrameLayout conteneur;

	protected abstract boolean isAvecAscenseurAuto();

	@Override
	protected View creerVue(Context contexte)
	{
		// Three times the touch slop, so a small movement during a tap still counts as a click.
		final int seuil = 3 * ViewConfiguration.get(contexte).getScaledTouchSlop();
		conteneur = new FrameLayout(contexte)
		{
			private float x0;
			private float y0;

			@Override
			public boolean dispatchTouchEvent(MotionEvent evenement)
			{
				// Done in dispatchTouchEvent so the start point is recorded even when a child page
				// handles the touch.
				if (evenement.getActionMasked() == MotionEvent.ACTION_DOWN)
				{
					x0 = evenement.getX();
					y0 = evenement.getY();
				}
				else if (evenement.getActionMasked() == MotionEvent.ACTION_UP)
				{
					float dx = evenement.getX() - x0;
					// Horizontal swipe: beyond the threshold and more horizontal than vertical.
					// Example: a threshold of 24 with dx = -40 and dy = 10 shows the next page.
					if (Math.abs(dx) > seuil && Math.abs(dx) > Math.abs(evenement.getY() - y0))
					{
						// Un glissement n'est pas un clic sur le champ touché.
						evenement.setAction(MotionEvent.ACTION_CANCEL);
						// The cancelled event is still sent so children end the gesture without a
						// click.
						super.dispatchTouchEvent(evenement);
						// A leftward swipe (dx < 0) moves to the next page. An index past either
						// end is ignored by afficherPage.
						afficherPage(pageCourante + (dx < 0 ? 1 : -1));
						return true;
					}
				}
				super.dispatchTouchEvent(evenement);
				// Always consumed, so the container keeps receiving the gesture even when no child
				// handles it.
				return true;
			}
		};
		// Before this, conteneur is null and montrer() does nothing; pages added earlier appear
		// only now.
		montrer();
		return conteneur;
	}

	/**
	 * Remplace la liste par la fenêtre interne du projet qui porte ce nom (aucune si le nom est vide).
	 */
	public void setFenetreInterne(String nom)
	{
		supprimerTout();
		// The list is emptied first, so an empty name leaves the field with no page.
		if (nom.isEmpty())
			return;
		ajouterPage(WDProjet.getInstance().getFenetreInterne(nom));
	}

	/**
	 * Ouvre une fenêtre interne et l'ajoute à la fin de la liste ; la première ajoutée est affichée.
	 *
	 * @return faux si elle est déjà dans la liste
	 */
	public boolean ajouterPage(WDFenetreInterne page)
	{
		// contains() compares with equals(); a page already in the list is neither reopened nor
		// added again.
		if (pages.contains(page))
			return false;
		// Requires the field to be attached to its window, since the page is opened in that
		// window's activity.
		page.ouvrir(getFenetre().getActivite());
		pages.add(page);
		// Only the first page added is shown automatically; later pages wait for a swipe or
		// afficherPrecedente().
		if (pageCourante < 0)
			afficherPage(0);
		return true;
	}

	public void supprimerTout()
	{
		pages.clear();
		pageCourante = -1;
		montrer();
	}

	public int getNbPages()
	{
		return pages.size();
	}

	List<WDFenetreInterne> getPages()
	{
		// The list itself is returned, not a copy.
		return pages;
	}

	/**
	 * @return faux s'il n'y a pas de page précédente
	 */
	public boolean afficherPrecedente()
	{
		return afficherPage(pageCourante - 1);
	}

	/**
	 * Affiche la page d'indice donné.
	 *
	 * @return faux si la liste n'a pas cette page
	 */
	private boolean afficherPage(int indice)
	{
		if (indice < 0 || indice >= pages.size())
			return false;
		pageCourante = indice;
		montrer();
		return true;
	}

	private void montrer()
	{
		if (conteneur == null)
			return;
		// Emptied first so that only the current page is ever shown.
		conteneur.removeAllViews();
		if (pageCourante >= 0)
		{
			View page = pages.get(pageCourante).getVue();
			// A view can have only one parent, and Android refuses to add it to a second one, so
			// it is detached from its previous container first.
			if (page.getParent() != null)
				((ViewGroup) page.getParent()).removeView(page);
			conteneur.addView(page);
		}
	}

	public void setNbFenetreAvantRecyclage(int nombre)
	{
		garder("NbFenetreAvantRecyclage", nombre);
	}
}
