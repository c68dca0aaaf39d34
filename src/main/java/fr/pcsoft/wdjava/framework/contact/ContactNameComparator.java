package fr.pcsoft.wdjava.framework.contact;

import java.util.Comparator;

/**
 * Ordre des contacts par nom, sans tenir compte de la casse ; les cases vides (null) vont à la fin.
 */
class ContactNameComparator implements Comparator<WDContact>
{
	@Override
	public int compare(WDContact c1, WDContact c2)
	{
		if (c1 == null || c2 == null)
			return c1 == c2 ? 0 : c1 == null ? 1 : -1;
		return c1.getNom().compareToIgnoreCase(c2.getNom());
	}
}
