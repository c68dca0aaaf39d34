package fr.pcsoft.wdjava.framework.contact;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.utils.Task;

/**
 * Demande à l'application Contacts, lancée depuis l'activité en cours et attendue de façon modale. Sa réponse
 * (validée ou non) est relayée par une diffusion que reçoit ContactPickReceiver ; l'URI de ses données (le contact
 * choisi ou créé) est gardée.
 */
class PendingContactRequest extends Task<Boolean>
{
	/** Action de la diffusion qui porte la réponse. */
	private static final String ACTION_REPONSE = ContactPickReceiver.class.getName();

	/**
	 * Taken when the request is built; the relay and the receiver are attached to this activity.
	 */
	final Activity activiteEnCours = ActivityHelper.getCurrentActivity();
	private final Intent demande;
	/** URI des données de la réponse (null sans réponse ou sans données). */
	Uri reponse = null;

	PendingContactRequest(Intent demande)
	{
		this.demande = demande;
	}

	@Override
	protected void demarrer()
	{
		Relais relais = new Relais();
		relais.demande = this;
		// commitNow attaches the relay at once. startActivityForResult on a detached fragment
		// throws IllegalStateException.
		activiteEnCours.getFragmentManager().beginTransaction().add(relais, null).commitNow();
		// One request per relay, so the request code is fixed.
		relais.startActivityForResult(demande, 1);
		ContactPickReceiver recepteur = new ContactPickReceiver(this);
		IntentFilter filtre = new IntentFilter(ACTION_REPONSE);
		// The flag form exists from API 33 (TIRAMISU). Apps targeting Android 14 must pass an
		// export flag there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			activiteEnCours.registerReceiver(recepteur, filtre, Context.RECEIVER_NOT_EXPORTED);
		else
			activiteEnCours.registerReceiver(recepteur, filtre);
	}

	void onResult(Boolean bValidee)
	{
		setResultat(bValidee);
	}

	void terminate()
	{
		terminer();
	}

	/**
	 * Fragment sans vue qui reçoit la réponse de l'application Contacts, en garde l'URI des données et la diffuse.
	 * ContactPickReceiver lit le code de la réponse sous une clé cachée, que le relais ne peut pas nommer : la
	 * diffusion ne le porte pas.
	 */
	public static class Relais extends Fragment
	{
		/**
		 * Set by demarrer before the relay is added.
		 */
		private PendingContactRequest demande;

		@Override
		public void onActivityResult(int requete, int resultat, Intent donnees)
		{
			// Stored before the broadcast, so the receiver already sees the URI.
			demande.reponse = donnees != null ? donnees.getData() : null;
			// Taken before removal: a detached fragment returns null from getActivity.
			Activity activite = getActivity();
			// The relay removes itself, so each request uses a fresh relay.
			getFragmentManager().beginTransaction().remove(this).commitNow();
			// setPackage limits delivery to this application.
			activite.sendBroadcast(new Intent(ACTION_REPONSE).setPackage(activite.getPackageName()));
		}
	}
}
