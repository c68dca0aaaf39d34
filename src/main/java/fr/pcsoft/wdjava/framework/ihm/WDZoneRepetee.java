/*
 * Shows a repeated zone as a ListView whose adapter reads the rows kept in lignes, builds each row
 * view from placed views of the row fields, and fills it by matching each attribute, in order, to
 * the value at the same index. Rows added before or after the view exists are shown, since
 * ajouterLigne notifies the adapter once there is one. Listener activation must come before
 * creerVue, which reads the flags only there. The other setters only keep their values through
 * garder, except setRectCompPrincipal, which also sets the row height.
 */
package fr.pcsoft.wdjava.framework.ihm;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

/**
 * Zone répétée : une liste qui défile ; chaque ligne montre les champs de la ligne, remplis des valeurs de ses
 * attributs. La sélection d'une ligne et l'appui long (sur une ligne ou hors des lignes) exécutent selectionLigne() et
 * appuiLong() si leur écoute est activée.
 */
public class WDZoneRepetee extends WDChamp
{
	/**
	 * Fields shown in each row; each row view gets its own placed view of every one of them.
	 */
	private final List<WDChamp> champsLigne = new ArrayList<>();
	/**
	 * Attribute i shows column i of every row, so the order of this list matters.
	 */
	private final List<WDAttributZR> attributs = new ArrayList<>();
	/**
	 * One array per row, holding getClone() of each value given to ajouterLigne.
	 */
	private final List<WDObjet[]> lignes = new ArrayList<>();
	private boolean ecouteSelection;
	private boolean ecouteAppuiLong;
	private int hauteurLigne;
	/**
	 * Null until creerVue runs; until then ajouterLigne skips the notification.
	 */
	private BaseAdapter adaptateur;

	@Override
	protected View creerVue(Context contexte)
	{
		ListView liste = new ListView(contexte);
		adaptateur = new BaseAdapter()
		{
			@Override
			public int getCount()
			{
				return lignes.size();
			}

			@Override
			public Object getItem(int position)
			{
				return lignes.get(position);
			}

			@Override
			public long getItemId(int position)
			{
				return position;
			}

			@Override
			public View getView(int position, View vue, ViewGroup parent)
			{
				// A recycled view handed back by the ListView is refilled rather than rebuilt;
				// only a missing one is created, so every row view has the same children.
				return afficherLigne(position, vue != null ? (ViewGroup) vue : creerLigne(contexte));
			}
		};
		liste.setAdapter(adaptateur);
		// The flag is read only here: activerEcouteurSelection after creation installs no
		// listener.
		if (ecouteSelection)
			liste.setOnItemClickListener((parent, vue, position, id) -> executerEvenement(this::selectionLigne));
		if (ecouteAppuiLong)
		{
			liste.setOnItemLongClickListener((parent, vue, position, id) -> {
				executerEvenement(this::appuiLong);
				// Returning true consumes the long press on an item.
				return true;
			});
			// Also reached by the performLongClick that the gesture detector below triggers.
			liste.setOnLongClickListener(vue -> {
				executerEvenement(this::appuiLong);
				return true;
			});
			// La liste ne voit pas d'appui long hors de ses lignes : il est détecté ici.
			GestureDetector appui = new GestureDetector(contexte, new GestureDetector.SimpleOnGestureListener()
			{
				@Override
				public void onLongPress(MotionEvent e)
				{
					// Fires only for a press outside every row, so a press on a row does not run
					// appuiLong twice.
					if (liste.pointToPosition((int) e.getX(), (int) e.getY()) == AdapterView.INVALID_POSITION)
						liste.performLongClick();
				}
			});
			liste.setOnTouchListener((vue, e) -> {
				appui.onTouchEvent(e);
				// Returns false so the ListView still handles the touch itself, keeping scrolling,
				// item clicks and item long presses working.
				return false;
			});
		}
		return liste;
	}

