package fr.pcsoft.wdjava.framework.sms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.utils.Task;

/**
 * Envoi d'un SMS : la tâche se termine avec le code que la radio rend par l'intention d'envoi
 * (Activity.RESULT_OK, ou une erreur SmsManager.RESULT_ERROR_*) ; sans réponse dans le délai, elle n'a pas de résultat.
 */
class SmsSendTask extends Task<Integer>
{
	private final String texte;
	private final String numero;
	private Context contexte;
	private String action;
	private final BroadcastReceiver recepteur = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// This is the result code the radio set on the sent PendingIntent.
			setResultat(getResultCode());
			terminer();
		}
	};

	SmsSendTask(String texte, String numero)
	{
		this.texte = texte;
		this.numero = numero;
	}

	@Override
	public void execute(int mode, String message, int delai) throws Exception
	{
		contexte = WDAppManager.getCtxAndroid();
		// Diffusion privée de la tâche : le compte rendu d'envoi de ce SMS.
		action = contexte.getPackageName() + ".SMS_ENVOYE";
		// Registered before super.execute, which calls demarrer, so a report that arrives early is
		// not missed.
		IntentFilter filtre = new IntentFilter(action);
		// The export flag exists from API 33; NOT_EXPORTED accepts only broadcasts from this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			contexte.registerReceiver(recepteur, filtre, Context.RECEIVER_NOT_EXPORTED);
		else
			contexte.registerReceiver(recepteur, filtre);
		try
		{
			super.execute(mode, message, delai);
		}
		finally
		{
			// Unregistered on every outcome, timeout or error included, so a late report never
			// reaches a finished task.
			contexte.unregisterReceiver(recepteur);
		}
	}

	@Override
	protected void demarrer()
	{
		// setPackage makes the intent explicit to this app, as the unexported receiver requires;
		// FLAG_IMMUTABLE is mandatory from API 31.
		Intent envoye = new Intent(action).setPackage(contexte.getPackageName());
		PendingIntent compteRendu = PendingIntent.getBroadcast(contexte, 0, envoye, PendingIntent.FLAG_IMMUTABLE);
		// Only the sent report is requested; the delivery intent is null.
		SmsManager.getDefault().sendTextMessage(numero, null, texte, compteRendu, null);
	}
}
