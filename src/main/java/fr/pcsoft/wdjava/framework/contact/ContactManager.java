package fr.pcsoft.wdjava.framework.contact;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.provider.Contacts;

import fr.pcsoft.wdjava.framework.DynamicArray;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.debug.ErrorLogger;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.util.NumberUtil;
import fr.pcsoft.wdjava.framework.util.SystemInfo;
import fr.pcsoft.wdjava.framework.util.TextUtil;

/**
 * Action sur le gestionnaire de contact.
 */
public class ContactManager extends ContactBase
{

  /** Premier contact. */
  public static final int CONTACT_PREMIER  = 1;
  /** Contact suivant. */
  public static final int CONTACT_SUIVANT  = 2;
  /** Contact précédent. */
  public static final int CONTACT_PRECEDENT  = 3;
  /** Dernier contact. */
  public static final int CONTACT_DERNIER  = 4;

  protected static final String contactDataUri;
  protected static final String dataIdColumn;

  protected static final String contactUri;

  // Curseur courant sur les contacts
  private static Cursor currentCursor;
  private static long groupId;
  private static boolean filtered;
  private static boolean requeryPending;

  // Ordre de tri des contacts
  private static final String sortOrder;

  // Chaînes décodées au chargement de la classe
  private static final String[] encodedStrings;
  private static final String peopleIdColumn;
  private static final String[] organizationProjection;
  private static final String[] emailProjection;
  private static final String[] methodProjection;
  private static final String[] phoneProjection;
  private static final String[] peopleProjection;

  static
  {
    contactDataUri = decodeChars(toCharArray(""));
    sortOrder = decodeChars(toCharArray(""));
    dataIdColumn = decodeChars(toCharArray(""));
    contactUri = decodeChars(toCharArray(""));
    encodedStrings = new String[44];
    encodedStrings[0] = decodeChars(toCharArray(""));
    encodedStrings[1] = decodeChars(toCharArray(""));
    encodedStrings[2] = decodeChars(toCharArray(""));
    encodedStrings[3] = decodeChars(toCharArray(""));
    encodedStrings[4] = decodeChars(toCharArray(""));
    encodedStrings[5] = decodeChars(toCharArray(""));
    encodedStrings[6] = decodeChars(toCharArray(""));
    encodedStrings[7] = decodeChars(toCharArray(""));
    encodedStrings[8] = decodeChars(toCharArray(""));
    encodedStrings[9] = decodeChars(toCharArray(""));
    encodedStrings[10] = decodeChars(toCharArray(""));
    encodedStrings[11] = decodeChars(toCharArray(""));
    encodedStrings[12] = decodeChars(toCharArray(""));
    encodedStrings[13] = decodeChars(toCharArray(""));
    encodedStrings[14] = decodeChars(toCharArray(""));
    encodedStrings[15] = decodeChars(toCharArray(""));
    encodedStrings[16] = decodeChars(toCharArray(""));
    encodedStrings[17] = decodeChars(toCharArray(""));
    encodedStrings[18] = decodeChars(toCharArray(""));
    encodedStrings[19] = decodeChars(toCharArray(""));
    encodedStrings[20] = decodeChars(toCharArray(""));
    encodedStrings[21] = decodeChars(toCharArray(""));
    encodedStrings[22] = decodeChars(toCharArray(""));
    encodedStrings[23] = decodeChars(toCharArray(""));
    encodedStrings[24] = decodeChars(toCharArray(""));
    encodedStrings[25] = decodeChars(toCharArray(""));
    encodedStrings[26] = decodeChars(toCharArray(""));
    encodedStrings[27] = decodeChars(toCharArray(""));
    encodedStrings[28] = decodeChars(toCharArray(""));
    encodedStrings[29] = decodeChars(toCharArray(""));
    encodedStrings[30] = decodeChars(toCharArray(""));
    encodedStrings[31] = decodeChars(toCharArray(""));
    encodedStrings[32] = decodeChars(toCharArray(""));
    encodedStrings[33] = decodeChars(toCharArray(""));
    encodedStrings[34] = decodeChars(toCharArray(""));
    encodedStrings[35] = decodeChars(toCharArray(""));
    encodedStrings[36] = decodeChars(toCharArray(""));
    encodedStrings[37] = decodeChars(toCharArray(""));
    encodedStrings[38] = decodeChars(toCharArray(""));
    encodedStrings[39] = decodeChars(toCharArray(""));
    encodedStrings[40] = decodeChars(toCharArray(""));
    encodedStrings[41] = decodeChars(toCharArray(""));
    encodedStrings[42] = decodeChars(toCharArray(""));
    encodedStrings[43] = decodeChars(toCharArray(""));
    String _peopleIdColumn;

    try
    {
      // Projection des contacts
      peopleProjection = new String[] {
              encodedStrings[4],
              encodedStrings[12],
              encodedStrings[13]
      };
      // Pour les téléphones
      phoneProjection = new String[] { encodedStrings[26], encodedStrings[2] };
      methodProjection = new String[] { encodedStrings[20], encodedStrings[2] };
      // Pour les emails
      emailProjection = new String[] { encodedStrings[20] };

      // Pour les entreprises
      organizationProjection = new String[] { encodedStrings[0], encodedStrings[1], encodedStrings[2] };

      if (isNewContactApi())
        _peopleIdColumn = encodedStrings[4];
      else
        _peopleIdColumn = decodeChars(toCharArray(""));
      peopleIdColumn = _peopleIdColumn;
    }
    catch (SQLiteException e)
    {
      throw e;
    }

    // Ecouteur de cycle de vie du projet
    WDProjet.getInstance().ajouterEcouteurProjet(new ContactProjectListener());

    currentCursor = null;
    groupId = -1L;
    filtered = false;
    requeryPending = false;
  }

