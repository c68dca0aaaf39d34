/*
 * Parcelable creator for NfcUriRecord that rebuilds a record through its parcel constructor and
 * allocates typed arrays for Parcel.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class NfcUriRecordCreator implements Parcelable.Creator<NfcUriRecord> {
	@Override
	public NfcUriRecord createFromParcel(Parcel in) {
		return new NfcUriRecord(in);
	}

	@Override
	public NfcUriRecord[] newArray(int size) {
		return new NfcUriRecord[size];
	}
}
