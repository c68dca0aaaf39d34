/*
 * Static entry points for the contacts provider, all reached through the current activity: listing
 * account sources, listing contacts, binding a contact to an account, and checking, creating,
 * loading, committing and deleting a contact. Column names, selection pieces and message ids come
 * from a string table that the static initializer fills once. listContacts may run two queries:
 * the first collects the sorted ids of data rows that match a criterion, and the second walks
 * contacts or raw contacts and keeps only ids found in that set. The existence check, creation and
 * deletion use helpers from the superclass.
 */
package fr.pcsoft.wdjava.framework.contact;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.debug.ErrorLogger;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.util.Arrays;

public class ContactOps
  extends ContactBase
{
  /**
   * Compared case-insensitively with each account's lowercased type; accounts of this type are
   * kept without the raw-contact query.
   */
  private static final String LOCAL_ACCOUNT_TYPE;
  /**
   * Criterion codes for listContacts; each one picks a field and a restriction. Any other positive
   * code only logs an error and leaves the field empty, so no filter applies.
   */
  private static final int KIND_ONE = 1;
  private static final int KIND_TWO = 2;
  private static final int KIND_THREE = 3;
  private static final int KIND_FOUR = 4;
  private static final int KIND_FIVE = 5;
  /**
   * Strings filled once by the static initializer and read by index throughout; an index must keep
   * its meaning wherever it is used.
   */
  private static final String[] STRING_TABLE;
  
  /**
   * Returns a one-dimensional framework array with one WDContactSource per kept account, in
   * AccountManager order. keptAccounts is sized for every account but only its first nb slots are
   * filled, so the result is sized by nb.
   */
  public static final WDTableauSimple listAccountSources()
  {
    Account[] accounts = getAccounts();
    
    Account[] keptAccounts = new Account[accounts.length];
        int index = 0;
    int nb = 0;
    for (index = 0; index < accounts.length; index++)
    {
        Account account = accounts[index];
        String accountType;
      // A null type becomes empty, so the tests below cannot throw on it.
      if (account.type != null) {
      	accountType = account.type.toLowerCase();
      } else {
      	accountType = "";
      }
      	
      // Accounts of these types are kept as is, the others only when they own raw contacts
      if ( (accountType.equalsIgnoreCase(LOCAL_ACCOUNT_TYPE)) ||
          (accountType.indexOf(STRING_TABLE[28]) >= 0) ||
          (accountType.indexOf(STRING_TABLE[26]) >= 0))
      {
        keptAccounts[(nb++)] = account;
      }
      else
      {
	      Cursor cursor = null;
	      try
	      {
	        // Queries raw contacts with the account's name and type as selection arguments; one
	        // row or more keeps the account.
	        cursor = ActivityHelper.getCurrentActivity().getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[] { STRING_TABLE[19] }, STRING_TABLE[27], new String[] { account.name, account.type }, null);
	        if ((cursor != null) && (cursor.getCount() > 0)) {
	          keptAccounts[(nb++)] = account;
	        }
	      }
	      finally
	      {
	        // The cursor is closed in finally, so a failing query or count still releases it.
	        if ((cursor != null) && (!cursor.isClosed())) {
	          cursor.close();
	        }
	      }
      }
    }
    // Framework arrays are 1-based, hence j + 1; when nb is 0 an empty array is returned.
    WDTableauSimple objects = new WDTableauSimple(1, new int[] { nb }, 0, new ContactSourceAllocator());
    if (nb > 0) {
      for (int j = 0; j < nb; j++) {
        objects.setXiemeElement(j + 1, new WDContactSource(keptAccounts[j]));
      }
    }
    return objects;
  }
  
  /**
   * Lists every contact when source is null or null-valued; otherwise lists the raw contacts of
   * that account, sorted by name afterwards. A positive kind with a non-null value adds a filter,
   * and a non-null secondValue adds a second test on the same field.
   */
  public static final WDTableauSimple listContacts(WDContactSource source, int kind, String value, String secondValue)
  {
    Context context = ActivityHelper.getCurrentActivity();
    long[] filterIds = null;
    Cursor cursor = null;
    try
    {
      boolean allContacts = (source == null) || (source.isValeurNull());
      
      // A kind of zero or less, or a null value, skips filtering, and filterIds stays null.
      if ((kind > 0) && (value != null))
      {
	    	String field = "";
	    	String restriction = "";
	    	switch (kind) {
		      case KIND_ONE: field = STRING_TABLE[6]; restriction = STRING_TABLE[15]; break;
		      case KIND_TWO: field = STRING_TABLE[2]; restriction = STRING_TABLE[10]; break;
		      case KIND_THREE: field = STRING_TABLE[13]; restriction = STRING_TABLE[10]; break;
		      case KIND_FOUR: field = STRING_TABLE[6]; restriction = STRING_TABLE[22]; break;
		      case KIND_FIVE: field = STRING_TABLE[6]; restriction = STRING_TABLE[14]; break;
		      // An unknown kind logs the error and keeps field empty; the check below then lists
		      // without a filter instead of failing.
		      default: ErrorLogger.logError(STRING_TABLE[11]);
	    	}
	      
        if (!field.equals(""))
        {
          StringBuilder selection = new StringBuilder();
          String[] selectionArgs;
          // With two values the selection holds two placeholders on the same field, bound in the
          // order value, then secondValue.
          if (secondValue != null)
          {
        	selection.append(field).append(STRING_TABLE[9]).append(STRING_TABLE[8]);
          	selection.append(STRING_TABLE[5]).append(field).append(STRING_TABLE[17]).append(STRING_TABLE[8]);
            selectionArgs = new String[] { value, secondValue };
          }
          else
          {
            selection.append(field).append(STRING_TABLE[7]).append(STRING_TABLE[8]);
            selectionArgs = new String[] { value };
          }
          // Both branches then append the kind's restriction after the value test.
          selection.append(STRING_TABLE[5]).append(STRING_TABLE[24]).append(STRING_TABLE[23]).append(restriction).append("");
          
          String idColumn = "";
          // Picks the data-row column whose values are later compared with the STRING_TABLE[19] id
          // of each row of the second query.
          if (allContacts) {
            idColumn = STRING_TABLE[1];
          } else {
        	idColumn = STRING_TABLE[20];
          }
          // Ids of the matching rows, sorted for the binary search below
          cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[] { idColumn }, selection.toString(), selectionArgs, idColumn);
          
          int count = cursor.getCount();
          filterIds = new long[count];
          int columnIndex = cursor.getColumnIndex(idColumn);
          
          // On an empty cursor moveToFirst leaves it after the last row, so filterIds stays empty,
          // and the search below then rejects every contact.
          cursor.moveToFirst();
          for (int row = 0; !cursor.isAfterLast(); row++)
          {
            filterIds[row] = cursor.getLong(columnIndex);
            cursor.moveToNext();
          }
          // Closed here because cursor is reassigned next, and the finally block closes only the
          // last cursor.
          if ((cursor != null) && (!cursor.isClosed())) {
            cursor.close();
          }
        }
      }
      // All contacts come from the contacts table sorted by STRING_TABLE[21]. One source reads raw
      // contacts, with the account name and type as URI query parameters, and is sorted later.
      cursor = allContacts ? context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[] { STRING_TABLE[19], STRING_TABLE[4], STRING_TABLE[18] }, null, null, STRING_TABLE[21]) : context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter(STRING_TABLE[3], source.accountName).appendQueryParameter(STRING_TABLE[12], source.accountType).build(), new String[] { STRING_TABLE[19], STRING_TABLE[1], STRING_TABLE[18] }, STRING_TABLE[16], null, null);
      

      int total = cursor.getCount();
      WDContact[] contacts = new WDContact[total];
      int idIndex = cursor.getColumnIndex(STRING_TABLE[19]);
      cursor.moveToFirst();
      for (int row = 0; !cursor.isAfterLast(); row++)
      {
        // An excluded row lowers both row and total, so the next kept contact reuses the same
        // slot. Example: with five rows where rows 1 and 3 are excluded, the kept rows 0, 2 and 4
        // land in slots 0 to 2, and total ends at 3.
        if ((filterIds != null) && (Arrays.binarySearch(filterIds, cursor.getLong(idIndex)) < 0))
        {
          row--;
          total--;
        }
        else
        {
          contacts[row] = (allContacts ? WDContact.fromContactCursor(cursor) : WDContact.fromRawContactCursor(cursor));
        }
        cursor.moveToNext();
      }
      if (!allContacts) {
        // Only the first total entries are sorted, so the unfilled null slots never reach the
        // comparator.
        Arrays.sort(contacts, 0, total, new ContactNameComparator());
      }
      WDTableauSimple result = new WDTableauSimple(1, new int[] { total }, 0, new ContactListAllocator());
      for (int row = 0; row < total; row++) {
        result.setXiemeElement(row + 1, contacts[row]);
      }
      return result;
    }
    finally
    {
      // Closes whichever cursor is still open, including the first one when an exception comes
      // before its explicit close.
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
  }
  
  /**
   * Binds the contact to the first device account whose type and name both match the source
   * case-insensitively, using the account's own spelling. A null source, or one with empty type
   * and name, passes nulls to setAccount. A non-empty source with no matching account throws
   * ContactException.
   */
  public static final void setContactSource(WDContact contact, WDContactSource source)
    throws ContactException
  {
    String accountType = null;
    String accountName = null;
    if ((source != null) && ((!source.accountType.equals("")) || (!source.accountName.equals(""))))
    {
      Account[] accounts = getAccounts();int count = accounts.length;int index = 0;
      while (index < count)
      {
    	  boolean matches = accounts[index].type.equalsIgnoreCase(source.accountType) && 
                    accounts[index].name.equalsIgnoreCase(source.accountName);
        if (!matches) {
        	index++;
        }
        else
        {
          accountType = accounts[index].type;
          accountName = accounts[index].name;
          
          break;
        }
      }
      	// Both fields stay null unless a match was found, so in practice this throws when no
      	// account matched.
      	boolean typeEmpty = (accountType == null) || accountType.equals("");
        if ((typeEmpty) && 
            ((accountName == null) || accountName.equals(""))) {
          throw new ContactException(WDMSG.getMessage(STRING_TABLE[25]));
        }
    }
    contact.setAccount(accountType, accountName);
  }
  
  /**
   * A negative id throws ContactException before any query; otherwise the row is checked by its
   * contacts URI.
   */
  public static final boolean existsContact(WDContact contact) throws ContactException
  {
    long contactId = contact.getContactId();
    if (contactId < 0L) {
      throw new ContactException(WDMSG.getMessage(STRING_TABLE[0]));
    }
    Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
    return exists(uri);
  }
  
  /**
   * A non-negative id from the superclass helper is stored on the contact and yields true; a
   * negative id leaves the contact untouched and yields false.
   */
  public static final boolean createContact(WDContact contact, boolean bActif)
    throws ContactException
  {
    long contactId = create(ContactsContract.Contacts.CONTENT_URI, bActif);
    if (contactId >= 0L) {
      contact.setContactId(contactId, true);
    }
    return contactId >= 0L;
  }
  
  public static final void commitContact(WDContact contact)
    throws ContactException
  {
    contact.commit();
  }
  
  public static final void loadContact(WDContact contact)
    throws ContactException
  {
    contact.load();
  }
  
  /**
   * Returns the accounts of the current activity's AccountManager. When there is no manager it
   * logs and returns an empty array, so callers can loop without a null check.
   */
  private static final Account[] getAccounts()
  {
    AccountManager accountManager = AccountManager.get(ActivityHelper.getCurrentActivity());
    
    Account[] accounts = null;
    if (accountManager != null) {
      accounts = accountManager.getAccounts();
    } else {
      ErrorLogger.logError(STRING_TABLE[29]);
      accounts = new Account[0];
    }
    return accounts;
  }
  
  /**
   * Uses the same negative-id guard as existsContact, then deletes by the contact's URI.
   */
  public static final void deleteContact(WDContact contact)
    throws ContactException
  {
    long contactId = contact.getContactId();
    if (contactId < 0L) {
      throw new ContactException(WDMSG.getMessage(STRING_TABLE[0]));
    }
    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
    delete(contactUri);
  }
  

  /**
   * Builds every string the class uses before any method can run; the 30 indices must stay aligned
   * with their uses above.
   */
  static
  {
    String[] strings = new String[30];
    strings[0] = decode("");
    strings[1] = decode("");
    strings[2] = decode("");
    strings[3] = decode("");
    strings[4] = decode("");
    strings[5] = decode("");
    strings[6] = decode("");
    strings[7] = decode("");
    strings[8] = decode("");
    strings[9] = decode("");
    strings[10] = decode("");
    strings[11] = decode("");
    strings[12] = decode("");
    strings[13] = decode("");
    strings[14] = decode("");
    strings[15] = decode("");
    strings[16] = decode("");
    strings[17] = decode("");
    strings[18] = decode("");
    strings[19] = decode("");
    strings[20] = decode("");
    strings[21] = decode("");
    strings[22] = decode("");
    strings[23] = decode("");
    strings[24] = decode("");
    strings[25] = decode("");
    strings[26] = decode("");
    strings[27] = decode("");
    strings[28] = decode("");
    strings[29] = decode("");
    STRING_TABLE = strings;
    
    LOCAL_ACCOUNT_TYPE = decode("");
  }
  
  // Undoes the XOR applied to the string literals
  private static String decode(String text)
  {
    // Character i is XORed with mask[i % 5], so the key cycles every five characters; for example,
    // index 7 uses mask[2], which is 113.
    int i = 0;
    int[] mask = { 34, 18, 113, 76, 17 };
    int j = mask.length;
    
    char[] chars = prepareChars(text);
    int k = chars.length;
    for (i = 0; i < k; i++)
    {
      int m = chars[i];
      m ^= mask[(i % j)];
      chars[i] = ((char)m);
    }
    // Interning makes equal results share one instance.
    return new String(chars).intern();
  }
  
  private static char[] prepareChars(String text)
  {
    char[] chars = text.toCharArray();
    // A single character is first XORed with 0x11 and then with mask[0], 34, so its overall key is
    // 51.
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x11));
    }
    return chars;
  }
}