  /**
   * Renvoie un curseur de consultation active sur le type de données.
   * @param bRecherche true si recherche sur contact
   * @param _sElementsLib Eléments de recherche
   * @return Le curseur courant sur les contacts (éventuellement null).
   */

  private static final Cursor queryPeople(boolean bRecherche, String[] _sElementsLib)
  {
    if (bRecherche)
    {
      if (currentCursor != null && !filtered && _sElementsLib == null)
      {
        // On relance la requête sur le curseur existant
        currentCursor.requery();
      }
      else
      {
        if (currentCursor != null)
        {
          currentCursor.close();
        }
        filtered = _sElementsLib != null;
        if (filtered)
        {
          currentCursor = WDAppManager.getResolver().query(Contacts.People.CONTENT_URI, peopleProjection,
                  peopleIdColumn + encodedStrings[5] + TextUtil.join(_sElementsLib, "") + ""
                  , null, sortOrder);
        }
        else
        {
          currentCursor = WDAppManager.getResolver().query(Contacts.People.CONTENT_URI, peopleProjection, null, null,
                  sortOrder);
        }
      }
    }
    return currentCursor;
  }

  /**
   * Supprime le contact courant.
   * <p>
   *
   * @throws ContactException
   */
  public static final void deleteCurrent() throws ContactException
  {
    String szWhere = peopleIdColumn + encodedStrings[16];
    String[] selectionArgs = { String.valueOf(getCurrentId()) };
    try
    {
      WDAppManager.getResolver().delete(Contacts.People.CONTENT_URI, szWhere, selectionArgs);
      requeryPending = true;
    }
    catch (SQLiteException e)
    {
      throw new ContactException(WDMSG.getMessage(encodedStrings[19]), e.getMessage());
    }
  }

  /**
   * Fait avancer le curseur à la position voulue et charge les données de
   * la structure WDStructContact.
   * <p>
   *
   * @param _iPos
   *          1=premier, 4=dernier, 2=suivant, 3=précédent.
   * @param _sElementsLib Eléments de recherche
   * @param _iFiltre
   *          Indique la ou les données à lire sous forme de combinaison de
   *          bits (0 pour tout lire).
   *
   * @throws ContactException
   */
  public static final void moveCursor(int _iPos, String[] _sElementsLib, int _iFiltre) throws ContactException
  {
    WDStructContact.reset();
    final boolean bRecherche = _iPos == CONTACT_PREMIER || _iPos == CONTACT_DERNIER;
    Cursor cursor = queryPeople(bRecherche, _sElementsLib);
    if (cursor == null)
      throw new ContactException(WDMSG.getMessage(encodedStrings[31]));
    boolean bOk = false;
    switch (_iPos)
    {
      case CONTACT_PREMIER:
        bOk = cursor.moveToFirst();
        break;
      case CONTACT_SUIVANT:
        bOk = cursor.moveToNext();
        break;
      case CONTACT_PRECEDENT:
        bOk = cursor.moveToPrevious();
        break;
      case CONTACT_DERNIER:
        bOk = cursor.moveToLast();
        break;
      default:
      {
        ErrorLogger.logError(encodedStrings[30]);
      }
    }
    try
    {

      if (requeryPending && bOk)
      {
        switch (_iPos)
        {
          case CONTACT_PREMIER:
          case CONTACT_DERNIER:
            // La requête a déjà été relancée pour le premier/dernier
            break;
          default:
          {
            // On relance la requête et on se replace à la même position
            int _position = cursor.getPosition();
            cursor.requery();
            bOk = cursor.moveToPosition(_position);
            break;
          }
        }
      }
    }
    finally
    {
       requeryPending = false;
    }
    WDStructContact.EnDehors.setValeur(!bOk);
    if (bOk)
    {
      try
      {
        readContact(cursor, _iFiltre);
      }
      catch (SQLiteException e)
      {
        throw new ContactException(WDMSG.getMessage(encodedStrings[28]), e.getMessage());
      }
    }
    else
    {
      if (_iPos == CONTACT_PREMIER || _iPos == CONTACT_DERNIER)
        throw new ContactException(WDMSG.getMessage(encodedStrings[29]));
      else
        throw new ContactException("");
    }
  }

  /**
   * Charge les e-mails du contacts identifié par <code>id</code>.
   * <p>
   *
   * @param id
   * @throws SQLiteException
   */
  private final static void loadEmails(long id) throws SQLiteException
  {

    if (id > 0)
    {
      ContentResolver cr = WDAppManager.getResolver();
      String szWhere = encodedStrings[21];
      String[] selectionArgs = { String.valueOf(id) };
      final Cursor cursor = cr.query(Contacts.ContactMethods.CONTENT_EMAIL_URI, emailProjection, szWhere, selectionArgs,
              null);
      if (cursor != null)
      {
        try
        {
          // Mise à jour du tableau de WDStructContact.Email
          int nbEMails = cursor.getCount();
          WDStructContact.Email.release();
          WDStructContact.Email = new DynamicArray(1, new int[] { nbEMails }, 0, WDChaine.getTypeChaineAnsiOuUnicode());
          WDStructContact.NbEmail.setValeur(nbEMails);
          int idx = cursor.getColumnIndex(encodedStrings[20]);
          if (idx >= 0)
          {
            int iNewEMail = 1;
            while (cursor.moveToNext())
            {
              WDStructContact.Email.get(iNewEMail).setValeur(cursor.getString(idx));
              iNewEMail++;
            }
          }

        }
        finally
        {
          cursor.close();
        }
      }
    }
  }