	private ViewGroup creerLigne(Context contexte)
	{
		FrameLayout ligne = new FrameLayout(contexte);
		// Row height in design units converted by px; it is 0 if setRectCompPrincipal was never
		// called.
		ligne.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(contexte, hauteurLigne)));
		for (WDChamp champ : champsLigne)
			ligne.addView(champ.creerVuePlacee(contexte));
		return ligne;
	}

	private View afficherLigne(int position, ViewGroup ligne)
	{
		WDObjet[] valeurs = lignes.get(position);
		// Stops at the shorter of the attributes and values: with 3 attributes and a 2-value row,
		// the third field keeps what it last showed, which on a recycled view may be another row's
		// value.
		for (int i = 0; i < attributs.size() && i < valeurs.length; i++)
		{
			WDAttributZR attribut = attributs.get(i);
			// Attributes bound to another property are skipped; only PROP_VALEUR is displayed.
			if (attribut.getProprieteAssociee() == EWDPropriete.PROP_VALEUR)
				attribut.getChampAssocie().afficherValeur(ligne.findViewWithTag(attribut.getChampAssocie().getNom()), valeurs[i]);
		}
		return ligne;
	}

	/**
	 * Ajoute une ligne : ses valeurs sont données dans l'ordre des attributs.
	 */
	public void ajouterLigne(WDObjet[] valeurs)
	{
		// The array length need not match the attribute count, but a null entry throws
		// NullPointerException when it is cloned.
		WDObjet[] ligne = new WDObjet[valeurs.length];
		for (int i = 0; i < valeurs.length; i++)
			ligne[i] = valeurs[i].getClone();
		lignes.add(ligne);
		// Without an adapter the row is still kept and appears once the list is built.
		if (adaptateur != null)
			adaptateur.notifyDataSetChanged();
	}

	public int getNbLignes()
	{
		return lignes.size();
	}

	/**
	 * Code de la sélection d'une ligne.
	 */
	public void selectionLigne()
	{
	}

	/**
	 * Code de l'appui long.
	 */
	public void appuiLong()
	{
	}

	/**
	 * Must be called before creerVue; otherwise no item-click listener is installed.
	 */
	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	public void activerEcouteurLongPress()
	{
		ecouteAppuiLong = true;
	}

	/**
	 * The name is unused; champ must be a WDChamp, or the cast throws ClassCastException.
	 */
	public void ajouterChamp(String nom, WDObjet champ)
	{
		champsLigne.add((WDChamp) champ);
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attributs.add(attribut);
	}

	/**
	 * Crée un attribut automatique pour chaque champ de la ligne qu'aucun attribut n'affiche.
	 */
	public void creerAttributAuto()
	{
		for (WDChamp champ : champsLigne)
		{
			// Identity test: a field already linked to any attribute, even one bound to a property
			// other than the value, gets none. Auto attributes go at the end and take the next
			// value indices, so with an attribute for A and fields A, B and C, B gets index 1 and
			// C gets index 2.
			if (attributs.stream().noneMatch(attribut -> attribut.getChampAssocie() == champ))
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setNom(champ.getNom());
				attribut.setChampAssocie(champ);
				attributs.add(attribut);
			}
		}
	}

	/**
	 * Rectangle du champ principal : la taille d'une ligne.
	 */
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
		// Only the height is used, to size each row in creerLigne.
		hauteurLigne = hauteur;
		garder("RectCompPrincipal", x, y, largeur, hauteur);
	}

	public void setStyleLibelle(int couleur, Object police, int style)
	{
		garder("StyleLibelle", couleur, police, style);
	}

	public void setMenuContextuel(Object menu)
	{
		garder("MenuContextuel", menu);
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
		garder("BtnEnrouleDeroule", bouton);
	}

	public void setCadreCelluleSelection9Images(String chemin, int[] modes, int[] marges, int mode, int etats)
	{
		garder("CadreCelluleSelection9Images", chemin, modes, marges, mode, etats);
	}

	public void setCouleurCellule(int fond, int fondAlterne, int texteSelection, int fondSelection)
	{
		garder("CouleurCellule", fond, fondAlterne, texteSelection, fondSelection);
	}

	public void setDeplacementParDnd(int mode)
	{
		garder("DeplacementParDnd", mode);
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
		garder("DessinerLigneVide", dessiner);
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
		garder("EnregistrementSortieLigne", enregistrement);
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
		garder("ModeAscenseur", horizontal, vertical);
	}

	public void setModeSelection(int mode)
	{
		garder("ModeSelection", mode);
	}

	public void setParamAffichage(int mode, int nombre, int largeur, int hauteur)
	{
		garder("ParamAffichage", mode, nombre, largeur, hauteur);
	}

	public void setSaisieEnCascade(boolean cascade)
	{
		garder("SaisieEnCascade", cascade);
	}

	public void setScrollRapide(boolean rapide, Object image)
	{
		garder("ScrollRapide", rapide, image);
	}

	public void setStyleSeparateurHorizontaux(int type, int couleur)
	{
		garder("StyleSeparateurHorizontaux", type, couleur);
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
		garder("StyleSeparateurVerticaux", visible, couleur);
	}

	public void setSwipe(int swipe)
	{
		garder("Swipe", swipe);
	}
}
