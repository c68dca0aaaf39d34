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
		// A new contact on each call.
		return new WDContact();
	}

	@Override
	public Class getClasseWD()
	{
		return WDContact.class;
	}

	/**
	 * Le code de ContactSourceAllocator : il n'est pas celui du type de l'élément (2012 pour une source).
	 */
	@Override
	public int getTypeWL()
	{
		return 111;
	}

	@Override
	public boolean isDynamique()
	{
		// List elements are not dynamic.
		return false;
	}
}
