/*
 * Read-only collection of the accounts of one contact's raw contacts, loaded once by a query in
 * the constructor, one entry per row, so an account can appear more than once. Element access is
 * 1-based through get and 0-based through getElementByIndice, and each access wraps the stored
 * Account in a new WDContactSource. Adding, inserting, searching, deleting and sorting all raise
 * an error built from COLUMN_NAMES[0] and the type name. Iteration goes through
 * ContactSourceParcours, and release empties the list, so the count drops to 0.
 */
package fr.pcsoft.wdjava.framework.contact;

import android.accounts.Account;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.AbstractElementCollection;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;
import fr.pcsoft.wdjava.framework.util.TextCodec;

import java.util.ArrayList;

public class ContactSourceList extends AbstractElementCollection
{
  private static final String[] COLUMN_NAMES;
  /**
   * Filled by the constructor; null after release.
   */
  private ArrayList<Account>    accounts     = null;
  protected ContactSourceList(WDContact ownerContact)
  {
    Cursor cursor = null;
    try {
      // The selection is COLUMN_NAMES[4] for a raw contact and COLUMN_NAMES[6] otherwise, with the
      // contact's query id bound as text.
      cursor = WDContact.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[] { COLUMN_NAMES[5], COLUMN_NAMES[3] }, ownerContact.isRaw() ? COLUMN_NAMES[4]:COLUMN_NAMES[6], new String[] { String.valueOf(ownerContact.getQueryId()) }, null);
      
      accounts = new ArrayList<>(cursor.getCount());
      for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
        // Account takes name, then type, so columns 5 and 3 must supply them in that order.
        accounts.add(new Account(CursorUtils.getString(cursor, COLUMN_NAMES[5]), CursorUtils.getString(cursor, COLUMN_NAMES[3])));
      }
    }
    finally
    {
      CursorUtils.close(cursor);
    }
  }
  
  @Override
  public int ajouterElement(WDObjet element)
  {
    // The collection is fixed: adding always raises the error and returns 0.
    WDErreurManager.raiseErrors(new String[] { WDMSG.getMessageWithParam(COLUMN_NAMES[0], getNomType()) });
    return 0;
  }
  
  @Override
  public int chercher(int mode, WDObjet[] values)
  {
    WDErreurManager.raiseErrors(new String[] { WDMSG.getMessageWithParam(COLUMN_NAMES[0], getNomType()) });
    return 0;
  }
  
  @Override
  public IWDParcours creerParcours(WDObjet variable, WDObjet fin, WDObjet pas, WDObjet modele, boolean bAfficherMessage, boolean bAppelPendantEvenement)
  {
    // The list is passed twice, as the typed owner and as the collection to walk.
    return new ContactSourceParcours(this, this, variable, fin, pas, bAfficherMessage, bAppelPendantEvenement);
  }
  
  @Override
  public WDObjet creerVariableParcours()
  {
    return new WDContactSource();
  }
  
  @Override
  public WDObjet get(int index)
  {
    // get(1) maps to element 0; get(3) on two sources raises the range error with 3 and 2 as
    // parameters.
    if (index < 1) {
      WDErreurManager.raiseErrors(new String[] { WDMSG.getMessage(COLUMN_NAMES[2]) });
    }
    long total = getNbElementTotal();
    if (index > total) {
      WDErreurManager.raiseErrors(new String[] { WDMSG.getMessageWithParams(COLUMN_NAMES[1], String.valueOf(index), String.valueOf(total)) });
    }
    return getElementByIndice(index - 1);
  }
  
  @Override
  public Class getClasseType()
  {
    return WDContactSource.class;
  }
  
  @Override
  public WDObjet getElementByIndice(long index)
  {
    // An out-of-range index gives null; each call builds a new WDContactSource, so two calls never
    // return the same object.
    return (index >= 0L) && (index < getNbElementTotal()) ? new WDContactSource(accounts.get((int)index)) : null;
  }
  
  @Override
  public WDObjet getElementByName(String name)
  {
    // The name is turned into an int with TextCodec and then follows the same 1-based checks as
    // get.
    return get(TextCodec.toInt(name));
  }
  
  @Override
  public long getNbElementTotal()
  {
    // Zero after release, so every later get raises the range error.
    return accounts != null ? accounts.size() : 0L;
  }
  
  @Override
  public int getTypeElement()
  {
    // Element type code that ContactSourceParcours compares with the loop variable's type.
    return 2012;
  }
  
  @Override
  public void insererElement(WDObjet element, WDObjet position)
  {
    WDErreurManager.raiseErrors(new String[] { WDMSG.getMessageWithParam(COLUMN_NAMES[0], getNomType()) });
  }
  
  @Override
  public boolean isAlloue()
  {
    return true;
  }
  
  @Override
  public void razVariable() {}
  
  @Override
  public void release()
  {
    // Clears the list and drops it, so getNbElementTotal falls back to 0.
    if (accounts != null)
    {
      accounts.clear();
      accounts = null;
    }
  }
  
  @Override
  public void supprimerElement(WDObjet position)
  {
    WDErreurManager.raiseErrors(new String[] { WDMSG.getMessageWithParam(COLUMN_NAMES[0], getNomType()) });
  }
  
  @Override
  public void supprimerTout()
  {
    WDErreurManager.raiseErrors(new String[] { WDMSG.getMessageWithParam(COLUMN_NAMES[0], getNomType()) });
  }
  
  @Override
  public void trier(int mode, WDObjet criterion)
  {
    WDErreurManager.raiseErrors(new String[] { WDMSG.getMessageWithParam(COLUMN_NAMES[0], getNomType()) });
  }
  
  static
  {
	// Seven strings used as message ids and column names; the indices must match their uses above.
	COLUMN_NAMES = new String[7];
	COLUMN_NAMES[0] = decode("");
	COLUMN_NAMES[1] = decode("");
	COLUMN_NAMES[2] = decode("");
	COLUMN_NAMES[3] = decode("");
	COLUMN_NAMES[4] = decode("");
	COLUMN_NAMES[5] = decode("");
	COLUMN_NAMES[6] = decode("");
  }
  
  private static String decode(String text)
  {
    int i = 0;
    // Same cycling XOR with this class's own mask and the single-character key 0x49.
    int[] mask = { 73, 28, 63, 59, 73 };
    int j = mask.length;
    
    char[] chars = prepareChars(text);
    int k = chars.length;
    for (i = 0; i < k; i++)
    {
      int m = chars[i];
      m ^= mask[(i % j)];
      chars[i] = ((char)m);
    }
    return new String(chars).intern();
  }
  
  private static char[] prepareChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x49));
    }
    return chars;
  }
}
