/*
 * Keeps an in-memory list of elements that is read once from an Android Cursor in the constructor,
 * and lets framework code get, insert and remove them by 1-based position. The constructor calls
 * openCursor, then readElement for each row, then closes the cursor. Subclasses supply those two
 * methods and getClasseType. Removing an element whose id is non-negative queues a delete
 * operation on the shared OperationBatch. Searching and sorting raise an error, and loops over the
 * collection go through CursorParcours.
 */
package fr.pcsoft.wdjava.framework.poo.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.AbstractElementCollection;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;
import fr.pcsoft.wdjava.framework.util.TextCodec;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CursorCollection<T extends OperationBatch, E extends CursorElement> extends AbstractElementCollection
{
	/**
	 * Changes each char in place by XOR with one of five fixed keys, chosen by the index modulo 5,
	 * so indices 0 and 5 share a key, and returns the interned result.
	 */
	private final static String decode(char[] buffer)
	{
		int len = buffer.length;
		char ch;
		for (int i = 0; len > i; ++i)
		{
			ch = buffer[i];
			switch (i % 5)
			{
				case 0:
					ch ^= 82;
					break;
				case 1:
					ch ^= 58;
					break;
				case 2:
					ch ^= 40;
					break;
				case 3:
					ch ^= 116;
					break;
				default:
					ch ^= 83;
					break;
			}
			
			buffer[i] = ch;
		}
		return new String(buffer).intern();
	}
	
	/**
	 * A one-char string is XORed here before decode applies its index-0 key.
	 */
	private final static char[] toChars(String str)
	{
		char[] ch = str.toCharArray();
		if (ch.length == 1) ch[0] ^= 83;
		return ch;
	}
	
	/**
	 * Index 0 takes one type name and is used by chercher, trier and a rejected insert. Index 1
	 * takes no parameter and is used for a position below 1. Index 2 takes the requested position
	 * and the element count.
	 */
	private final static String[] messages = 
	{
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};

	/**
	 * Éléments lus depuis le curseur.
	 */
	private ArrayList<E> elements = null;
	/**
	 * Delete operations for removed elements are appended to this batch's operation list.
	 */
	private T batch = null;
	
	protected CursorCollection(T batch)
	{
		super();
		this.batch = batch;
		// The cursor is fully read before the constructor returns. A null cursor leaves elements
		// null, so the collection reports zero elements.
		loadElements(openCursor(batch));
	}
	
	private final void loadElements(final Cursor cur)
	{
		if (cur != null)
		{
			try
			{
				// Rows are read in cursor order, so list index i holds cursor row i.
				elements = new ArrayList<E>(cur.getCount());
				for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext())
				{
					elements.add(readElement(cur));
				}
			}
			finally
			{
				// Closing in finally releases the cursor even if readElement throws.
				CursorUtils.close(cur);
			}
		}
	}
	
	protected abstract Cursor openCursor(T batch);
	protected abstract E readElement(Cursor cur);
	
	/**
	 * Retourne l'itérateur sur les éléments.
	 * @return l'itérateur sur les éléments, ou null si aucun élément n'est chargé.
	 */
	public final Iterator<E> iterator()
	{
		return elements != null ? elements.iterator() : null;
	}
	
	@Override
	public int ajouterElement(WDObjet ajout) {
		// Inserts at position count+1: with 3 elements the position is 4, which insererElement
		// turns into index 3, the end.
		insererElement(ajout, new WDEntier(getNbElementTotal() + 1));
		return 0;
	}

	public void clearElements() {
		if (elements != null) elements.clear();
	}

	@Override
	public int chercher(int nModeVerification, WDObjet[] pParamsRecherche)
	{
		WDErreurManager.raiseError(new String[] { WDMSG.formatMessage(messages[0], getNomType()) });
        return 0;
	}

	@Override
	public IWDParcours creerParcours(final WDObjet xExpriParcours, final WDObjet xExpriFinParcours, final WDObjet xExpriPas, final WDObjet xModele, final boolean bAfficherMessage, final boolean bAppelPendantEvenement) {
        return new CursorParcours(this, this, xExpriParcours, xExpriFinParcours, xExpriPas, bAfficherMessage, bAppelPendantEvenement);
	}

	@Override
	public WDObjet get(final int nIndice) {
        if (nIndice < 1) {
            WDErreurManager.raiseError(new String[]{WDMSG.getMessage(messages[1])});
        }
        long nNbElementTotal = getNbElementTotal();
        if (nIndice > nNbElementTotal) {
            WDErreurManager.raiseError(new String[]{WDMSG.formatMessageTwoParams(messages[2], String.valueOf(nIndice), String.valueOf(nNbElementTotal))});
        }
        return getElementByIndice(nIndice - 1);
	}

	@Override
	public abstract Class<E> getClasseType();

	@Override
	public WDObjet getElementByIndice(final long nIndice) {
        // The index is 0-based, unlike get, and an out-of-range index gives null with no error.
        // When elements is null the count is 0, so the list is never read.
        return (nIndice < 0 || nIndice >= getNbElementTotal()) ? null : elements.get((int)nIndice);
	}

	@Override
	public WDObjet getElementByName(final String sNom) {
        // The name is parsed as a 1-based position and bounds-checked as in get.
        return get(TextCodec.toInt(sNom));
	}

	@Override
	public long getNbElementTotal() {
        return elements != null ? elements.size() : 0;
	}

	@Override
	public void insererElement(WDObjet obj, WDObjet position)
	{
		E el = obj.checkType(getClasseType());
		if (el != null)
		{
			if (elements == null) elements = new ArrayList<E>();
			// The 1-based position is clamped to [0, count]: with 2 elements, position 0 or -5
			// gives index 0 and position 9 gives index 2.
			int index = (int)Math.max(0, Math.min(position.getInt() - 1, getNbElementTotal()));
			// The list holds the object returned by getClone, not obj itself.
			E clone = (E)el.getClone();
			elements.add(index, clone);
		}
		else
		{
			WDErreurManager.raiseError(new String[]{ WDMSG.formatMessage(messages[0], obj.getNomType()) });
			
		}
	}

	@Override
	public boolean isAlloue() {
		return true;
	}
	
	@Override
	public void razVariable() {}
	
	@Override
	public void release() {
		// Each element is released before the list is dropped, and the batch is left untouched.
		if (elements != null) {
			for (E el : elements)
			{
				el.release();
			}
			elements.clear();
			elements = null;
		}
	}
	
	@Override
	public void supprimerElement(final WDObjet position) {
        // Converts to a 0-based index, and the error message reports the 1-based value.
        int nIndice = position.getInt() - 1;
        long nNbElementTotal = getNbElementTotal();
        if (nIndice < 0) {
            WDErreurManager.raiseError(new String[]{WDMSG.getMessage(messages[1])});
        }
        if (nIndice >= nNbElementTotal) {
            WDErreurManager.raiseError(new String[]{WDMSG.formatMessageTwoParams(messages[2], String.valueOf(nIndice+1), String.valueOf(nNbElementTotal))});
        }
        
        E supprime = elements.remove(nIndice);
        // Seuls les éléments déjà enregistrés génèrent une opération de suppression
        if (supprime != null && supprime.getId() >= 0)
        {
        	// getOperations creates the batch's list on first use.
        	batch.getOperations().add(supprime.getDeleteOperation().build());
        }
	}

	@Override
	public void supprimerTout() 
	{
		if (elements != null) 
		{
			E supprime;
			// Removing from the end keeps the lower indices valid, so deletes are queued in
			// reverse index order.
			for (int i = elements.size() - 1; i >= 0; --i)
			{
				supprime = elements.remove(i);
				if (supprime != null && supprime.getId() >= 0)
		        {
					batch.getOperations().add(supprime.getDeleteOperation().build());
		        }
			}
			// Afterwards the collection behaves like one whose cursor gave no rows.
			elements = null;
		}
	}

	@Override
	public void trier(int nModeTri, WDObjet pExpNomInfoTri) {
		// Sorting always raises an error with the collection's type name.
		WDErreurManager.raiseError(new String[] { WDMSG.formatMessage(messages[0], getNomType()) });
	}
}
