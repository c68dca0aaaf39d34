/*
 * Rebuilds NfcTagData from a Parcel through its Parcel constructor, and allocates typed arrays of
 * it for the Parcelable mechanism.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.os.Parcel;
import android.os.Parcelable;

final class TagParcelCreator implements Parcelable.Creator<NfcTagData>
{
  @Override
  public NfcTagData createFromParcel( Parcel parcel )
  {
    return new NfcTagData(parcel);
  }

  @Override
  public NfcTagData[] newArray( int size )
  {
    return new NfcTagData[size];
  }
}
