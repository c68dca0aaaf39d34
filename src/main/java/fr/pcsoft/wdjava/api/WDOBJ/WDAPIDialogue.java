package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.utils.BoucleModale;

/**
 * Boîtes de message modales : elles s'affichent sur la fenêtre au premier plan et rendent la main quand l'utilisateur
 * appuie sur OK. Leur titre est celui donné par titreSuivant (une fois), sinon le nom de l'application.
 */
public final class WDAPIDialogue
{
	private WDAPIDialogue()
	{
	}

	public static void info(String message)
	{
		afficher(message, android.R.drawable.ic_dialog_info);
	}

	public static void erreur(String message)
	{
		afficher(message, android.R.drawable.ic_dialog_alert);
	}

	private static void afficher(String message, int icone)
	{
		// The foreground activity must not be null: the builder and the label lookup both use it.
		Activity activite = ActivityHelper.getCurrentActivity();
		// A title set by titreSuivant takes precedence over the application label.
		String titre = WDProjet.getInstance().getTitreSuivant();
		AlertDialog boite = new AlertDialog.Builder(activite)
			.setTitle(titre != null ? titre : activite.getApplicationInfo().loadLabel(activite.getPackageManager()))
			.setIcon(icone)
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, null)
			.setCancelable(false)
			.show();
		// Blocks the caller until the box is no longer showing.
		BoucleModale.attendre(() -> !boite.isShowing(), 0);
	}
}
