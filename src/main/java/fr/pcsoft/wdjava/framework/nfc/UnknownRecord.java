/*
 * Stateless record standing for a type that RecordBase.create does not recognise. The shared
 * INSTANCE serves every use, so copy returns it and reset and clear do nothing. It has no NDEF
 * form: toNdefRecord returns null and writeToParcel writes nothing.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

public class UnknownRecord extends RecordBase {

	/**
	 * Fixed text returned by toString, computed once when the class loads.
	 */
	private static final String strings = decrypt(toXorChars(""));

	/**
	 * XORs each character in place with one of five values chosen by index modulo 5 and interns
	 * the result.
	 */
	private static String decrypt(char[] encrypted) {
		for (int i = 0, count = encrypted.length; count > i; i++) {
			switch (i % 5) {
			case 0:
				encrypted[i] ^= 0x6f;
				break;
			case 1:
				encrypted[i] ^= 0x6d;
				break;
			case 2:
				encrypted[i] ^= 0x13;
				break;
			case 3:
				encrypted[i] ^= 0x52;
				break;
			default:
				encrypted[i] ^= 0x08;
				break;
			}
		}
		return new String(encrypted).intern();
	}

	private static char[] toXorChars(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x08;
		return chars;
	}

	public static final UnknownRecord INSTANCE = new UnknownRecord();
	public static final Parcelable.Creator<UnknownRecord> CREATOR = new UnknownRecordCreator();

	/**
	 * Private, so INSTANCE is the only object of this class.
	 */
	private UnknownRecord() {
	}

	@Override
	public RecordType getType() {
		return RecordType.INCONNU;
	}

	@Override
	protected RecordBase copy() {
		return INSTANCE;
	}

	@Override
	public void reset() {
	}

	@Override
	public void clear() {
	}

	@Override
	public NdefRecord toNdefRecord() {
		// Callers converting records must handle null here, since there is no NdefRecord to
		// produce.
		return null;
	}

	@Override
	public String toString() {
		return strings;
	}

	@Override
	public void writeToParcel(Parcel dest, int count) {
	}
}
