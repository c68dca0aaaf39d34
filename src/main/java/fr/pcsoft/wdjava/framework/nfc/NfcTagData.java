/*
 * Holds a snapshot of an NFC tag (id, NDEF type, capacity, read-only flag and parsed records) and
 * moves it between the tag, application code and Android parcels. readTag connects through Ndef,
 * copies the tag's properties and turns each cached NDEF record into a RecordBase with
 * parseRecord. writeTag goes the other way: toNdefMessage builds a message from the records, and
 * the tag is then written through Ndef after capacity and lock checks, or formatted with the
 * message through NdefFormatable. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class NfcTagData implements android.os.Parcelable {

	private static final String[] strings = { decryptChars(prepareChars("")), decryptChars(prepareChars("")), decryptChars(prepareChars("")),
			decryptChars(prepareChars("")), decryptChars(prepareChars("")), decryptChars(prepareChars("")),
			decryptChars(prepareChars("")),
			decryptChars(prepareChars("")),
			decryptChars(prepareChars("")),
			decryptChars(prepareChars("")),
			decryptChars(prepareChars("")),
			decryptChars(prepareChars("")),
			decryptChars(prepareChars("")) };
	private byte[] tagId;
	private String ndefType;
	private int maxSize;
	private boolean readOnly;
	/**
	 * May be null: the default constructor leaves it unset, addRecord creates it on first use, and
	 * release sets it back to null; toNdefMessage and toString allow for null.
	 */
	List<RecordBase> records;
	public static final android.os.Parcelable.Creator<NfcTagData> CREATOR = new TagParcelCreator();

	public NfcTagData() {
		this.tagId = null;
		this.ndefType = "";
		this.maxSize = 0;
		this.readOnly = false;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; records is always non-null
	 * afterwards, even when no records were written.
	 */
	NfcTagData(Parcel parcel) {
		super();
		this.tagId = null;
		this.ndefType = "";
		this.maxSize = 0;
		this.readOnly = false;

		this.tagId = parcel.createByteArray();
		this.ndefType = parcel.readString();
		this.maxSize = parcel.readInt();
		this.readOnly = parcel.readInt() == 1;
		this.records = new LinkedList();
		parcel.readList(this.records, NfcTagData.class.getClassLoader());
	}

	/**
	 * Scalar fields are copied and each record is duplicated with copy(), but the tagId array is
	 * shared with the source; a null source leaves the defaults and a null records list.
	 */
	public NfcTagData(final NfcTagData tagData) {
		super();

		this.tagId = null;
		this.ndefType = "";
		this.maxSize = 0;
		this.readOnly = false;

		if (tagData != null) {
			this.tagId = tagData.tagId;
			this.ndefType = tagData.ndefType;
			this.maxSize = tagData.maxSize;
			this.readOnly = tagData.readOnly;

			if (tagData.records != null) {
				this.records = new LinkedList();
				for (final RecordBase recordBase : tagData.records) {
					this.records.add(recordBase.copy());
				}
			}
		}
	}

	/**
	 * A tag without Ndef support yields an object with only the id set and records left null.
	 */
	public static final NfcTagData readTag(final Tag tag) throws NfcException {
		final NfcTagData nfcData = new NfcTagData();
		Ndef ndef = null;
		try {
			nfcData.tagId = tag.getId();
			ndef = Ndef.get(tag);
			if (ndef != null) {
				nfcData.ndefType = ndef.getType();
				nfcData.maxSize = ndef.getMaxSize();
				nfcData.readOnly = !ndef.isWritable();
				NdefMessage ndefMessage;
				// If connect throws NullPointerException, the cached message is still read without
				// a connection; any other failure, IOException included, becomes an NfcException
				// with the original message.
				try {
					ndef.connect();
					ndefMessage = ndef.getCachedNdefMessage();
				} catch (final NullPointerException e) {
					ndefMessage = ndef.getCachedNdefMessage();
				}
				if (ndefMessage != null) {
					for (final NdefRecord record : ndefMessage.getRecords()) {
						nfcData.addRecord(record);
					}
				}
			}
		} catch (final Exception e) {
			throw new NfcException(e.getMessage());
		} finally {
			// Closes only an open connection and ignores close errors, so they cannot hide the
			// result or the NfcException already thrown.
			if (ndef != null) {
				if (ndef.isConnected()) {
					try {
						ndef.close();
					} catch (final IOException ignored) {
					}
				}
			}
		}
		return nfcData;
	}

	private final void addRecord(final NdefRecord recordNdef) {
		if (this.records == null) {
			this.records = new LinkedList();
		}
		this.records.add(this.parseRecord(recordNdef));
	}

	// XOR-decodes an obfuscated string with a five-value key
	private static String decryptChars(final char[] array) {
		for (int length = array.length, i = 0; length > i; ++i) {
			array[i] ^= (char)(new int[] { 111, 102, 51, 80, 85 }[i % 5]);
		}
		return new String(array).intern();
	}

	private static char[] prepareChars(final String s) {
		final char[] charArray = s.toCharArray();
		if (charArray.length == 1) {
			final char[] array = charArray;
			final int n = 0;
			array[n] ^= 85;
		}
		return charArray;
	}

	/**
	 * Chooses by TNF, then by type. Well-known URI and text records become NfcUriRecord (payload,
	 * flag false) and TextRecord. Absolute-URI records become NfcUriRecord built from the type
	 * field with flag true. MIME records keep their type and payload, and empty records share
	 * EmptyNfcRecord.INSTANCE. Anything else becomes UnknownRecord.INSTANCE, including a
	 * well-known record that is neither URI nor text.
	 */
	public final RecordBase parseRecord(final NdefRecord recordNdef) {
		final short tnf = recordNdef.getTnf();
		if (tnf == NdefRecord.TNF_WELL_KNOWN) {
			if (Arrays.equals(recordNdef.getType(), NdefRecord.RTD_URI)) {
				return new NfcUriRecord(recordNdef.getPayload(), false);
			}
			if (Arrays.equals(recordNdef.getType(), NdefRecord.RTD_TEXT)) {
				return new TextRecord(recordNdef.getPayload());
			}
		} else {
			if (tnf == NdefRecord.TNF_ABSOLUTE_URI) {
				return new NfcUriRecord(recordNdef.getType(), true);
			}
			if (tnf == NdefRecord.TNF_MIME_MEDIA) {
				return new MediaRecord(recordNdef.getType(), recordNdef.getPayload());
			}
			if (tnf == NdefRecord.TNF_EMPTY) {
				return EmptyNfcRecord.INSTANCE;
			}
		}
		return UnknownRecord.INSTANCE;
	}

	public List<RecordBase> getRecords() {
		return this.records;
	}

	/**
	 * The message is built before connecting so its serialized length can be checked against
	 * capacity; for example, a 60-byte message on a tag whose getMaxSize is 48 fails with
	 * ERR_TAILLE_MAX before anything is written.
	 */
	public final void writeTag(final Tag tag) throws NfcException {
		final NdefMessage ndefMessage = this.toNdefMessage();
		int nLength = ndefMessage.toByteArray().length;
		Ndef ndefTag = null;
		NdefFormatable ndefFormatable = null;
		try {
			ndefTag = Ndef.get(tag);
			if (ndefTag != null) {
				ndefTag.connect();
				if (!ndefTag.isWritable()) {
					throw new NfcException(WDMSG.getMessage(strings[10]), NfcException.ERR_READ_ONLY);
				}

				if (nLength > ndefTag.getMaxSize()) {
					throw new NfcException(WDMSG.formatMessage(strings[7], String.valueOf(nLength),
							String.valueOf(ndefTag.getMaxSize())), NfcException.ERR_TAILLE_MAX);
				}

				// The tag's ability to be locked is checked before writing, so a tag that cannot
				// be locked is left untouched; the later check covers makeReadOnly failing after
				// the data is already written.
				if (this.readOnly && !ndefTag.canMakeReadOnly()) {
					throw new NfcException(WDMSG.getMessage(strings[6]), NfcException.ERR_PROTECTION_ECRITURE);
				}

				ndefTag.writeNdefMessage(ndefMessage);
				if (this.readOnly && !ndefTag.makeReadOnly()) {
					throw new NfcException(WDMSG.getMessage(strings[6]), NfcException.ERR_PROTECTION_ECRITURE);
				}
			} else {
				// Tags without Ndef are formatted with the message in one step, read-only when
				// requested; a tag supporting neither technology fails with ERR_NDEF.
				ndefFormatable = NdefFormatable.get(tag);
				if (ndefFormatable == null) {
					throw new NfcException(WDMSG.getMessage(strings[8]), NfcException.ERR_NDEF);
				}
				ndefFormatable.connect();
				if (this.readOnly) {
					ndefFormatable.formatReadOnly(ndefMessage);
				} else {
					ndefFormatable.format(ndefMessage);
				}

				ndefFormatable.close();
			}
		} catch (TagLostException tagLost) {
			throw new NfcException(WDMSG.getMessage(strings[11]), tagLost.getMessage(), NfcException.ERR_DETECTION);
		} catch (IOException io) {
			throw new NfcException(WDMSG.getMessage(strings[12]), io.getMessage(), NfcException.ERR_INCONNUE);
		} catch (FormatException format) {
			throw new NfcException(WDMSG.getMessage(strings[9]), format.getMessage(), NfcException.ERR_FORMAT);
		} finally {
			// Closes whichever connection was opened, on success and on failure; close errors are
			// ignored.
			try {
				if (ndefTag != null) {
					ndefTag.close();
				}

				if (ndefFormatable != null) {
					ndefFormatable.close();
				}
			} catch (IOException ignored) {
			}
		}
	}

	public final void setReadOnly(final boolean readOnly) {
		this.readOnly = readOnly;
	}

	public final byte[] getTagId() {
		return this.tagId;
	}

	/**
	 * Returns to the default-constructor state but keeps an empty records list; each record's
	 * clear() runs before the list is emptied.
	 */
	public final void reset() {
		this.tagId = null;
		this.ndefType = "";
		this.maxSize = 0;
		this.readOnly = false;
		if (this.records != null) {
			for (final RecordBase recordBase : this.records) {
				recordBase.clear();
			}
			this.records.clear();
		}
	}

	public final int getMaxSize() {
		return this.maxSize;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getType() {
		return this.ndefType;
	}

	/**
	 * Unlike reset, this sets ndefType and records to null and leaves maxSize and readOnly
	 * unchanged.
	 */
	public final void release() {
		this.tagId = null;
		this.ndefType = null;
		if (this.records != null) {
			for (final RecordBase recordBase : this.records) {
				recordBase.clear();
			}
			this.records.clear();
			this.records = null;
		}
	}

	/**
	 * A missing or empty list gives one empty record. Records whose toNdefRecord returns null are
	 * skipped and the array is trimmed: three records with one null give a two-record message.
	 */
	public final NdefMessage toNdefMessage() {
		NdefRecord[] ndefRecords;
		if (this.records == null || this.records.isEmpty()) {
			ndefRecords = new NdefRecord[] { EmptyNfcRecord.INSTANCE.toNdefRecord() };
		} else {
			ndefRecords = new NdefRecord[this.records.size()];
			int count = 0;
			for (final RecordBase recordBase : this.records) {
				final NdefRecord ndefRecord = recordBase.toNdefRecord();
				if (ndefRecord != null) {
					ndefRecords[count++] = ndefRecord;
				}
			}
			if (count < ndefRecords.length) {
				final NdefRecord[] converted = new NdefRecord[count];
				System.arraycopy(ndefRecords, 0, converted, 0, count);
				ndefRecords = converted;
			}
		}
		return new NdefMessage(ndefRecords);
	}

	public final boolean isReadOnly() {
		return this.readOnly;
	}

	@Override
	public String toString() {
		final StringBuilder ret = new StringBuilder();
		ret.append(strings[5])
				.append(this.ndefType)
				.append(strings[3])
				.append(this.maxSize)
				.append(strings[1])
				.append(this.readOnly ? strings[0] : strings[4])
				.append("");
		if (this.records != null) {
			for (RecordBase record : this.records) {
				ret.append(strings[2]).append(record.toString());
			}
		}
		return ret.toString();
	}

	/**
	 * This write order defines the parcel layout that the Parcel constructor reads back; writeList
	 * writes each record as a Parcel value.
	 */
	@Override
	public void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeByteArray(this.tagId);
		parcel.writeString(this.ndefType);
		parcel.writeInt(this.maxSize);
		parcel.writeInt(this.readOnly ? 1 : 0);
		parcel.writeList(this.records);
	}
}
