/*
 * Wraps one NDEF record as a scripting-language value whose Type, MimeType, Language and Content
 * properties are routed through getProp and setProp. setType creates the record in donnee or swaps
 * it for another. Until a matching record exists, a MIME type or language set earlier waits in
 * typeMime or langue. That pending value moves into the record when setType creates a MEDIA or
 * TEXT record. Reading the value as a whole is refused, while getClone and setValeur work on a
 * copy of the record.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.net.Uri;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.poo.WDTypeAvance;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.LanguageUtils;

public class WDNFCDonnee
  extends WDTypeAvance
{
  /**
   * Message keys built at class load by decodeChars and looked up through WDMSG.
   */
  private final static String[] chaines = 
  {
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
    decodeChars(toCharArray("")),
  };
  
  /**
   * Public type codes exposed by the Type property; getTypeCode and setType translate them to and
   * from RecordType.
   */
  public static final int TYPE_INCONNU=0;
  public static final int TYPE_VIDE   =1;
  public static final int TYPE_TEXTE  =2;
  public static final int TYPE_URI    =3;
  public static final int TYPE_MEDIA  =4;
  
  private static final int VALEUR_DEFAUT=TYPE_INCONNU;

  /**
   * Tableau des propriétés du champ.
   */
  public final static EWDPropriete[] TAB_PROP_NFC_DONNEE={
    EWDPropriete.PROP_TYPE,
    EWDPropriete.PROP_TYPEMIME,
    EWDPropriete.PROP_LANGUE,
    EWDPropriete.PROP_CONTENU,
    };

  /**
   * Stays null until a type is set or getDonnee is called, and every reader treats null as an
   * empty record.
   */
  private RecordBase  donnee     =null;
  /**
   * Pending MIME type, consulted only while donnee is not a MEDIA record.
   */
  private String      typeMime   =null;
  /**
   * Pending language code, consulted only while donnee is not a TEXT record; 0 means none.
   */
  private int         langue     =0;
  
  public WDNFCDonnee()
  {
  }
  
  /**
   *  Construit la donnée NFC à partir d'un enregistrement existant.
   */
  public WDNFCDonnee( RecordBase p_donnee )
  {
    donnee=p_donnee;
  }
  
  /**
   * Takes the MIME type from a MEDIA record, else the pending value; with neither it returns an
   * empty string, never null.
   */
  private final String getTypeMime( )
  {
    String sResultat="";
    if( donnee!=null && donnee.getType()==RecordType.MEDIA )
      sResultat=((MediaRecord)donnee).getMimeType();      
    else if( typeMime!=null )
      sResultat=typeMime;
      
    return sResultat;
  }

  /**
   * Writes straight into a MEDIA record; otherwise it stores the value so setType can apply it
   * later.
   */
  private final void setTypeMime( String s )
  {
    if( donnee!=null && donnee.getType()==RecordType.MEDIA )
      ((MediaRecord)donnee).setMimeType(s);
    else
      typeMime=s;
  }
  
  /**
   * A TEXT record gets the locale at once; in any other state the code is kept until setType
   * creates a TEXT record.
   */
  private final void setLangue( int i )
  {
    if( donnee!=null && donnee.getType()==RecordType.TEXTE )
      ((TextRecord)donnee).setLocale(LanguageUtils.getLocale(i, -1));
    else
      langue=i;
  }
 
  /**
   * Null maps to TYPE_VIDE, and a VIDE record also stays TYPE_VIDE because no case overwrites the
   * initial value.
   */
  private final int getTypeCode( )
  {
    int iCode=TYPE_VIDE;
    if( donnee!=null )
    {
      switch( donnee.getType() )
      {
        case TEXTE :
          iCode=TYPE_TEXTE;
        break;
    
        case URI :
          iCode=TYPE_URI;
        break;
        
        case MEDIA :
          iCode=TYPE_MEDIA;
        break;

        case INCONNU :
          iCode=TYPE_INCONNU;
        break;
      }
    }
    
    return iCode;
  }

  /**
   * Converts a TEXT record's locale back to a language code, else returns the pending code.
   */
  private final int getLangue( )
  {
    int iResultat=0;
    if( donnee!=null && donnee.getType()==RecordType.TEXTE )
      iResultat=LanguageUtils.getCodeLangue( ((TextRecord)donnee).getLocale());
    else
      iResultat=langue;
    
    return iResultat;
  }
  
  /**
   * XORs each char in place with a key chosen by index modulo 5 (index 3 uses key 118), then
   * interns the result.
   */
  private static String decodeChars(char[] data)
  {
    int length = data.length;
    for(int i=0; length>i;++i) {
      char c=data[i];
      int m_arrayStatic=0;
      switch(i%5) {
        case 0 : m_arrayStatic=32; break;
        case 1 : m_arrayStatic=49; break;
        case 2 : m_arrayStatic=13; break;
        case 3 : m_arrayStatic=118; break;
        default : m_arrayStatic=100; break;
      }
      data[i]=(char)(c^m_arrayStatic);
    }
    return new String(data).intern();
  }
  private static char[] toCharArray(String s)
  {
    char ac[] = s.toCharArray();
    if(ac.length == 1)
        ac[0] ^= 0x64;
    return ac;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected int getIdType( )
  {
    // Type identifier for this kind; WDNFCTag uses 2022.
    return 2023;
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
    return WDMSG.getMessage( chaines[3] );
  }
  
  /**
   * Creates a VIDE record on first use so callers never receive null.
   */
  final RecordBase getDonnee( )
  {
    if( donnee==null )
      donnee=RecordBase.create(RecordType.VIDE);
    
    return donnee;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getClone()
  {
    WDNFCDonnee cloneDonnee=(WDNFCDonnee)super.getClone();
    // The clone takes donnee.copy() instead of this object's record reference.
    cloneDonnee.donnee=(donnee!=null)?donnee.copy():null;
    return cloneDonnee;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getContenu()
  {
    WDChaine contenu;
    // Null counts as VIDE. TEXT becomes a Unicode or ANSI string depending on the record's
    // encoding bit. A null URI becomes an empty string. MEDIA returns its payload as a buffer.
    // VIDE and INCONNU return an empty string.
    switch( donnee!=null ? donnee.getType() : RecordType.VIDE )
    {
      case TEXTE:
        contenu=((TextRecord)donnee).hasEncodingBit() ? new WDChaineU(((TextRecord)donnee).getText()) : new WDChaineA(((TextRecord)donnee).getText());
      break;
      case URI:
      {
        Uri uri=((NfcUriRecord)donnee).getUri();
        contenu=new WDChaineA( uri!=null ? uri.toString() : "" );
      }
      break;
      case MEDIA:
        contenu=new WDBuffer( ((MediaRecord)donnee).getPayload() );
      break;
      default:
        contenu=new WDChaine();
    }
    return contenu;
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
      case PROP_TYPEMIME:
        retVal=new WDChaine(getTypeMime());
      break;
      case PROP_LANGUE:
        retVal=new WDEntier(getLangue());
      break;
      case PROP_CONTENU:
        retVal=getContenu();
      break;
      default:
        // Properties not listed here fall back to the parent class.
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
    return TAB_PROP_NFC_DONNEE;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getType()
  {
    return new WDEntier( getTypeCode() );
  }
  
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getValeur()
  {
    // Whole-value reading is not supported: an error naming the type is raised and null is
    // returned.
    WDErreurManager.declencherErreur(new String[] {WDMSG.getMessageFormate( chaines[0], getNomType())});
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void razVariable()
  {
    // Resets the record in place rather than dropping it, then clears both pending values.
    if( donnee!=null )
      donnee.reset();
    
    typeMime=null;
    langue=0;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void release()
  {
    // Unlike razVariable, this clears and drops the record, so the next getDonnee call starts from
    // a new VIDE record; langue is left unchanged.
    if( donnee!=null )
    {
      donnee.clear();
      donnee=null;
    }
    typeMime=null;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setContenu( WDObjet value )
  {
    // A missing or INCONNU record raises an error before the switch runs.
    if( donnee==null || donnee.getType()==RecordType.INCONNU )
      WDErreurManager.declencherErreur(new String[] {WDMSG.getMessageErreur( chaines[2])});
    
    // TEXT takes the string along with the value's Unicode flag, URI parses the string, MEDIA
    // takes the raw bytes, and VIDE raises its own error.
    switch( donnee.getType() )
    {
      case TEXTE:
        ((TextRecord)donnee).setTextAndEncoding( value.getString(), value.isUnicode() );
      break;
      case URI:
        ((NfcUriRecord)donnee).setUri( Uri.parse(value.getString()));
      break;
      case MEDIA:
        ((MediaRecord)donnee).setPayload( value.getDonneeBinaire() );
      break;
      case VIDE:
        WDErreurManager.declencherErreur(new String[] {WDMSG.getMessageErreur( chaines[1])});
      break;
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setProp( EWDPropriete p_eProp, WDObjet p_objValeur )
  {
    // Generic setter: Type and Language are read as integers, MimeType as a string and Content as
    // the value itself.
    switch (p_eProp)
    {
      case PROP_TYPE:
        setType(p_objValeur.getInt());
      break;
      case PROP_TYPEMIME:
        setTypeMime(p_objValeur.getString());
      break;
      case PROP_LANGUE:
        setLangue(p_objValeur.getInt());
      break;
      case PROP_CONTENU:
        setContenu(p_objValeur);
      break;
      default:
        super.setProp(p_eProp, p_objValeur);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void setPropInt( EWDPropriete p_eProp, int p_iValeur )
  {
    // Integer-valued variant that handles only Type and Language; other properties go to the
    // parent.
    switch (p_eProp)
    {
      case PROP_TYPE:
        setType(p_iValeur);
      break;
      case PROP_LANGUE:
        setLangue(p_iValeur);
      break;
      default:
        super.setPropInt(p_eProp, p_iValeur );
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void setPropString( EWDPropriete p_eProp, String p_sValeur )
  {
    // String-valued variant that handles only MimeType.
    switch (p_eProp)
    {
      case PROP_TYPEMIME:
        setTypeMime(p_sValeur);
      break;
      default:
        super.setPropString(p_eProp, p_sValeur );
    }
  }
  
  @Override
  public void setType(int p_iType)
  {
    // Any code outside the four recognised ones, TYPE_INCONNU or for example 7, maps to
    // RecordType.INCONNU.
    RecordType recType=RecordType.INCONNU;
    switch( p_iType )
    {
      case TYPE_TEXTE :
        recType=RecordType.TEXTE;
      break;
      case TYPE_URI :
        recType=RecordType.URI;
      break;
      case TYPE_MEDIA :
        recType=RecordType.MEDIA;
      break;
      case TYPE_VIDE :
        recType=RecordType.VIDE;
      break;
    }
    
    // The record is replaced only when the type changes, so setting the current type keeps its
    // content, while a change discards the old content.
    if( donnee==null || donnee.getType()!=recType )
    {
      donnee=RecordBase.create(recType);
      // A pending MIME type moves into a new MEDIA record and is then cleared; a pending language
      // is applied to a new TEXT record but stays in langue.
      if( recType==RecordType.MEDIA && typeMime!=null )
      {
        ((MediaRecord)donnee).setMimeType(typeMime);
        typeMime=null;
      }
      else if(recType==RecordType.TEXTE && langue!=0)
        ((TextRecord)donnee).setLocale(LanguageUtils.getLocale(langue, -1));
    }
  }
    
  /**
   * {@inheritDoc}
   */
  @Override
  public void setValeur( WDObjet p_objValeur )
  {
    // From another WDNFCDonnee only a copy of its record is taken, and this object's typeMime and
    // langue stay as they were; any other value goes to the parent class.
    WDNFCDonnee autreNdef=p_objValeur.checkType( WDNFCDonnee.class );
    if( autreNdef!=null )
    {
      donnee=(autreNdef.donnee!=null)?autreNdef.donnee.copy():null;
    }
    else
      super.setValeur( p_objValeur );
  }
}
