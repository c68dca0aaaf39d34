/*
 * Holds an NFC record of MIME media type, made of a MIME type string and a raw payload. It
 * converts to an NdefRecord with TNF_MIME_MEDIA and an empty id, encoding the MIME type through
 * TextCodec with strings[0]. It can be parcelled through CREATOR, which reads the fields back in
 * the order writeToParcel writes them.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.framework.util.TextCodec;

public class MediaRecord extends RecordBase {

	private static final String[] strings = { decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")),
			decrypt(toXorChars("")) };

	/**
	 * Each character is XORed with one of five values chosen by its index modulo 5. The array is
	 * changed in place and the resulting string is interned.
	 */
	private static String decrypt(char[] encrypted) {
		for (int i = 0, count = encrypted.length; count > i; i++) {
			switch (i % 5) {
			case 0:
				encrypted[i] ^= 0x04;
				break;
			case 1:
				encrypted[i] ^= 0x4d;
				break;
			case 2:
				encrypted[i] ^= 0x28;
				break;
			case 3:
				encrypted[i] ^= 0x23;
				break;
			default:
				encrypted[i] ^= 0x77;
				break;
			}
		}
		return new String(encrypted).intern();
	}

	/**
	 * A one-character array gets an extra XOR with the value decrypt uses at index 4, 9 and so on,
	 * before decrypt runs.
	 */
	private static char[] toXorChars(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x77;
		return chars;
	}

	public static final Parcelable.Creator<MediaRecord> CREATOR = new MediaRecordCreator();

	private String mimeType;
	private byte[] payload;

	/**
	 * Empty state used by RecordBase.create, the same state reset restores.
	 */
	protected MediaRecord() {
		mimeType = "";
		payload = null;
	}

	/**
	 * Must read in writeToParcel's order: string first, then byte array.
	 */
	MediaRecord(Parcel in) {
		mimeType = in.readString();
		payload = in.createByteArray();
	}

	public MediaRecord(byte[] mimeType, byte[] payload) {
		this.mimeType = TextCodec.decode(mimeType, strings[0]);
		this.payload = payload;
	}

	@Override
	public RecordType getType() {
		return RecordType.MEDIA;
	}

	public MediaRecord(MediaRecord copy) {
		this.mimeType = copy.mimeType;
		// The payload goes into a new array, so changing one record's bytes does not affect the
		// other. A null payload stays null.
		if (null != copy.payload) {
			this.payload = new byte[copy.payload.length];
			System.arraycopy(copy.payload, 0, payload, 0, payload.length);
		}
	}

	@Override
	protected RecordBase copy() {
		return new MediaRecord(this);
	}

	public final void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public final void setPayload(byte[] payload) {
		this.payload = payload;
	}

	@Override
	public void reset() {
		mimeType = "";
		payload = null;
	}

	@Override
	public NdefRecord toNdefRecord() {
		byte[] type = TextCodec.encode(mimeType, strings[0]);
		// A null payload is written as an empty array.
		return new NdefRecord(NdefRecord.TNF_MIME_MEDIA, type, new byte[0], (null == payload ? new byte[0]
				: payload));
	}

	@Override
	public void clear() {
		// Unlike reset, clear leaves the MIME type null rather than empty.
		mimeType = null;
		payload = null;
	}

	public final String getMimeType() {
		return mimeType;
	}

	public byte[] getPayload() {
		return payload;
	}

	@Override
	public String toString() {
		// Only the payload length is printed, 0 when there is no payload.
		return new StringBuilder(strings[1]).append(strings[2]).append(mimeType).append(strings[3])
				.append(null == payload ? 0 : payload.length).append("").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int count) {
		dest.writeString(mimeType);
		dest.writeByteArray(payload);
	}
}
