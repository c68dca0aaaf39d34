package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Im;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;

/**
 * Adresse de messagerie instantanée du contact.
 *
 */
public class WDContactMessagerieInstantanee extends ContactAttribute
{

	private static final String[] strings =
	{
			/*       0 */decodeString(stringToChars("")),
			/*       1 */decodeString(stringToChars("")),
			/*       2 */decodeString(stringToChars("")),
			/*       3 */decodeString(stringToChars(""))
	};

	public final static EWDPropriete[] TAB_PROP_MESSAGERIE_INSTANTANEE = { EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE,
			EWDPropriete.PROP_ADRESSE,EWDPropriete.PROP_PROTOCOLE };

	/**
	 * Adresse instantanée du message.
	 */
	private String adresse = "";

	/**
	 * Protocole de la messagerie instantanée.
	 */
	private int    protocole = Im.PROTOCOL_GOOGLE_TALK;

	/**
	 * Constructeur de la classe.
	 */

	public WDContactMessagerieInstantanee()
	{
		super();
		type = Im.TYPE_HOME;
	}

	/**
	 * Constructeur pour l'extraction d'une ligne du cursor.
	 * 
	 * @param curMessagerie
	 *          Le curseur.
	 */

	public WDContactMessagerieInstantanee(Cursor curMessagerie)
	{
		super(curMessagerie);
		adresse = CursorUtils.getString(curMessagerie, strings[1]);
		protocole = validateProtocole(CursorUtils.getInt(curMessagerie, strings[0]));
	}

	/**
	 * Affectation de l'adresse.
	 * 
	 * @param adresse
	 *          L'adresse du message.
	 */
	private final void setAdresse(String adresse)
	{
		if (!this.adresse.equals(adresse))
		{
			this.adresse = adresse;
			modified = true;
		}
	}

	/**
	 * Affectation du protocole.
	 * 
	 * @param protocole
	 *          Le protocole de messagerie.
	 */
	private final void setProtocole(int protocole)
	{
		if(this.protocole!=protocole)
		{
			this.protocole = validateProtocole(protocole);
			modified = true;			
		}
	}

	/**
	 * Lecture du protocole.
	 * 
	 * @return Le protocole de la messagerie instantanée.
	 */
	private final int getProtocole()
	{
		return protocole;
	}
	
	/**
	 * Lecture de l'adresse.
	 * 
	 * @return L'adresse de message.
	 */
	private final String getAdresse()
	{
		return adresse;
	}

	private static String decodeString(char pTabIn[])
	{
		for(int i=0,_max_i_=pTabIn.length;i<_max_i_;i++)
		{
			int cKey;
			switch(i%5)
			{
				case 0:cKey=0x0004;break;
				case 1:cKey=0x0058;break;
				case 2:cKey=0x0029;break;
				case 3:cKey=0x0030;break;
				default:cKey=0x007D;break;
			}
			pTabIn[i]=(char)(pTabIn[i]^cKey);
		}
		return new String(pTabIn).intern();
	}

	private static char[] stringToChars(String s)
	{
		char tc[]=s.toCharArray();
		if (tc.length == 1)
			tc[0]^=0x007D;
		return tc;
	}

	/**
	 * Test si le type est connu.
	 * 
	 * @param nType
	 *          Le code type...
	 * @return Le code de type de données sous Android...
	 */
	@Override
  protected int normalizeType(int nType)
	{
		switch(nType)
		{
			case Im.TYPE_CUSTOM:
			case Im.TYPE_HOME:
			case Im.TYPE_WORK:
				break;
			default:
				nType =  Im.TYPE_OTHER;
				break;
		}
		return nType;
	}

	/**
	 * Construction d'une opération pour la mise-à-jour de la donnée de messagerie.
	 * 
	 * @param iIdDonneeMessagerie
	 *          L'id de la donnée de messagerie associée.
	 * @return L'opération.
	 */
	@Override
	public  ContentProviderOperation.Builder buildUpdate(long iIdDonneeMessagerie)
	{
		return super.buildUpdate(iIdDonneeMessagerie).withValue(strings[1], adresse) // adresse
				.withValue(strings[0], protocole);
	}

	protected final void copyFrom(WDContactMessagerieInstantanee messagerieInstantanee)
	{
		super.copyFrom(messagerieInstantanee);
		adresse=messagerieInstantanee.adresse;
		protocole=messagerieInstantanee.protocole;
	}

	/**
	 * Retourne le protocole s'il est reconnu, -1 sinon.
	 */
	protected final int validateProtocole(int iProtocole)
	{
		switch(iProtocole)
		{
			case Im.PROTOCOL_AIM:
			case Im.PROTOCOL_MSN:
			case Im.PROTOCOL_YAHOO:
			case Im.PROTOCOL_SKYPE:
			case Im.PROTOCOL_GOOGLE_TALK:
			case Im.PROTOCOL_ICQ:
			case Im.PROTOCOL_NETMEETING:
				break;
			default:
				iProtocole=-1;
				break;
		}
		return iProtocole;
	}

