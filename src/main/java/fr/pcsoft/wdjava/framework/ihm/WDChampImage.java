/*
 * Shows an image field as an ImageView whose picture is the resource that idImage returns for a
 * path: the initial value's path when the view is built, then the string of each value displayed
 * afterwards. The other setters only record their arguments under a property name through garder
 * and never touch the view.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Champ image : sa valeur est le chemin de l'image, affichée si le projet l'associe à une ressource.
 */
public class WDChampImage extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		ImageView image = new ImageView(contexte);
		// The initial value sets the picture here, so the view shows it without waiting for a
		// first afficherValeur.
		image.setImageResource(idImage(getValeurInitiale()));
		return image;
	}

	/**
	 * The view must be an ImageView, as creerVue builds; any other view makes the cast throw
	 * ClassCastException.
	 */
	@Override
	void afficherValeur(View vue, WDObjet valeur)
	{
		((ImageView) vue).setImageResource(idImage(valeur.getString()));
	}

	public void setStyleLibelle(int couleur, Object police, int style)
	{
		// Several arguments are kept as one array under the key, and a later call with the same
		// key replaces them.
		garder("StyleLibelle", couleur, police, style);
	}

	public void setParamImage(int mode, int cadrage, boolean lissage, int zoom)
	{
		garder("ParamImage", mode, cadrage, lissage, zoom);
	}

	public void setTransparence(int transparence)
	{
		garder("Transparence", transparence);
	}

	public void setSymetrie(int symetrie)
	{
		garder("Symetrie", symetrie);
	}

	public void setZoneClicage(boolean zoneClicage)
	{
		garder("ZoneClicage", zoneClicage);
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
		garder("PCodeMultitouch", multitouch);
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
		garder("ChargementEnTacheDeFond", tacheDeFond);
	}

	public void setOrientationExif(boolean exif)
	{
		garder("OrientationExif", exif);
	}
}
