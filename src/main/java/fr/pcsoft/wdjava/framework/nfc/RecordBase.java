/*
 * Base of the NFC record types, each able to convert itself to an NdefRecord and to be parcelled.
 * create maps TEXTE, URI and MEDIA to a new empty TextRecord, NfcUriRecord or MediaRecord. It maps
 * VIDE to a shared EmptyNfcRecord and any other type to the shared UnknownRecord.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NdefRecord;
import android.os.Parcelable;

public abstract class RecordBase implements Parcelable {

	public static final RecordBase create(RecordType type) {
		RecordBase r;
		switch (type) {
		case TEXTE:
			r = new TextRecord();
			break;
		case URI:
			r = new NfcUriRecord();
			break;
		case MEDIA:
			r = new MediaRecord();
			break;
		case VIDE:
			r = EmptyNfcRecord.INSTANCE;
			break;
		default:
			r = UnknownRecord.INSTANCE;
			break;
		}
		return r;
	}

	public abstract RecordType getType();

	protected abstract RecordBase copy();

	protected abstract void reset();

	public abstract NdefRecord toNdefRecord();

	public abstract void clear();

	@Override
	public int describeContents() {
		return 0;
	}
}
