package fr.pcsoft.wdjava.framework.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.utils.Task;

/**
 * Demande à l'application Contacts, lancée depuis l'activité en cours et attendue de façon modale. Sa réponse
 * (validée ou non) arrive par une diffusion que reçoit ContactPickReceiver.
 */
class PendingContactRequest extends Task<Boolean>
{
	/** Action de la diffusion qui porte la réponse. */
	static final String ACTION_REPONSE = ContactPickReceiver.class.getName();

	final Activity activiteEnCours = ActivityHelper.getCurrentActivity();
	private final Intent demande;

	PendingContactRequest(Intent demande)
	{
		this.demande = demande;
	}

	@Override
	protected void demarrer()
	{
		activiteEnCours.registerReceiver(new ContactPickReceiver(this), new IntentFilter(ACTION_REPONSE), Context.RECEIVER_NOT_EXPORTED);
		activiteEnCours.startActivityForResult(demande, 1);
	}

	void onResult(Boolean bValidee)
	{
		setResultat(bValidee);
	}

	void terminate()
	{
		terminer();
	}
}