	@Override
	protected int getTypeCode()
	{
		return 2018;
	}

	/**
	 * Construction de l'opération pour la création du message instantané.
	 * 
	 * @return L'opération.
	 */

	@Override
	public ContentProviderOperation.Builder buildInsert()
	{
		return super.buildInsert().withValue(strings[1], adresse) // adresse
			.withValue(strings[0], protocole);
	}

	/**
	 * Lecture du mimetype associé à la donnée.
	 * 
	 * @return Le mimetype associé.
	 */
	@Override
	protected String getMimeType()
	{
		return strings[3];
	}

	/**
	 * Lecture du nom du type.
	 * 
	 * @return Le nom du type.
	 */
	@Override
	public String getNomType()
	{
		return WDMSG.getMessage(strings[2]);
	}

	/**
	 * Lecture d'une propriété particulière de la messagerie.
	 * 
	 * @param _prop
	 *          La propriété demandée (PROP_ADRESSE,PROP_PROTOCOLE,...).
	 * @return La propriété demandée.
	 */
	@Override
	public WDObjet getProp(EWDPropriete _prop)
	{
		WDObjet retVal = null;
		switch (MessagerieOrdinalMap.propertyIndexes[_prop.ordinal()])
		{
			case 1:
				retVal = new WDChaine(getAdresse());
				break;
			case 2:
				retVal = new WDChaine(getProtocole());
				break;
			default:
			{
				retVal = super.getProp(_prop);
			}
			break;
		}
		return retVal;
	}

	/**
	 * Lecture des noms des propriétés associées à la messagerie.
	 * 
	 * @return Le tableau des noms des propriétés associées à la messagerie instantanée.
	 */

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP_MESSAGERIE_INSTANTANEE;
	}

	/**
	 * Lecture de la valeur de la messagerie instantanée (L'adresse...).
	 * 
	 * @return L'adresse du message.
	 */
	@Override
	public WDObjet getValeur()
	{
		return getProp(EWDPropriete.PROP_ADRESSE);
	}

	/**
	 * Raz de la variable messagerie instantanée.
	 * 
	 */
	@Override
	public void razVariable()
	{
		super.razVariable();
		adresse = "";
		protocole = Im.PROTOCOL_GOOGLE_TALK;
	}

	/**
	 * Nettoyage de la variable messagerie instantanée.
	 * 
	 */
	@Override
	public void release()
	{
		super.release();
		adresse = null;
	}

	/**
	 * Affectation d'une propriété spécifique (Protocole).
	 * 
	 * @param _iNumProp
	 *          Le no de propriété spécifique.
	 * @param _value
	 *          La valeur associée.
	 */
	@Override
	public void setProp(EWDPropriete _iNumProp, int _value)
	{
		switch (MessagerieOrdinalMap.propertyIndexes[_iNumProp.ordinal()])
		{
			case 2:
				setProtocole(_value);
				break;
			default:
			{
				super.setProp(_iNumProp, _value);
			}
			break;
		}
	}

	/**
	 * Affectation d'une propriété spécifique (protocole ou adresse).
	 * 
	 * @param _iNumProp
	 *          Le no de propriété spécifique.
	 * @param _value
	 *          La valeur associée.
	 */
	@Override
	public void setProp(EWDPropriete _iNumProp, WDObjet _value)
	{
		switch (MessagerieOrdinalMap.propertyIndexes[_iNumProp.ordinal()])
		{
			case 1:
				setAdresse(_value.getString());
				break;
			case 2:
				setProtocole(_value.getInt());
				break;
			default:
			{
				super.setProp(_iNumProp, _value);
			}
			break;
		}
	}

	/**
	 * Affectation d'une propriété spécifique (Adresse).
	 * 
	 * @param _iNumProp
	 *          Le no de propriété spécifique.
	 * @param _value
	 *          L'adresse associée.
	 */
	@Override
	public void setProp(EWDPropriete _iNumProp, String _value)
	{
		switch (MessagerieOrdinalMap.propertyIndexes[_iNumProp.ordinal()])
		{
			case 1:
				setAdresse(_value);
				break;
			default:
			{
				super.setProp(_iNumProp, _value);
			}
			break;
		}
	}

	/**
	 * Affectation de la adresse + type de la messagerie instantanée.
	 * 
	 * @param _source
	 *          La messagerie contenant les informations.
	 */
	@Override
	public void setValeur(WDObjet _source)
	{
		WDContactMessagerieInstantanee source=_source.checkType(WDContactMessagerieInstantanee.class);
		if(source!=null)
			copyFrom(source);
		else
			setProp(EWDPropriete.PROP_ADRESSE, _source);
	}
}