  /**
   * Renseigne les téléphones du nouveau contact en s'aidant des valeurs de
   * la structure WDStructContact.
   * <p>
   *
   * @param _rawId
   *          Pour lier au nouveau contact.
   * @param _contentResolver
   *          Pour insérer des téléphones.
   */
  private final static void insertPhones(long _rawId, ContentResolver _contentResolver)
  {
    ContentValues phoneValues = new ContentValues(3);
    phoneValues.put(encodedStrings[3], _rawId);
    // Téléphone maison
    String phone = WDStructContact.TelephoneDomicile.getString();
    if (!phone.equals(""))
    {
      phoneValues.put(encodedStrings[26], phone);
      phoneValues.put(encodedStrings[2], Contacts.Phones.TYPE_HOME);
      _contentResolver.insert(Contacts.Phones.CONTENT_URI, phoneValues);
    }
    // Téléphone Bureau
    phone = WDStructContact.TelephoneBureau.getString();
    if (!phone.equals(""))
    {
      phoneValues.put(encodedStrings[26], phone);
      phoneValues.put(encodedStrings[2], Contacts.Phones.TYPE_WORK);
      _contentResolver.insert(Contacts.Phones.CONTENT_URI, phoneValues);
    }
    // Téléphone Mobile
    phone = WDStructContact.TelephoneMobile.getString();
    if (!phone.equals(""))
    {
      phoneValues.put(encodedStrings[26], phone);
      phoneValues.put(encodedStrings[2], Contacts.Phones.TYPE_MOBILE);
      _contentResolver.insert(Contacts.Phones.CONTENT_URI, phoneValues);
    }
    // Téléphone Mobile Bureau
    phone = WDStructContact.TelephoneMobileBureau.getString();
    if (!phone.equals(""))
    {
      phoneValues.put(encodedStrings[26], phone);
      phoneValues.put(encodedStrings[2], Contacts.Phones.TYPE_OTHER);
      _contentResolver.insert(Contacts.Phones.CONTENT_URI, phoneValues);
    }
    // Fax Domicile
    phone = WDStructContact.FaxDomicile.getString();
    if (!phone.equals(""))
    {
      phoneValues.put(encodedStrings[26], phone);
      phoneValues.put(encodedStrings[2], Contacts.Phones.TYPE_FAX_HOME);
      _contentResolver.insert(Contacts.Phones.CONTENT_URI, phoneValues);
    }
    // Fax Bureau
    phone = WDStructContact.FaxBureau.getString();
    if (!phone.equals(""))
    {
      phoneValues.put(encodedStrings[26], phone);
      phoneValues.put(encodedStrings[2], Contacts.Phones.TYPE_FAX_WORK);
      _contentResolver.insert(Contacts.Phones.CONTENT_URI, phoneValues);
    }
    // Pager
    phone = WDStructContact.TelephonePager.getString();
    if (!phone.equals(""))
    {
      phoneValues.put(encodedStrings[26], phone);
      phoneValues.put(encodedStrings[2], Contacts.Phones.TYPE_PAGER);
      _contentResolver.insert(Contacts.Phones.CONTENT_URI, phoneValues);
    }
  }

  /**
   * Ajoute les adresses pour le nouveau contact.
   * <p>
   *
   * @param _rawId
   * @param contactUri
   * @param _contentResolver
   */
  private final static void insertAddresses(long _rawId, Uri contactUri, ContentResolver _contentResolver)
  {
    // Adresse de la forme Adresse Etat Ville Pays
    String sValeurAdresse;
    ContentValues addressValues = new ContentValues(4);
    // Adresse domicile
    sValeurAdresse = buildHomeAddress();
    if (!sValeurAdresse.equals(""))
    {
      addressValues.put(encodedStrings[3], _rawId);
      addressValues.put(encodedStrings[24], Contacts.KIND_POSTAL);
      addressValues.put(encodedStrings[2], Contacts.ContactMethods.TYPE_HOME);
      addressValues.put(encodedStrings[20], sValeurAdresse);
      Uri insertUri = Uri.withAppendedPath(contactUri, Contacts.ContactMethods.CONTENT_URI.getPath());
      _contentResolver.insert(insertUri, addressValues);
    }

    // Adresse Bureau
    sValeurAdresse = buildOfficeAddress();
    if (!sValeurAdresse.equals(""))
    {
      addressValues.put(encodedStrings[3], _rawId);
      addressValues.put(encodedStrings[24], Contacts.KIND_POSTAL);
      addressValues.put(encodedStrings[2], Contacts.ContactMethods.TYPE_WORK);
      addressValues.put(encodedStrings[20], sValeurAdresse);
      Uri insertUri = Uri.withAppendedPath(contactUri, Contacts.ContactMethods.CONTENT_URI.getPath());
      _contentResolver.insert(insertUri, addressValues);
    }
  }

