/*
 * Rebuilds an UnknownRecord from a parcel by returning the shared INSTANCE, without reading any
 * data.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class UnknownRecordCreator implements Parcelable.Creator<UnknownRecord> {
	@Override
	public UnknownRecord createFromParcel(Parcel in) {
		return UnknownRecord.INSTANCE;
	}

	@Override
	public UnknownRecord[] newArray(int size) {
		return new UnknownRecord[size];
	}
}
