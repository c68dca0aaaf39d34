/*
 * Registers the two NDEF push callbacks for an activity: PushCompleteCallback on completion, and
 * NfcNdefCallback, given the data, to build the pushed message.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NfcAdapter;

public class NfcPushSetup extends NfcHelper {
	public static final void setupPushCallbacks(final NfcAdapter adapter, final NfcTagData data,
			final WDNFCActivity activity) {

		// OnNdefPushCompleteCallback
		adapter.setOnNdefPushCompleteCallback(new PushCompleteCallback(activity), activity);

		// CreateNdefMessageCallback
		adapter.setNdefPushMessageCallback(new NfcNdefCallback(activity, data), activity);
	}
}
