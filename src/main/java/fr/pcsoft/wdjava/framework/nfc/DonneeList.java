/*
 * Exposes the records of an NFC tag as a list of WDNFCDonnee elements for the framework's
 * collection layer. The list keeps no copy of its own. The inner Items view reads and writes
 * wdnfcTag.tag.records directly. It wraps each RecordBase in a new WDNFCDonnee on get and remove,
 * and unwraps with getDonnee on add. The constructor calls initItems to build that view, and
 * release drops it.
 */
package fr.pcsoft.wdjava.framework.nfc;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.ElementList;

import java.util.AbstractList;
import java.util.LinkedList;
import java.util.List;

public class DonneeList extends ElementList<WDNFCDonnee> {

	final WDNFCTag wdnfcTag;
	/**
	 * Live view over the tag's records, or null after release.
	 */
	private List<WDNFCDonnee> items = null;

	public DonneeList(WDNFCTag owner) {
		this.wdnfcTag = owner;
		initItems();
	}

	@Override
	public List<WDNFCDonnee> getItems() {
		return items;
	}

	@Override
	public void initItems() {
		items = new Items(this);
	}

	@Override
	public WDObjet creerVariableParcours() {
		return new WDNFCDonnee();
	}

	@Override
	public Class getClasseType() {
		return WDNFCDonnee.class;
	}

	@Override
	public int getTypeElement() {
		return 2023;
	}

	@Override
	public void release() {
		// After this, getItems returns null until initItems is called again.
		if (null != items) {
			items = null;
		}
	}

	/**
	 * Classe interne à DonneeList permettant la bonne gestion de la collection de la liste des données
	 * d'un tag.
	 */
	private static final class Items extends AbstractList<WDNFCDonnee>
	{
		/**
		 * DonneeList englobant.
		 */
		private final DonneeList donneeList;

		/**
		 * Constructeur.
		 * 
		 * @param donneeList
		 *            DonneeList englobante.
		 */
		Items( final DonneeList donneeList )
		{
			this.donneeList = donneeList;
		}

		@Override
		public WDNFCDonnee remove( int index )
		{
			// The removed record comes back wrapped in a new WDNFCDonnee.
			return new WDNFCDonnee( donneeList.wdnfcTag.tag.records.remove( index ) );
		}

		@Override
		public void add( int location , WDNFCDonnee object )
		{
			// A tag with no records holds a null list. The first insertion creates a LinkedList,
			// while size already reports 0 for the null case.
			if( donneeList.wdnfcTag.tag.records == null )
			{
				donneeList.wdnfcTag.tag.records = new LinkedList<RecordBase>();
			}
			donneeList.wdnfcTag.tag.records.add( location , object.getDonnee() );
		}

		@Override
		public WDNFCDonnee get( int index )
		{
			// Each call builds a new wrapper, so two gets of the same index return distinct
			// WDNFCDonnee objects.
			return new WDNFCDonnee( donneeList.wdnfcTag.tag.records.get( index ) );
		}

		@Override
		public int size()
		{
			return donneeList.wdnfcTag.tag.records != null ? donneeList.wdnfcTag.tag.records.size() : 0;
		}
	}
}
