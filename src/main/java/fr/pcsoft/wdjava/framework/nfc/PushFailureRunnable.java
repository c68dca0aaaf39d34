/*
 * Runnable that makes the activity held by its NfcNdefCallback vibrate, then shows a localized
 * text as that activity's status.
 */
package fr.pcsoft.wdjava.framework.nfc;

import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

class PushFailureRunnable implements Runnable {

	/**
	 * Message key passed to WDMSG.getText on each run, computed once when the class loads.
	 */
	private static final String text = decrypt(toXorChars(""));

	/**
	 * XORs each character in place with one of five values picked by index modulo 5, then interns
	 * the result.
	 */
	private static String decrypt(char[] encrypted) {
		for (int i = 0, count = encrypted.length; count > i; i++) {
			switch (i % 5) {
			case 0:
				encrypted[i] ^= 0x31;
				break;
			case 1:
				encrypted[i] ^= 0x46;
				break;
			case 2:
				encrypted[i] ^= 0x1b;
				break;
			case 3:
				encrypted[i] ^= 0x59;
				break;
			default:
				encrypted[i] ^= 0x76;
				break;
			}
		}
		return new String(encrypted).intern();
	}

	private static char[] toXorChars(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x76;
		return chars;
	}

	final NfcNdefCallback owner;

	PushFailureRunnable(NfcNdefCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.vibrate();
		owner.activity.setStatus(WDMSG.getText(text));
	}
}
