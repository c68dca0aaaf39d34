/*
 * Exposes an NFC tag, held as NfcTagData, as a scripting-language value with Type, MaxSize,
 * ReadOnly, Data and Identifier properties. Only ReadOnly can be written, and setProp rejects the
 * others with an error naming the property. Reads go to tag, and the Data property uses a
 * DonneeList over this object built on first access. release drops both tag and list, which is why
 * the getters check tag for null.
 */
package fr.pcsoft.wdjava.framework.nfc;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.allocation.WDAllocateur;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.poo.WDTypeAvance;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

public class WDNFCTag
  extends WDTypeAvance
{
  /**
   * Class-load string table: entries 0 to 4 are compared with the tag's type string in getType,
   * and entries 5 to 7 are message keys.
   */
  private final static String[] chaines = 
  {
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
  };
  
  /**
   * Tag type codes returned by the Type property.
   */
  private static final int TYPE_INCONNU =0;
  private static final int TYPE_NDEF    =1;
  private static final int TYPE_MIFARE  =2;
  private static final int TYPE_NFCF    =3;
  private static final int TYPE_NFCB    =4;
  private static final int TYPE_NFCA    =5;

  
  /**
   * Tableau des propriétés du champ.
   */
  public final static EWDPropriete[] TAB_PROP_NFC_TAG={
    EWDPropriete.PROP_TYPE,           // En lecture seule 
    EWDPropriete.PROP_TAILLEMAX,      // En lecture seule 
    EWDPropriete.PROP_LECTURESEULE,   // En lecture/écriture
    EWDPropriete.PROP_DONNEE,         // En lecture seule
    EWDPropriete.PROP_IDENTIFIANT,    // En lecture seule
    };
  
  
  /**
   * Package-visible so this package can reach the tag data directly. It is non-null after
   * construction, and becomes null through release or through setValeur when the source has no
   * tag.
   */
  NfcTagData         tag      =null;
  /**
   * List over this tag's data, created lazily by getDonnee.
   */
  private DonneeList donnee   =null;
  
  public WDNFCTag()
  {
    this(null);
  }
  
  /**
   * A null argument is replaced by a new NfcTagData, so a newly built object always has tag data.
   */
  public WDNFCTag( NfcTagData p_tagData )
  {
    tag=(p_tagData!=null)?p_tagData:new NfcTagData();
  }  
  
  private byte[] getOctets()
  {
    return tag.getTagId();
  }

  private final int getTailleMax( )
  {
    // Returns 0 once tag has been released.
    return (tag!=null) ? tag.getMaxSize():0;
  }
  
  private final WDObjet getDonnee( )
  {
    // Built once and reused, so repeated reads of Data return the same list object.
    if( donnee==null )
      donnee=new DonneeList(this);
    
    return donnee;
  }

  

   /**
    * XORs each char in place with a key chosen by index modulo 5 (index 5 uses key 100), then
    * interns the result.
    */
   private static String decodeChars(char[] data)
  {
    int length = data.length;
    for(int i=0; length>i;++i) {
      char c=data[i];
      int m_arrayStatic=0;
      switch(i%5) {
        case 0 : m_arrayStatic=100; break;
        case 1 : m_arrayStatic=16; break;
        case 2 : m_arrayStatic=75; break;
        case 3 : m_arrayStatic=1; break;
        default : m_arrayStatic=112; break;
      }
      data[i]=(char)(c^m_arrayStatic);
    }
    return new String(data).intern();
  }
  private static char[] toCharArray(String s)
  {
    char ac[] = s.toCharArray();
    if(ac.length == 1)
        ac[0] ^= 'p';
    return ac;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected int getIdType( )
  {
    // Type identifier for this kind; WDNFCDonnee uses 2023.
    return 2022;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected boolean isEvaluable( )
  {
    return false;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public String getNomType( )
  {
    return WDMSG.getMessage( chaines[7] );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getClone()
  {
    WDNFCTag cloneEtiquette=(WDNFCTag)super.getClone();
    
    // The clone gets a new NfcTagData built by the copy constructor from this tag.
    cloneEtiquette.tag=new NfcTagData(tag);

    return cloneEtiquette;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getProp(EWDPropriete eProprietePhrase)
  {
    WDObjet retVal=null;
    switch (eProprietePhrase)
    {
      case PROP_TYPE:
        retVal=getType();
      break;
      case PROP_TAILLEMAX:
        retVal=new WDEntier(getTailleMax());
      break;
      case PROP_LECTURESEULE:
        retVal=new WDBooleen(isLectureSeule());
      break;
      case PROP_DONNEE:
        retVal=getDonnee();
      break;
      case PROP_IDENTIFIANT:
        // The identifier bytes are wrapped in a newly created buffer on each read.
        retVal=WDAllocateur.creerBuffer(getOctets());
      break;
      default:
        retVal=super.getProp(eProprietePhrase);
    }
    return retVal;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public EWDPropriete[] getTabProprieteDINO()
  {
    return TAB_PROP_NFC_TAG;
  }
  
  public final NfcTagData getTag()
  {
    return tag;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getType()
  {
    // Compares the tag's type string with the table entries, and no match or no tag gives
    // TYPE_INCONNU. For example, a string equal to entry 3 gives TYPE_MIFARE (2).
    int iTypeTag=TYPE_INCONNU;

    if( tag!=null )
    {
      String sType=tag.getType();
      if( sType.equals(chaines[4]))
        iTypeTag=TYPE_NDEF;
      else if( sType.equals(chaines[3]) )
        iTypeTag=TYPE_MIFARE;
      else if( sType.equals(chaines[0]) )
        iTypeTag=TYPE_NFCF;
      else if( sType.equals(chaines[2]) )
        iTypeTag=TYPE_NFCB;
      else if( sType.equals(chaines[1]) )
        iTypeTag=TYPE_NFCA;
      
    }

    return new WDEntier( iTypeTag );
  }
  
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getValeur()
  {
    // Whole-value reading is refused with an error naming the type, and null is returned.
    WDErreurManager.declencherErreur(new String[] {WDMSG.getMessageFormate( chaines[6], getNomType())});
    return null;
  }
  
  /**
   * Renvoie vrai si l'étiquette n'est accessible qu'en lecture.
   */
  public final boolean isLectureSeule( )
  {
    // A released tag reports false.
    return tag!=null?tag.isReadOnly():false;
  }
  

  /**
   * {@inheritDoc}
   */
  @Override
  public void razVariable()
  {
    // Resets the tag data in place and keeps the cached data list.
    if( tag!=null )
      tag.reset();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void release()
  {
    // Releases and drops both tag and list; afterwards the getters fall back to their null
    // defaults.
    if( tag!=null )
    {
      tag.release();
      tag=null;
    }
    if( donnee!=null )
    {
      donnee.release();
      donnee=null;
    }
  }
  

  /**
   * Permet de déclarer si l'étiquette est en lecture seule.
   * 
   * @param p_bLectureSeule false si l'étiquette est en lecture/écriture ou true si elle ne l'est qu'en lecture seule
   */
  public final void setLectureSeule( boolean p_bLectureSeule )
  {
    // Has no effect once tag has been released.
    if( tag!=null )
      tag.setReadOnly(p_bLectureSeule);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setProp( EWDPropriete p_eProp, boolean p_bValeur )
  {
    switch (p_eProp)
    {
      case PROP_LECTURESEULE:
        setLectureSeule(p_bValeur);
      break;
      default:
        super.setProp(p_eProp, p_bValeur);
    }
  }

  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setProp( EWDPropriete p_eProp, WDObjet p_objValeur )
  {
    // Type, MaxSize, Data and Identifier are read-only, so writing any of them raises an error
    // formatted with the property name.
    switch (p_eProp)
    {
      case PROP_TYPE:
      case PROP_TAILLEMAX:
      case PROP_DONNEE:
      case PROP_IDENTIFIANT:
        WDErreurManager.declencherErreurSimple(WDMSG.getMessageFormate( chaines[5], p_eProp.getNom()));
      break;
      case PROP_LECTURESEULE:
        setLectureSeule(p_objValeur.getBoolean());
      break;
      default:
        super.setProp(p_eProp, p_objValeur);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setValeur( WDObjet p_objValeur )
  {
    // From another WDNFCTag only the tag data is copied, and this object's cached data list is
    // kept; other values go to the parent class.
    WDNFCTag autreEtiquette=p_objValeur.checkType( WDNFCTag.class );
    if( autreEtiquette!=null )
    {
       tag=(autreEtiquette.tag!=null)?new NfcTagData(autreEtiquette.tag):null;
    }
    else
      super.setValeur( p_objValeur );
  }


}
