/*
 * Checks that TypeCheckAction compares its loop variable's type with the collection it walks. The
 * collection is an e-mail list for a contact read from a one-row cursor with id 3. With a
 * WDContactAdresseEmail variable, suivant() returns false, while a WDEntier variable makes
 * suivant() throw WDException.
 */
package fr.pcsoft.wdjava.framework.collection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.database.MatrixCursor;
import android.provider.BaseColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.contact.data.WDContactAdresseEmail;
import fr.pcsoft.wdjava.framework.contact.data.WDContactEmailList;
import fr.pcsoft.wdjava.framework.exception.WDException;

/**
 * Le parcours qui contrôle le type de sa variable (TypeCheckAction).
 */
@RunWith(RobolectricTestRunner.class)
public class TypeCheckActionTest
{
	@Test
	public void typeDeLaVariable()
	{
		MatrixCursor ligne = new MatrixCursor(new String[] { BaseColumns._ID });
		ligne.addRow(new Object[] { 3 });
		// A new MatrixCursor sits before its first row, so it is moved onto the row before
		// fromContactCursor reads it.
		ligne.moveToFirst();
		WDContactEmailList liste = new WDContactEmailList(WDContact.fromContactCursor(ligne));
		assertFalse(new TypeCheckAction(liste, liste, new WDContactAdresseEmail(), null, null, false, false).suivant());
		assertThrows(WDException.class, new TypeCheckAction(liste, liste, new WDEntier(), null, null, false, false)::suivant);
	}
}
