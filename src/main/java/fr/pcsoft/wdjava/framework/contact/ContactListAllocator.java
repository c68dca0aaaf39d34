package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.allocation.IWDAllocateur;

/**
 * Allocateur des éléments d'une liste de contacts.
 */
final class ContactListAllocator
	implements IWDAllocateur
{
	@Override
	public WDObjet creerInstance()
	{
		return new WDContact();
	}

	@Override
	public Class getClasseWD()
	{
		return WDContact.class;
	}

	@Override
	public int getTypeWL()
	{
		return 111;
	}

	@Override
	public boolean isDynamique()
	{
		return false;
	}
}
