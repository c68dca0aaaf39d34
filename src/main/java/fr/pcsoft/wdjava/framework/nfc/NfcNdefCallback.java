/*
 * Supplies the NDEF message for an NFC push: on each request it posts a PushFailureRunnable to the
 * activity's UI thread, then returns the held tag converted to an NDEF message.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

final class NfcNdefCallback
  implements NfcAdapter.CreateNdefMessageCallback
{
  final WDNFCActivity activity;
  final NfcTagData    tag;
  
  NfcNdefCallback( WDNFCActivity p_activity, NfcTagData p_tag )
  {
    activity=p_activity;
    tag=p_tag;
  }
  
  @Override
  public NdefMessage createNdefMessage( NfcEvent p_event )
  {
    activity.runOnUiThread(new PushFailureRunnable( this ));
    return tag.toNdefMessage();
  }

}
