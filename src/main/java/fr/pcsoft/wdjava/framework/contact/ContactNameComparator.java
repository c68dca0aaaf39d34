package fr.pcsoft.wdjava.framework.contact;

import java.util.Comparator;

/**
 * Ordre des contacts par nom, sans tenir compte de la casse.
 */
class ContactNameComparator implements Comparator<WDContact>
{
	@Override
	public int compare(WDContact c1, WDContact c2)
	{
		// Compares chars after case folding, not by locale collation: "Émile" sorts after "Zoé".
		return c1.getNom().compareToIgnoreCase(c2.getNom());
	}
}
