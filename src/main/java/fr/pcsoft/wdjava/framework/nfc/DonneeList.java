package fr.pcsoft.wdjava.framework.nfc;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.ElementList;

import java.util.List;

public class DonneeList extends ElementList<WDNFCDonnee> {

	final WDNFCTag wdnfcTag;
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
		items = new DonneeList2(this);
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
		if (null != items) {
			items = null;
		}
	}
}