  /**
   * Charge une nouvelle fiche dans la structure WDStructContact.
   * <p>
   *
   * @param _cur
   *          Accès au contenu.
   * @param _iFiltre
   *          Combinaison de bits des données à lire (0 pour tout lire).
   * @throws SQLiteException Exceptions susceptibles d'être lancées par certaines des communications SQLite.
   */
  private final static void readContact(Cursor _cur, int _iFiltre) throws SQLiteException
  {
    // Chargement des informations depuis le curseur
    int idx = _cur.getColumnIndex(encodedStrings[4]);
    long id = 0;
    if (idx >= 0)
    {
      id = _cur.getLong(idx);
    }
    WDStructContact.ID.setValeur(id);
    // Nom
    if (_iFiltre == 0 || (_iFiltre & 1) == 1)
    {
      idx = _cur.getColumnIndex(encodedStrings[12]);
      WDStructContact.Nom.setValeur(idx >= 0 ? _cur.getString(idx) : "");
      // Notes
      idx = _cur.getColumnIndex(encodedStrings[13]);
      WDStructContact.Notes.setValeur(idx >= 0 ? _cur.getString(idx) : "");
    }
    // Téléphone
    if (_iFiltre == 0 || (_iFiltre & 2) == 2)
      loadPhones(id);
    if (_iFiltre == 0 || (_iFiltre & 8) == 8)
      loadAddresses(id);
    // EMail(s)
    if (_iFiltre == 0 || (_iFiltre & 4) == 4)
    {
      loadEmails(id);
    }
    // Organisation
    if (_iFiltre == 0 || (_iFiltre & 16) == 16)
    {
      loadOrganization(id);
    }
  }

  /**
   * Recherche spécifique dans les contacts. Recherche tous les contacts
   * vérifiant les critères donnés.
   *
   * @param _tabCriteres
   *          Tableau contenant les critères de la recherche sous la forme
   *          d'une succession de paire. Chaque paire est composée de la
   *          valeur et du type de la donnée.
   * @param _bPartiel
   *          indique si la valeur recherchée est complétée pour une
   *          recherche partielle.
   * @throws ContactException
   */
  public static final void searchContacts(WDObjet[] _tabCriteres, boolean _bPartiel) throws ContactException
  {
    int nbCriteres = _tabCriteres.length / 2;
    String[] currentSelected = null;
    Cursor cursor;
    for (int i = 0; i < nbCriteres; i++)
    {
      String szValeur = _tabCriteres[i * 2].getString();
      if (_bPartiel)
      {
        szValeur = "" + szValeur + "";
      }
      int iType = _tabCriteres[i * 2 + 1].getInt();
      cursor = null;
      ContentResolver cr = WDAppManager.getResolver();
      String szTitre = "";
      try
      {
        switch (iType)
        {
          // Cas des contacts
          case CONTACT_PREMIER:
          case CONTACT_DERNIER:
            szTitre = peopleIdColumn;

            String szWhere = "";
            if (currentSelected != null) {
              szWhere = encodedStrings[8] + szTitre + encodedStrings[5] + TextUtil.join(currentSelected, "") + "";
            }
            szWhere = encodedStrings[7] + szWhere;
            cursor = cr.query(Contacts.People.CONTENT_URI, new String[] { encodedStrings[4] },
                    szWhere, new String[] { szValeur }, null);
            break;
          // Cas des emails
          case ContactManager.CONTACT_SUIVANT:
            szTitre = encodedStrings[3];
            szWhere = "";
            if (currentSelected != null) {
              szWhere = encodedStrings[8] + szTitre + encodedStrings[5] + TextUtil.join(currentSelected, "") + "";
            }
            szWhere = encodedStrings[6] + szWhere;
            cursor = cr.query(Contacts.ContactMethods.CONTENT_EMAIL_URI,
                    new String[] { szTitre }, szWhere, new String[] { szValeur },
                    null);
            break;
          // Cas organisation
          case ContactManager.CONTACT_PRECEDENT:
            szTitre = encodedStrings[3];
            szWhere = "";
            if (currentSelected != null) {
              szWhere = encodedStrings[8] + szTitre + encodedStrings[5] + TextUtil.join(currentSelected, "") + "";
            }
            szWhere = encodedStrings[9] + szWhere;
            cursor = cr.query(Contacts.Organizations.CONTENT_URI, new String[] { szTitre },
                    szWhere, new String[] { szValeur },
                    null);
            break;
        }
        if (cursor != null)
        {
          currentSelected = new String[cursor.getCount()];
          int idx = cursor.getColumnIndex(szTitre);
          int j = 0;
          while (cursor.moveToNext())
          {
            currentSelected[j] = cursor.getString(idx);
            j++;
          }
        }
      }
      finally
      {
        if (cursor != null)
        {
          cursor.close();
        }
      }
    }
    moveCursor(CONTACT_PREMIER, currentSelected, 0);
  }

  /**
   * Recherche un contact et le charge s'il existe.
   * <p>
   *
   * @param _bActif
   *          Critère transmis à la recherche.
   * @return true (contact trouvé) ou false.
   * @throws ContactException
   */
  public final static boolean findContact(boolean _bActif) throws ContactException
  {
    Uri contactUri = isNewContactApi() ? Uri.parse(ContactManager.contactUri) : Contacts.People.CONTENT_URI;
    long id = searchContactId(contactUri, _bActif);
    if (id >= 0)
    {
      if (isNewContactApi())
        id = resolveContactId(id);
      loadContact(id);
    }
    return id >= 0;
  }

  /**
   * Charge les informations du contact dont on donne l'identifiant.
   * <p>
   *
   * @param _id
   * @throws ContactException
   */
  public final static void loadContact(long _id) throws ContactException
  {

    Uri contactUri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, _id);
    Cursor cursor = WDAppManager.getResolver().query(contactUri, null, null, null, null);
    try
    {
      boolean bOk = cursor.moveToFirst();
      WDStructContact.EnDehors.setValeur(!bOk);
      if (bOk)
      {
        try
        {
          readContact(cursor, 0);
        }
        catch (SQLiteException e)
        {
          throw new ContactException(WDMSG.getMessage(encodedStrings[28]), e.getMessage());
        }
      }
      else
      {
        throw new ContactException(WDMSG.formatMessage(encodedStrings[15], String.valueOf(_id)));
      }
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
  }

