/*
 * Called by the NFC adapter when a push completes. It hands a FinishActivityRunnable to
 * runOnUiThread so that the follow-up runs on the activity's UI thread.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class PushCompleteCallback implements NfcAdapter.OnNdefPushCompleteCallback {
	final WDNFCActivity activity;

	PushCompleteCallback(WDNFCActivity a) {
		activity = a;
	}

	@Override
	public void onNdefPushComplete(NfcEvent event) {
		activity.runOnUiThread(new FinishActivityRunnable(this));
	}
}
