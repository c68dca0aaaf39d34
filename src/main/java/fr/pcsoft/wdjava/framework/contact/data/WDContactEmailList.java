/*
 * Lists a contact's email entries as a cursor-backed collection: openCursor queries the contact's
 * data through WDContact.openDataCursor, and readElement turns each row into a
 * WDContactAdresseEmail, while creerVariableParcours supplies a blank element.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorCollection;

/**
 * Classe gérant la liste des emails associés au contact.
 *
 */

public class WDContactEmailList extends CursorCollection<WDContact, WDContactAdresseEmail>
{
	private final static String[] strings =
	{
			/*        0 */decodeChars(toCharArray("")),
			/*        1 */decodeChars(toCharArray("")),
			/*        2 */decodeChars(toCharArray("")),
			/*        3 */decodeChars(toCharArray("")),
			/*        4 */decodeChars(toCharArray(""))
	};

	public WDContactEmailList(WDContact contact)
	{
		super(contact);
	}

	/**
	 * XORs each char in place with a key picked by index modulo 5 (indexes 0 and 5 share one),
	 * then interns the string.
	 */
	private static String decodeChars(char pTabIn[])
	{
		for(int i=0,_max_i_ = pTabIn.length;i<_max_i_;i++)
		{
			int cKey;
			switch(i%5)
			{
				case 0:cKey=0x001C;break;
				case 1:cKey=0x0072;break;
				case 2:cKey=0x0006;break;
				case 3:cKey = 0x0070;break;
				default:cKey = 0x0012;break;
			}
			pTabIn[i]=(char)(pTabIn[i]^cKey);
		}
		return new String(pTabIn).intern();
	}	
		
	private static char[] toCharArray(String n)
	{
		char tc[]=n.toCharArray();
		// A single-char array is first XORed with the same key used at position 4.
		if (tc.length == 1)
			tc[0]^=0x0012;
		return tc;
	}

	@Override
	protected Cursor openCursor(WDContact contact)
	{
		// Table entries are passed in the order 3, 4, 2, 1, 0, so reordering strings changes the
		// query.
		return WDContact.openDataCursor(contact, strings[3], strings[4], strings[2], strings[1], strings[0]);
	}

	@Override
	protected WDContactAdresseEmail readElement(Cursor cursor)
	{
		return new WDContactAdresseEmail(cursor);
	}

	@Override
	public WDObjet creerVariableParcours()
	{
		return new WDContactAdresseEmail();
	}

	@Override
	public Class<WDContactAdresseEmail> getClasseType()
	{
		return WDContactAdresseEmail.class;
	}
	
	@Override
	public int getTypeElement()
	{
		return 2015;
	}

}
