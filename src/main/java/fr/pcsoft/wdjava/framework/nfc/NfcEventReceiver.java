/*
 * Handles the broadcast reporting the outcome of a write run by NfcWriteTask. It reads an integer
 * state extra. States 0 and 1 report an error with a localized message, state 3 reports the
 * message carried in the intent, and any other state reports nothing. Whatever the state, the
 * receiver then unregisters itself and ends the owning task, so it handles a single broadcast.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

class NfcEventReceiver extends BroadcastReceiver {

	private static final String[] strings = { decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")),
			decrypt(toXorChars("")) };

	private static String decrypt(char[] encrypted) {
		for (int i = 0, count = encrypted.length; count > i; i++) {
			switch (i % 5) {
			case 0:
				encrypted[i] ^= 0x7;
				break;
			case 1:
				encrypted[i] ^= 0x73;
				break;
			case 2:
				encrypted[i] ^= 0x24;
				break;
			case 3:
				encrypted[i] ^= 0x2c;
				break;
			default:
				encrypted[i] ^= 0x7c;
				break;
			}
		}
		return new String(encrypted).intern();
	}

	private static char[] toXorChars(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x7c;
		return chars;
	}

	final NfcWriteTask owner;

	NfcEventReceiver(NfcWriteTask owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// A missing extra defaults to 0 and is therefore handled as an error.
			final int state = intent.getIntExtra(strings[3], 0);
			switch (state) {
			case 0:
				owner.signalerErreur(new NfcException(WDMSG.getMessage(strings[2])));
				break;
			case 1:
				owner.signalerErreur(new NfcException(WDMSG.getMessage(strings[1])));
				break;
			case 3:
				owner.signalerErreur(new NfcException(intent.getStringExtra(strings[0])));
				break;
			default:
				break;
			}
		} finally {
			// Inside finally, so unregistering and ending the task still happen when building or
			// reporting the error throws.
			owner.activity.unregisterReceiver(this);
			owner.terminer();
		}
	}
}