  /**
   * Ajoute l'organisation/l'entreprise du nouveau contact.
   * <p>
   *
   * @param _rawContactId
   * @param _contentResolver
   */
  static private final void insertOrganization(final long _rawContactId, final ContentResolver _contentResolver)
  {
    ContentValues organizationValues = new ContentValues(4);
    organizationValues.put(encodedStrings[3], _rawContactId);
    if (!WDStructContact.Societe.getString().equals("") || !WDStructContact.Service.getString().equals(""))
    {
      organizationValues.put(encodedStrings[1], WDStructContact.Societe.getString());
      organizationValues.put(encodedStrings[0], WDStructContact.Service.getString());
      organizationValues.put(encodedStrings[2], Contacts.Organizations.TYPE_WORK);
      _contentResolver.insert(Contacts.Organizations.CONTENT_URI, organizationValues);
    }
  }

  /**
   * Ajoute les emails pour le nouveau contact.
   * <p>
   *
   * @param _rawId
   * @param contactUri
   * @param _contentResolver
   */
  private final static void insertEmails(long _rawId, Uri contactUri, ContentResolver _contentResolver)
  {
    ContentValues emailValues = new ContentValues(4);
    emailValues.put(encodedStrings[3], _rawId);
    emailValues.put(encodedStrings[24], Contacts.KIND_EMAIL);
    emailValues.put(encodedStrings[2], Contacts.ContactMethods.TYPE_OTHER);
    for (int i = 1; i <= WDStructContact.Email.getNbElement(); i++)
    {
      WDObjet email = WDStructContact.Email.get(i);
      if (email != null && !email.getString().equals(""))
      {
        emailValues.put(encodedStrings[20], email.getString());
        Uri insertUri = Uri.withAppendedPath(contactUri,
                Contacts.ContactMethods.CONTENT_URI.getPath());
        _contentResolver.insert(insertUri, emailValues);
      }
    }

  }

  /**
   * Ouvre la fiche du contact dont on donne l'identifiant (ou du contact
   * courant si l'identifiant n'est pas renseigné).
   *
   * @param _idContact
   *          identifiant du contact à ouvrir
   * @throws ContactException ContactException
   */
  public final static void openContact(long _idContact) throws ContactException
  {

    if (_idContact <= 0)
    {
      _idContact = getCurrentId();
    }
    if (isNewContactApi())
    {
      // Résolution de l'identifiant pour la nouvelle API
      _idContact = resolveRawId(_idContact);
    }
    else
    {
      ContentResolver cr = WDAppManager.getResolver();
      // Vérification de l'existence du contact
      Cursor cur = cr.query(Contacts.People.CONTENT_URI, new String[] { encodedStrings[4] },
              peopleIdColumn + encodedStrings[16], new String[] { String.valueOf(_idContact) }, null);
      if (cur != null)
      {
        try
        {
          if (!cur.moveToFirst())
          {
            throw new ContactException(
                    WDMSG.formatMessage(encodedStrings[15], String.valueOf(_idContact)));
          }
        }
        finally
        {
          cur.close();
        }

      }
    }
    Uri contactUri = isNewContactApi() ? Uri.parse(ContactManager.contactUri) : Contacts.People.CONTENT_URI;
    openContactUri(ContentUris.withAppendedId(contactUri, _idContact));
  }

  /**
   * Construit une adresse de bureau.
   * <p>
   *
   * @return L'adresse de bureau assemblée (adresse, état, ville, pays).
   */
  private static String buildOfficeAddress()
  {
    int i = 0;
    String[] tab = new String[4];
    if (!WDStructContact.AdresseBureau.getString().equals(""))
    {
      tab[i] = WDStructContact.AdresseBureau.getString();
      i++;
    }
    if (!WDStructContact.EtatBureau.getString().equals(""))
    {
      tab[i] = WDStructContact.EtatBureau.getString();
      i++;
    }
    if (!WDStructContact.VilleBureau.getString().equals(""))
    {
      tab[i] = WDStructContact.VilleBureau.getString();
      i++;
    }
    if (!WDStructContact.PaysBureau.getString().equals(""))
    {
      tab[i] = WDStructContact.PaysBureau.getString();
      i++;
    }
    int n = i;
    StringBuffer buf = new StringBuffer();
    for (i = 0; i < n; i++)
    {
      String valeur = tab[i];
      if (valeur != null)
      {
        if (i > 0)
        {
          buf.append(" ");
        }
        buf.append(valeur);
      }
    }
    return buf.toString();
  }

  /**
   * Décode une chaîne encodée.
   *
   * @param _s
   * @return La chaîne décodée.
   */
  private static String decodeChars(char[] _s)
  {
    int limit = _s.length;
    for (int i = 0; limit > i; i++)
    {
      char c = _s[i];
      char k;
      switch (i % 5)
      {
        case 0:
          k = '>';
          break;
        case 1:
          k = 'I';
          break;
        case 2:
          k = 'H';
          break;
        case 3:
          k = 'i';
          break;
        default:
          k = 'V';
          break;
      }
      _s[i] = (char) (c ^ k);
    }
    return new String(_s).intern();
  }

  /**
   * Convertit la chaîne encodée en tableau de caractères ; pour une chaîne
   * de moins de 2 caractères, le premier caractère est transformé.
   *
   * @param _s
   */
  private static char[] toCharArray(String _s) {
    char[] s = _s.toCharArray();
    if (s.length == 1) {
      s[0] = (char) ('V' ^ s[0]);
    }
    return s;
  }

  /**
   * Indique si la nouvelle API de contacts est disponible.
   * <p>
   *
   * @return true si la version du SDK est >= 5.
   */
  private final static boolean isNewContactApi()
  {
    return SystemInfo.getSdkVersion() >= Build.VERSION_CODES.ECLAIR;
  }

