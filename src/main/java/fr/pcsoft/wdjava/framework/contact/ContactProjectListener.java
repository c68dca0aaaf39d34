package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.projet.EcouteurProjet;

/**
 * Ferme le curseur des contacts de l'ancienne gestion à la fin du projet.
 */
class ContactProjectListener implements EcouteurProjet
{
	@Override
	public void onFinProjet()
	{
		// Called at the end of the project.
		ContactManager.closeCursor();
	}
}
