/*
 * Holds an NFC well-known text record: the text, its locale and a flag choosing between two
 * encodings. The byte[] constructor parses a payload laid out as a status byte, then the language
 * code, then the body, and toNdefRecord builds that same layout back. The encoding bit, the
 * language length and the encoding names must therefore agree between the two. A new or reset
 * record takes its locale from the project's current language.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.utils.LanguageUtils;
import fr.pcsoft.wdjava.framework.util.TextCodec;

import java.util.Locale;

public class TextRecord extends RecordBase {

	private static final String[] strings = { decrypt(toXorChars("")), decrypt(toXorChars("")),
			decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")) };

	/**
	 * Each character is XORed with one of five values chosen by its index modulo 5, in place, and
	 * the result is interned.
	 */
	private static String decrypt(char[] encrypted) {
		for (int i = 0, count = encrypted.length; count > i; i++) {
			switch (i % 5) {
			case 0:
				encrypted[i] ^= 0x75;
				break;
			case 1:
				encrypted[i] ^= 0x47;
				break;
			case 2:
				encrypted[i] ^= 0x66;
				break;
			case 3:
				encrypted[i] ^= 0x23;
				break;
			default:
				encrypted[i] ^= 0x2e;
				break;
			}
		}
		return new String(encrypted).intern();
	}

	private static char[] toXorChars(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x2e;
		return chars;
	}

	public static final Parcelable.Creator<TextRecord> CREATOR = new TextRecordCreator();

	/**
	 * True when the body uses the encoding named by strings[4]; it maps to bit 7 of the status
	 * byte.
	 */
	private boolean encodingBit = false;
	private String text;
	private Locale locale;

	protected TextRecord() {
		locale = LanguageUtils
				.toLocale(LanguageUtils.convertLanguage(WDProjet.getInstance().getLangueCourante(), -1), -1);
	}

	/**
	 * Reads in writeToParcel's order: text, locale, then the flag as 1 or 0.
	 */
	TextRecord(Parcel in) {
		text = in.readString();
		locale = (Locale) in.readSerializable();
		encodingBit = in.readInt() == 1;
	}

	public TextRecord(byte[] payload) {
		/*
		 * The first byte of the payload is a status byte, whose bits indicate
		 * the encoding of the record (bit 7) and the length of the language
		 * code (bits 5..0). The following n bytes contain the language code.
		 * The remaining bytes of the payload are the body of the message,
		 * encoded as indicated by bit 7 of the status.
		 */
		String decoder = (0 == (payload[0] & 0x80) ? strings[3] : strings[4]);
		// Remembers the encoding read from bit 7 so that toNdefRecord writes the same bit back.
		encodingBit = decoder.equals(strings[4]);

		// The low six bits give the language code length, from 0 to 63.
		int langLength = payload[0] & 0x3F;
		// If the declared length runs past the payload, the language is ignored and everything
		// after the status byte is taken as text. Example: a 3-byte payload with status 0x05 has 5
		// > 2, so it gives a 2-byte body and the project locale.
		if (langLength > payload.length - 1) {
			// Pas de langue (donc le contenu commence à 1) : celle du projet
			locale = LanguageUtils
					.toLocale(LanguageUtils.convertLanguage(WDProjet.getInstance().getLangueCourante(), -1), -1);
			byte[] content = new byte[payload.length - 1];
			System.arraycopy(payload, 1, content, 0, content.length);
			text = TextCodec.decode(content, decoder);
		} else {
			// Langue disponible
			byte[] langBuffer = new byte[langLength];
			System.arraycopy(payload, 1, langBuffer, 0, langBuffer.length);
			// The language bytes are decoded with strings[5] and become the locale's language.
			locale = new Locale(TextCodec.decode(langBuffer, strings[5]));

			// Example: a 10-byte payload with status 0x02 has its language at offsets 1 and 2, and
			// a 7-byte body from offset 3.
			byte[] content = new byte[payload.length - langLength - 1];
			System.arraycopy(payload, 1 + langLength, content, 0, content.length);
			text = TextCodec.decode(content, decoder);
		}
	}

	@Override
	public RecordType getType() {
		return RecordType.TEXTE;
	}

	public TextRecord(TextRecord copy) {
		this.text = copy.text;
		// The same Locale object is shared by both records; Locale instances are immutable.
		this.locale = copy.locale;
		this.encodingBit = copy.encodingBit;
	}

	@Override
	protected RecordBase copy() {
		return new TextRecord(this);
	}

	public final void setTextAndEncoding(String text, boolean encodingBit) {
		this.text = text;
		this.encodingBit = encodingBit;
	}

	public final void setLocale(Locale locale) {
		this.locale = locale;
	}

	@Override
	public void reset() {
		text = "";
		locale = LanguageUtils
				.toLocale(LanguageUtils.convertLanguage(WDProjet.getInstance().getLangueCourante(), -1), -1);
		encodingBit = false;
	}

	@Override
	public NdefRecord toNdefRecord() {

		// Only the language part of the locale is written, so country and variant are dropped.
		byte[] lang = TextCodec.encode(locale.getLanguage(), strings[5]);
		byte[] content = TextCodec.encode(text, (encodingBit ? strings[4]
				: strings[3]));

		// Status byte: bit 7 for the encoding plus the language byte count. Example: encodingBit
		// true with a two-byte language gives 128 + 2, stored as 0x82.
		byte status = encodingBit ? (byte) 128 : 0;
		status += lang.length;

		// Layout: status byte, then the language bytes, then the body.
		byte[] payload = new byte[content.length + lang.length + 1];
		payload[0] = status;
		System.arraycopy(lang, 0, payload, 1, lang.length);
		System.arraycopy(content, 0, payload, 1 + lang.length, content.length);
		return new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT,
				new byte[0], payload);
	}

	@Override
	public void clear() {
		// Unlike reset, clear leaves text and locale null and keeps encodingBit; toString copes
		// with the null locale.
		text = null;
		locale = null;
	}

	public final boolean hasEncodingBit() {
		return encodingBit;
	}

	public final String getText() {
		return text;
	}

	public Locale getLocale() {
		return locale;
	}

	@Override
	public String toString() {
		return new StringBuilder(strings[0]).append(strings[2]).append(text).append(strings[1])
				.append(locale != null ? locale.getLanguage() : "").append("").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int count) {
		dest.writeString(text);
		dest.writeSerializable(locale);
		dest.writeInt(encodingBit ? 1 : 0);
	}
}
