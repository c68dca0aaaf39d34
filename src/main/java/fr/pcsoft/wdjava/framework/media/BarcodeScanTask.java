package fr.pcsoft.wdjava.framework.media;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import fr.pcsoft.wdjava.framework.utils.Task;

/**
 * Lecture d'un code-barres par l'application de lecture : son activité est lancée pour un résultat, la tâche se
 * termine avec le code lu, ou sans résultat si la lecture est annulée.
 */
class BarcodeScanTask extends Task<WDCodeBarres>
{
	/**
	 * Each receiver fragment sends a single request, so this code only needs to be passed along.
	 */
	private static final int REQUETE_SCAN = 1;

	private final String format;
	private final Activity activity;

	BarcodeScanTask(String format, Activity activity)
	{
		this.format = format;
		this.activity = activity;
	}

	@Override
	protected void demarrer()
	{
		// L'application de lecture est désignée par BarcodeReader.URL_LIB_ZXING.
		Intent intent = new Intent(BarcodeReader.URL_LIB_ZXING);
		intent.putExtra(BarcodeReader.EXTRA_FORMAT_AUTORISE, format);
		Recepteur recepteur = new Recepteur();
		recepteur.tache = this;
		// commitNow attaches the fragment immediately, since a fragment must be attached before it
		// can call startActivityForResult.
		activity.getFragmentManager().beginTransaction().add(recepteur, null).commitNow();
		try
		{
			recepteur.startActivityForResult(intent, REQUETE_SCAN);
		}
		catch (RuntimeException e)
		{
			// If the start fails, for instance because no application handles the intent, the
			// fragment is removed and the error propagates.
			activity.getFragmentManager().beginTransaction().remove(recepteur).commitNow();
			throw e;
		}
	}

	/**
	 * Fragment sans vue qui reçoit le résultat de l'activité de lecture.
	 */
	public static class Recepteur extends Fragment
	{
		private BarcodeScanTask tache;

		@Override
		public void onActivityResult(int requete, int resultat, Intent donnees)
		{
			// The fragment is removed on every result; it serves one scan only.
			getFragmentManager().beginTransaction().remove(this).commitNow();
			String valeur = donnees != null ? donnees.getStringExtra(BarcodeReader.EXTRA_RESULTAT_SCAN) : null;
			// A cancelled scan, missing data or a missing extra ends the task without a result.
			// terminer is always called.
			if (resultat == Activity.RESULT_OK && valeur != null)
				tache.setResultat(new WDCodeBarres(valeur));
			tache.terminer();
		}
	}
}
