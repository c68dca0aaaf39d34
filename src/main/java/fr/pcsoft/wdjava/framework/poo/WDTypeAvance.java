package fr.pcsoft.wdjava.framework.poo;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Type avancé du langage (étiquette NFC, donnée NFC...) : un objet décrit par ses propriétés, dont le code de type
 * est son identifiant. Les propriétés ..Type et ..Contenu n'existent que sur les types qui les redéfinissent.
 */
public abstract class WDTypeAvance extends WDObjet
{
	/**
	 * @return l'identifiant du type avancé
	 */
	protected abstract int getIdType();

	/**
	 * @return vrai si le type a une valeur qui peut être lue
	 */
	protected abstract boolean isEvaluable();

	@Override
	public int getTypeVarExt()
	{
		// The external type code is the advanced type's identifier.
		return getIdType();
	}

	public WDObjet getType()
	{
		// super.getProp skips any override in the concrete type, so this reads the base property
		// even where ..Type is redefined.
		return super.getProp(EWDPropriete.PROP_TYPE);
	}

	public void setType(int type)
	{
		super.setProp(EWDPropriete.PROP_TYPE, new WDEntier(type));
	}

	public WDObjet getContenu()
	{
		return super.getProp(EWDPropriete.PROP_CONTENU);
	}

	public void setContenu(WDObjet contenu)
	{
		super.setProp(EWDPropriete.PROP_CONTENU, contenu);
	}

	/**
	 * These helpers go through this object's setProp, overrides included, unlike setType and
	 * setContenu, which call super.
	 */
	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	protected void setPropInt(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier(valeur));
	}

	protected void setPropString(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}
}
