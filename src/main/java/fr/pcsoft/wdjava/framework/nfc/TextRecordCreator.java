/*
 * Parcelable creator for TextRecord that rebuilds a record through its parcel constructor and
 * allocates typed arrays.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TextRecordCreator implements Parcelable.Creator<TextRecord> {
	@Override
	public TextRecord createFromParcel(Parcel in) {
		return new TextRecord(in);
	}

	@Override
	public TextRecord[] newArray(int size) {
		return new TextRecord[size];
	}
}
