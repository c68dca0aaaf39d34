package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;

/**
 * Numéro de téléphone du contact.
 * 
 */
public class WDContactTelephone extends ContactAttribute
{

	private static final String[] strings =
	{
			/*       0 */decodeString(stringToChars("")),
			/*       1 */decodeString(stringToChars("")),
			/*       2 */decodeString(stringToChars("")),
	};

	/**
	 * Tableau des noms de propriétés des numéros de téléphones.
	 */
	public final static EWDPropriete[] TAB_PROP_TELEPHONE = { EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE,
		EWDPropriete.PROP_NUMERO };

	/**
	 * Numéro de téléphone du contact.
	 */
	private String                     numero             = "";

	/**
	 * Constructeur de la classe.
	 */
	public WDContactTelephone()
	{
		super();
		type = Phone.TYPE_HOME;
	}

	/**
	 * Constructeur d'extraction d'une donnée de téléphone.
	 * 
	 * @param curDonneeTelephone
	 *          Le curseur pointant sur la donnée.
	 */

	public WDContactTelephone(Cursor curDonneeTelephone) 
	{
		super(curDonneeTelephone);
		numero = CursorUtils.getString(curDonneeTelephone, strings[0]);
	}

	/**
	 * Affectation d'un numéro de téléphone.
	 * 
	 * @param numero
	 *          Le nouveau numéro de téléphone.
	 */
	private final void setNumero(String numero)
	{
		if(!this.numero.equals(numero))
		{
			this.numero = numero;
			modified = true;
		}
	}

	/**
	 * Lecture du numéro de téléphone.
	 * 
	 * @return Le numéro du téléphone.
	 */

	private final String getNumero()
	{
		return numero;
	}

	private static String decodeString(char pTabIn[])
	{
		for(int i=0,_max_i_=pTabIn.length;i<_max_i_;i++)
		{
			int cKey;
			switch(i%5)
			{
				case 0:cKey=0x006D;break;
				case 1:cKey=0x0067;break;
				case 2:cKey=0x005D;break;
				case 3:cKey=0x004A;break;
				default:cKey=0x0019;break;
			}
			pTabIn[i]=(char)(pTabIn[i]^cKey);
		}
		return new String(pTabIn).intern();
	}

	private static char[] stringToChars(String s)
	{
		char tc[]=s.toCharArray();
		if (tc.length == 1)
			tc[0]^=0x0019;
		return tc;
	}

	/**
	 * Test si le type est connu.
	 * 
	 * @param nType
	 *          Le code type...
	 * @return Le code de type de données sous Android..
	 */
	@Override
  protected int normalizeType(int nType)
	{
		switch(nType)
		{
			case Phone.TYPE_CUSTOM:
			case Phone.TYPE_HOME:
			case Phone.TYPE_MOBILE:
			case Phone.TYPE_WORK:
			case Phone.TYPE_FAX_WORK:
			case Phone.TYPE_FAX_HOME:
			case Phone.TYPE_CAR:
			case Phone.TYPE_WORK_MOBILE:
				break;
			default:
				nType = Phone.TYPE_OTHER;
				break;
		}
		return nType;
	}

	/**
	 * Construction d'une opération pour la mise-à-jour de la donnée de téléphone.
	 * 
	 * @param iIdDonneeTelephone
	 *          L'id de la donnée de téléphone associé.
	 * @return L'opération.
	 */
	@Override
	public ContentProviderOperation.Builder buildUpdate(long iIdDonneeTelephone)
	{
		return super.buildUpdate(iIdDonneeTelephone).withValue(strings[0], numero); // numéro téléphone
	}

	protected final void copyFrom(WDContactTelephone telephone)
	{
		super.copyFrom(telephone);
		numero=telephone.numero;
	}
	
	@Override
	protected int getTypeCode()
	{
		return 2014;
	}

	/**
	 * Construction de l'opération pour la création du numéro de téléphone.
	 * 
	 * @return L'opération.
	 */

	@Override
	public ContentProviderOperation.Builder buildInsert()
	{
		return super.buildInsert().withValue(strings[0], numero); // numéro téléphone
	}

	/**
	 * Lecture du mimetype associé à la donnée.
	 * 
	 * @return Le mimetype associé.
	 */
	@Override
	protected String getMimeType()
	{
		return strings[2];
	}

	/**
	 * Lecture du nom du type.
	 * 
	 * @return Le nom du type.
	 */
	@Override
	public String getNomType()
	{
		return WDMSG.getMessage(strings[1]);
	}

	/**
	 * Lecture d'une propriété particulière associée au téléphone.
	 * 
	 * @param _prop
	 *          La propriété demandée (EWDPropriete.PROP_NUMERO, EWDPropriete.PROP_TYPE, EWDPropriete
	 *          .PROP_ETIQUETTE).
	 * @return 		La propriété demandée.
	 */

	@Override
	public WDObjet getProp(EWDPropriete _prop)
	{
		WDObjet retVal=null;
		switch (TelephoneOrdinalMap.propertyIndexes[_prop.ordinal()])
		{
			case 1:
				retVal = new WDChaine(getNumero());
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
	 * Lecture des noms des propriétés associées à un téléphone.
	 * 
	 * @return Le tableau des noms des propriétés associées à un téléphone (PROP_NUMERO,PROP_TYPE,PROP_ETIQUETTE).
	 */

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP_TELEPHONE;
	}

	/**
	 * Lecture de la valeur du téléphone (Le numéro...).
	 * 
	 * @return Le numéro du téléphone.
	 */
	@Override
	public WDObjet getValeur()
	{
		return getProp(EWDPropriete.PROP_NUMERO);
	}

	/**
	 * Raz de la variable téléphone.
	 * 
	 */
	@Override
	public void razVariable()
	{
		super.razVariable();
		numero = "";
	}

	/**
	 * Nettoyage de la variable téléphone.
	 * 
	 */
	@Override
	public void release()
	{
		super.release();
		numero = null;
	}

	/**
	 * Affectation d'une propriété spécifique du téléphone (le numéro).
	 * 
	 * @param _iNumProp
	 *          Le no de propriété spécifique.
	 * @param _value
	 *          Le numéro associé au téléphone (Forme objet).
	 */
	@Override
	public void setProp(EWDPropriete _iNumProp, WDObjet _value)
	{
		switch (TelephoneOrdinalMap.propertyIndexes[_iNumProp.ordinal()])
		{
			case 1:
				setNumero(_value.getString());
				break;
			default:
			{
				super.setProp(_iNumProp, _value);
			}
			break;
		}
	}

	/**
	 * Affectation d'une propriété spécifique du téléphone (le numéro).
	 * 
	 * @param _iNumProp
	 *          Le no de propriété spécifique.
	 * @param _value
	 *          Le numéro associé au téléphone.
	 */
	@Override
	public void setProp(EWDPropriete _iNumProp, String _value)
	{
		switch (TelephoneOrdinalMap.propertyIndexes[_iNumProp.ordinal()])
		{
			case 1:
			{
				setNumero(_value);
			}
			break;
			default:
			{
				super.setProp(_iNumProp, _value);
			}
			break;
		}
	}

	/**
	 * Affectation du numéro + type du téléphone.
	 * 
	 * @param _source
	 *          Le numéro de téléphone contenant les informations.
	 */
	@Override
	public void setValeur(WDObjet _source)
	{
		WDContactTelephone source=_source.checkType(WDContactTelephone.class);
		if (source!=null)
			copyFrom(source);
		else
			setProp(EWDPropriete.PROP_NUMERO, _source);
	}
}
