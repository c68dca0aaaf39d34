/*
 * Rebuilds an empty record from a parcel by returning the shared EmptyNfcRecord.INSTANCE instead
 * of reading any data, so every unparcelled empty record is that one object.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class EmptyNfcRecordCreator implements Parcelable.Creator<EmptyNfcRecord> {
    @Override
    public EmptyNfcRecord createFromParcel(final Parcel parcel) {
        return EmptyNfcRecord.INSTANCE;
    }
    
    @Override
    public EmptyNfcRecord[] newArray(final int n) {
        return new EmptyNfcRecord[n];
    }
}