  /**
   * Résout l'identifiant de contact à partir de l'identifiant donné.
   * <p>
   *
   * @param _id
   *          Identifiant à résoudre.
   * @return L'identifiant trouvé, ou <code>_id</code> si la requête n'a pas pu être faite.
   * @throws ContactException si aucun contact ne correspond.
   */
  private final static long resolveContactId(long _id) throws ContactException
  {
    ContentResolver cr = WDAppManager.getResolver();
    final Cursor cur = cr.query(Uri.parse(contactDataUri),
            new String[] { encodedStrings[4] }, encodedStrings[27],
            new String[] { String.valueOf(_id) },
            null);
    long rawContactId = _id;
    if (cur != null)
    {
      try
      {
        if (!cur.moveToFirst())
          throw new ContactException(
                  WDMSG.formatMessage(encodedStrings[15], String.valueOf(_id)));
        int iRawColumn = cur.getColumnIndex(encodedStrings[4]);
        rawContactId = cur.getLong(iRawColumn);
      }
      finally
      {
        cur.close();
      }
    }
    return rawContactId;
  }

  static void closeCursor()
  {
    if (currentCursor != null) {
      if (!currentCursor.isClosed()) {
        currentCursor.close();
      }
      currentCursor = null;
    }
  }

  /**
   * Récupérer l'Id du contact courant, une erreur est signalée si aucun
   * contact n'est positionné.
   *
   * @return l'Id du contact courant.
   */
  private static final long getCurrentId() {
    long id = WDStructContact.ID.getLong();
    if (id == 0) {
      Cursor cursor = queryPeople(false, null);
      if (cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast()) {
        // No contact found...
        WDErreurManager.raiseError(WDMSG.getMessage(encodedStrings[14]));
      }
      id = cursor.getLong(cursor.getColumnIndex(encodedStrings[4]));
    }
    return id;
  }

  /**
   * Charge les adresses d'un contact donné et met à jour la fiche WDStructContact.
   * <p>
   *
   * @param _id
   * @throws SQLiteException
   */
  private final static void loadAddresses(long _id) throws SQLiteException
  {
    if (_id > 0)
    {
      ContentResolver cr = WDAppManager.getResolver();
      String szWhere = encodedStrings[22];
      String[] selectionArgs = { String.valueOf(_id), String.valueOf(2) };
      final Cursor cursor = cr.query(Contacts.ContactMethods.CONTENT_URI, methodProjection, szWhere, selectionArgs,
              null);
      if (cursor != null)
      {
        try
        {
          int idx = cursor.getColumnIndex(encodedStrings[20]);
          if (idx >= 0)
          {
            while (cursor.moveToNext())
            {
              String adresse = cursor.getString(idx);
              // Adresse
              int idxType = cursor.getColumnIndex(encodedStrings[2]);
              int iType = idxType >= 0 ? cursor.getInt(idxType) : -1;
              switch (iType)
              {
                case Contacts.ContactMethods.TYPE_HOME:
                  WDStructContact.AdresseDomicile.setValeur(adresse);
                  break;
                case Contacts.ContactMethods.TYPE_WORK:
                  WDStructContact.AdresseBureau.setValeur(adresse);
                  break;
              }
            }
          }
        }
        finally
        {
          cursor.close();
        }
      }
    }
  }

  /**
   * Construit l'adresse du domicile à partir de l'adresse, du pays, de
   * l'état et de la ville.
   * <p>
   *
   * @return L'adresse de domicile assemblée (adresse, état, ville, pays).
   */
  private static String buildHomeAddress()
  {
    int i = 0;
    String[] tab = new String[4];
    if (!WDStructContact.AdresseDomicile.getString().equals(""))
    {
      tab[i] = WDStructContact.AdresseDomicile.getString();
      i++;
    }
    if (!WDStructContact.EtatDomicile.getString().equals(""))
    {
      tab[i] = WDStructContact.EtatDomicile.getString();
      i++;
    }
    if (!WDStructContact.VilleDomicile.getString().equals(""))
    {
      tab[i] = WDStructContact.VilleDomicile.getString();
      i++;
    }
    if (!WDStructContact.PaysDomicile.getString().equals(""))
    {
      tab[i] = WDStructContact.PaysDomicile.getString();
      i++;
    }
    int n = i;
    StringBuffer buf = new StringBuffer();
    for (i = 0; i < n; i++)
    {
      String valeur = tab[i];
      if (valeur != null)
      {
        if (i > 0)
        {
          buf.append(" ");
        }
        buf.append(valeur);
      }
    }
    return buf.toString();
  }

