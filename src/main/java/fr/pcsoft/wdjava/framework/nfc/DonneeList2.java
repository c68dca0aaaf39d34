package fr.pcsoft.wdjava.framework.nfc;

import java.util.AbstractList;
import java.util.LinkedList;

/**
 * Classe interne à DonneeList permettant la bonne gestion de la collection de la liste des données
 * d'un tag.
 */
class DonneeList2 extends AbstractList<WDNFCDonnee>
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
	DonneeList2( final DonneeList donneeList )
	{
		this.donneeList = donneeList;
	}

	@Override
	public WDNFCDonnee remove( int index )
	{
		return new WDNFCDonnee( donneeList.wdnfcTag.tag.records.remove( index ) );
	}

	@Override
	public void add( int location , WDNFCDonnee object )
	{
		if( donneeList.wdnfcTag.tag.records == null )
		{
			donneeList.wdnfcTag.tag.records = new LinkedList<RecordBase>();
		}
		donneeList.wdnfcTag.tag.records.add( location , object.getDonnee() );
	}

	@Override
	public WDNFCDonnee get( int index )
	{
		return new WDNFCDonnee( donneeList.wdnfcTag.tag.records.get( index ) );
	}

	@Override
	public int size()
	{
		return donneeList.wdnfcTag.tag.records != null ? donneeList.wdnfcTag.tag.records.size() : 0;
	}
}
