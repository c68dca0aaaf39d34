/*
 * Provides a stateless record of type RecordType.VIDE through the single shared INSTANCE. Copying
 * returns that same instance, parceling writes nothing, and reset and clear do nothing. Conversion
 * gives an NDEF record of type TNF_EMPTY with no type, id or payload bytes. Its text form is a
 * constant built once at class load by decodeString.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Proxy NFC pour le type d'enregistrement WDNFCObjet.nfcTypeVide.
 */
public class EmptyNfcRecord extends RecordBase
{
	/**
	 * Unique occurence d'un enregistrement de ce type.
	 */
	public final static EmptyNfcRecord INSTANCE = new EmptyNfcRecord();

	/**
	 * Constructeur par défaut.
	 */
	private EmptyNfcRecord()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#copy()
	 */
	@Override
	protected RecordBase copy()
	{
		// A copy can be the shared instance itself only because the record holds no state.
		return INSTANCE;
	}

	/**
	 * Implémentation de CREATOR
	 */
	public static final Parcelable.Creator<EmptyNfcRecord> CREATOR = new EmptyNfcRecordCreator();

	/**
	 * The record has no fields, so the parcel gets no bytes for it.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#reset()
	 */
	@Override
	public void reset()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#toNdefRecord()
	 */
	@Override
	public NdefRecord toNdefRecord()
	{
		// This one zero-length array is never written to, so it can serve as type, id and payload
		// at once.
		byte[] emptyData = new byte[0];
		return new NdefRecord(NdefRecord.TNF_EMPTY,emptyData,emptyData,emptyData);
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#getType()
	 */
	@Override
	public RecordType getType()
	{
		return RecordType.VIDE;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#clear()
	 */
	@Override
	public void clear()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#toString()
	 */
	@Override
	public String toString()
	{
		return label;
	}

	/**
	 * Changes the array in place, XORing each character with a key picked by its position modulo 5
	 * (38, 105, 60, 31, 48 in turn). A 6-character array uses 38 again at position 5. The result
	 * is interned.
	 */
	private static String decodeString( char[] chars )
	{
		final int length = chars.length;
		int m;
		for( int t = 0; length > t; t++ )
		{
			switch( t % 5 )
			{
				case 0:
					m = 38;
				break;

				case 1:
					m = 105;
				break;

				case 2:
					m = 60;
				break;

				case 3:
					m = 31;
				break;

				default:
					m = 48;
				break;
			}

			chars[t] = (char) ( chars[t] ^ m );
		}

		return new String( chars ).intern();
	}

	private static char[] toCharArray( String string )
	{
		char[] chars = string.toCharArray();

		if( chars.length == 1 )
		{
			// A single-character input is XORed with 48 here and then with 38 in decodeString, a
			// net XOR of 38 ^ 48 = 22.
			chars[0] ^= 48;
		}

		return chars;
	}

	/**
	 * Computed once when the class loads and returned unchanged by toString.
	 */
	private static final String label = decodeString( toCharArray( "" ) );
}
