/*
 * Parcelable creator for MediaRecord that rebuilds a record through its parcel constructor and
 * allocates typed arrays.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaRecordCreator implements Parcelable.Creator<MediaRecord> {
	@Override
	public MediaRecord createFromParcel(Parcel in) {
		return new MediaRecord(in);
	}

	@Override
	public MediaRecord[] newArray(int size) {
		return new MediaRecord[size];
	}
}
