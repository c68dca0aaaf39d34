package fr.pcsoft.wdjava.framework.sms;

import fr.pcsoft.wdjava.framework.projet.EcouteurProjet;

/**
 * Ferme le curseur de la boîte de réception quand le projet se termine.
 */
class SmsProjectListener implements EcouteurProjet
{
	@Override
	public void onFinProjet()
	{
		// Runs once no window remains open.
		SmsInbox.closeCursor();
	}
}
