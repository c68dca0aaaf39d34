package fr.pcsoft.wdjava.framework.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class EmptyRecordCreator implements Parcelable.Creator<EmptyRecord> {
	@Override
	public EmptyRecord createFromParcel(Parcel in) {
		return EmptyRecord.INSTANCE;
	}

	@Override
	public EmptyRecord[] newArray(int size) {
		return new EmptyRecord[size];
	}
}