  /**
   * Charge l'organisation (Société / Service) dans la fiche WDStructContact
   * <p>
   *
   * @param id
   * @throws SQLiteException
   */
  private final static void loadOrganization(long id) throws SQLiteException
  {
    if (id > 0)
    {
      ContentResolver cr = WDAppManager.getResolver();
      final Uri contactUri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, id);
      Uri organizationUri = Uri.withAppendedPath(contactUri, encodedStrings[11]);
      Cursor cursor = cr.query(organizationUri, organizationProjection, null, null, null);
      if (cursor != null)
      {
        try
        {
          int idxService = cursor.getColumnIndex(encodedStrings[0]);
          int idxSociete = cursor.getColumnIndex(encodedStrings[1]);
          if (idxService >= 0 || idxSociete >= 0)
          {
            while (cursor.moveToNext())
            {
              int idx = cursor.getColumnIndex(encodedStrings[2]);
              int iType = idx >= 0 ? cursor.getInt(idx) : -1;
              switch (iType)
              {
                case Contacts.Organizations.TYPE_WORK:
                  if (idxService >= 0)
                  {
                    String valeurService = cursor.getString(idxService);
                    WDStructContact.Service.setValeur(valeurService != null ? valeurService : "");
                  }
                  if (idxSociete >= 0)
                  {
                    String valeurEntreprise = cursor.getString(idxSociete);
                    WDStructContact.Societe.setValeur(valeurEntreprise != null ? valeurEntreprise : "");
                  }
                  break;
              }
            }
          }
        }
        finally
        {
          cursor.close();
        }

      }

    }
  }

  /**
   * Renvoie l'identifiant du groupe des contacts (mis en cache après la
   * première lecture).
   * <p>
   *
   * @return groupId
   */
  private static final long getGroupId()
  {
    if (groupId < 0)
    {
      ContentResolver contentResolver = WDAppManager.getResolver();
      Uri uri = Contacts.Groups.CONTENT_URI;
      String selection = encodedStrings[10];
      Cursor cursor = contentResolver.query(uri, new String[] { encodedStrings[4] }, selection,
              null, null);
      if (cursor != null)
      {
        try
        {
          if (cursor.moveToFirst()) {
            groupId = cursor.getLong(0);
          } else {
            groupId = 0;
          }
        }
        finally
        {
          cursor.close();
        }
      }
    }
    return groupId;
  }

  /**
   * Résout l'identifiant brut du contact à partir de l'identifiant donné.
   * <p>
   *
   * @param _id
   *          Identifiant à résoudre.
   * @return L'identifiant trouvé, ou <code>_id</code> si la requête n'a pas pu être faite.
   * @throws ContactException si aucun contact ne correspond.
   */
  private final static long resolveRawId(long _id) throws ContactException
  {
    ContentResolver cr = WDAppManager.getResolver();
    final Cursor cur = cr.query(Uri.parse(contactDataUri),
            new String[] { dataIdColumn }, encodedStrings[23],
            new String[] { String.valueOf(_id) },
            null);
    long rawContactId = _id;
    if (cur != null)
    {
      try
      {
        if (!cur.moveToFirst())
          throw new ContactException(
                  WDMSG.formatMessage(encodedStrings[15], String.valueOf(_id)));
        int iColumn = cur.getColumnIndex(dataIdColumn);
        rawContactId = cur.getLong(iColumn);
      }
      finally
      {
        cur.close();
      }
    }
    return rawContactId;
  }

  /**
   * Construit un display name en testant que nom et prénom soient non vides
   * <p>
   *
   * @return Le display name.
   */
  private final static String buildDisplayName()
  {
    String sDisplayName = "";
    if (!WDStructContact.Nom.getString().equals("") && !WDStructContact.Prenom.getString().equals(""))
      sDisplayName = WDStructContact.Prenom.getString() + " " + WDStructContact.Nom.getString();
    else
    {
      if (!WDStructContact.Prenom.getString().equals(""))
        sDisplayName = WDStructContact.Prenom.getString();
      else if (!WDStructContact.Nom.getString().equals(""))
        sDisplayName = WDStructContact.Nom.getString();
    }
    return sDisplayName;
  }

  /**
   * Vérifie l'existence du contact dont on donne l'identifiant (ou du contact
   * courant si l'identifiant n'est pas renseigné) puis le traite via sa fiche.
   * <p>
   *
   * @param _id
   * @return Le résultat du traitement de la fiche du contact.
   * @throws ContactException
   */
  public final static boolean findContactById(long _id) throws ContactException
  {
    if (_id <= 0)
    {
      _id = getCurrentId();
    }
    if (isNewContactApi())
    {
      // Résolution de l'identifiant pour la nouvelle API
      _id = resolveRawId(_id);
    }
    else
    {
      ContentResolver cr = WDAppManager.getResolver();
      // Vérification de l'existence du contact
      Cursor cur = cr.query(Contacts.People.CONTENT_URI, new String[] { encodedStrings[4] },
              peopleIdColumn + encodedStrings[16], new String[] { String.valueOf(_id) }, null);
      if (cur != null)
      {
        try
        {
          if (!cur.moveToFirst())
          {
            throw new ContactException(
                    WDMSG.formatMessage(encodedStrings[15], String.valueOf(_id)));
          }
        }
        finally
        {
          cur.close();
        }
      }
    }
    Uri contactUri = isNewContactApi() ? Uri.parse(ContactManager.contactUri) : Contacts.People.CONTENT_URI;
    return editContactUri(ContentUris.withAppendedId(contactUri, _id));
  }

  /**
   * Création d'un contact à partir de sa structure.
   * <p>
   *
   * @throws ContactException
   */
  public final static void createContact() throws ContactException
  {
    // Ajoute un nouveau contact avec les deux informations
    ContentValues values = new ContentValues(2);
    String sDisplayName = buildDisplayName();
    values.put(encodedStrings[17], sDisplayName);
    values.put(encodedStrings[13], WDStructContact.Notes.getString());
    ContentResolver cr = WDAppManager.getResolver();
    try
    {
      final Uri insertedUri = cr.insert(Contacts.People.CONTENT_URI, values);
      if (insertedUri != null)
      {
        final long rawContactId = NumberUtil.parseLong(insertedUri.getLastPathSegment());
        long groupId = getGroupId();
        if (groupId > 0)
          Contacts.People.addToGroup(cr, rawContactId, groupId);
        insertPhones(rawContactId, cr);
        insertAddresses(rawContactId, insertedUri, cr);
        insertEmails(rawContactId, insertedUri, cr);
        insertOrganization(rawContactId, cr);
        // Mise à jour de l'identifiant du contact
        WDStructContact.ID.setValeur(rawContactId);
      }
    }
    catch (Exception e)
    {
      throw new ContactException(WDMSG.getMessage(encodedStrings[18]), e.getMessage());
    }
  }

  /**
   * Charge les téléphones d'un contact donné et met à jour la fiche WDStructContact.
   * <p>
   *
   * @param _id
   * @throws SQLiteException
   */
  private final static void loadPhones(long _id) throws SQLiteException
  {
    if (_id > 0)
    {
      ContentResolver cr = WDAppManager.getResolver();
      Uri phonesUri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, _id);
      phonesUri = Uri.withAppendedPath(phonesUri, encodedStrings[25]);
      Cursor cursor = cr.query(phonesUri, phoneProjection, null, null, null);
      if (cursor != null)
      {
        try
        {
          while (cursor.moveToNext())
          {
            // Numéros de téléphone
            int idx = cursor.getColumnIndex(encodedStrings[26]);
            if (idx >= 0)
            {
              // Téléphones
              String telephone = cursor.getString(idx);
              idx = cursor.getColumnIndex(encodedStrings[2]);
              int iType = idx >= 0 ? cursor.getInt(idx) : -1;
              switch (iType)
              {
                case Contacts.Phones.TYPE_WORK:
                  WDStructContact.TelephoneBureau.setValeur(telephone);
                  break;
                case Contacts.Phones.TYPE_MOBILE:
                  WDStructContact.TelephoneMobile.setValeur(telephone);
                  break;
                case Contacts.Phones.TYPE_FAX_HOME:
                  WDStructContact.FaxDomicile.setValeur(telephone);
                  break;
                case Contacts.Phones.TYPE_FAX_WORK:
                  WDStructContact.FaxBureau.setValeur(telephone);
                  break;
                case Contacts.Phones.TYPE_PAGER:
                  WDStructContact.TelephonePager.setValeur(telephone);
                  break;
                case Contacts.Phones.TYPE_OTHER:
                  WDStructContact.TelephoneMobileBureau.setValeur(telephone);
                  break;
                // Les autres cas
                default:
                  WDStructContact.TelephoneDomicile.setValeur(telephone);
                  break;
              }
            }
          }
        }
        finally
        {
          cursor.close();
        }
      }
    }
  }

  /**
   * Met à jour les informations d'un contact à partir de la stucture WDStructContact.
   * <p>
   *
   * @throws ContactException
   */
  public final static void updateContact() throws ContactException
  {
    long contactId = getCurrentId();
    Cursor cursor = null;
    try
    {
      ContentResolver cr = WDAppManager.getResolver();
      String displayName = buildDisplayName();
      final Uri contactUri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, contactId);
      cursor = cr.query(contactUri, null, null, null, null);
      if (cursor.moveToFirst())
      {
        ContentValues peopleValues = new ContentValues();
        peopleValues.put(encodedStrings[13], WDStructContact.Notes.getString());
        peopleValues.put(encodedStrings[17], displayName);
        peopleValues.put(encodedStrings[12], displayName);
        // Recopie des colonnes existantes
        int iColumn = cursor.getColumnIndex(encodedStrings[36]);
        if (iColumn >= 0)
        {
          peopleValues.put(encodedStrings[36], cursor.getString(iColumn));
        }
        iColumn = cursor.getColumnIndex(encodedStrings[35]);
        if (iColumn >= 0)
        {
          peopleValues.put(encodedStrings[35], cursor.getInt(iColumn));
        }
        iColumn = cursor.getColumnIndex(encodedStrings[40]);
        if (iColumn >= 0)
        {
          peopleValues.put(encodedStrings[40], cursor.getString(iColumn));
        }
        iColumn = cursor.getColumnIndex(encodedStrings[37]);
        if (iColumn >= 0)
        {
          peopleValues.put(encodedStrings[37], cursor.getString(iColumn));
        }
        iColumn = cursor.getColumnIndex(encodedStrings[39]);
        if (iColumn >= 0)
        {
          peopleValues.put(encodedStrings[39], cursor.getInt(iColumn));
        }
        iColumn = cursor.getColumnIndex(encodedStrings[38]);
        if (iColumn >= 0)
        {
          peopleValues.put(encodedStrings[38], cursor.getInt(iColumn));
        }
        iColumn = cursor.getColumnIndex(encodedStrings[32]);
        if (iColumn >= 0)
        {
          peopleValues.put(encodedStrings[32], cursor.getInt(iColumn));
        }
        int updated = cr.update(contactUri, peopleValues, null, null);
        if (updated > 0)
        {
          cr.delete(Contacts.Phones.CONTENT_URI,
                  encodedStrings[41],
                  new String[] { String.valueOf(contactId) });
          insertPhones(contactId, cr);
          // Adresses
          cr.delete(Contacts.ContactMethods.CONTENT_URI,
                  encodedStrings[34],
                  new String[] { String.valueOf(contactId) });
          insertAddresses(contactId, contactUri, cr);
          // Gerer les emails
          cr.delete(Contacts.ContactMethods.CONTENT_URI,
                  encodedStrings[43],
                  new String[] { String.valueOf(contactId) });
          insertEmails(contactId, contactUri, cr);

          // Gerer l'entreprise et le service
          cr.delete(Contacts.Organizations.CONTENT_URI,
                  encodedStrings[33],
                  new String[] { String.valueOf(contactId) });
          insertOrganization(contactId, cr);

        }
      }
    }
    catch (Exception e)
    {
      throw new ContactException(WDMSG.getMessage(encodedStrings[42]), e.getMessage());
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
  }

}
// EOF
