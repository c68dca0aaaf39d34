/*
 * Hands the outcome of the NFC read activity to the waiting NfcReadTask. onReceive maps the result
 * code in the broadcast to either a tag result or an NfcException. It then unregisters itself and
 * ends the task whatever happened, so each receiver handles a single broadcast.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

class NfcResultReceiver extends BroadcastReceiver
{
  final NfcReadTask readTask;

  /**
   * Keys built at class load by decodeChars: intent extra names and message keys used in
   * onReceive.
   */
  private static final String[] chaines = 
  {
     decodeChars(toCharArray("")),
     decodeChars(toCharArray("")),
     decodeChars(toCharArray("")),
     decodeChars(toCharArray("")),
     decodeChars(toCharArray("")),
  };
  
  NfcResultReceiver( NfcReadTask p_NfcReadTask )
  {
    super();
    readTask=p_NfcReadTask;
  }

  @Override
  public void onReceive( Context context, Intent intent )
  {
    try
    {
      // A missing result extra defaults to 0, which equals Activity.RESULT_CANCELED, so it is
      // handled as a cancellation.
      int iResultat=intent.getIntExtra( chaines[4], 0 );
      switch( iResultat )
      {
        case Activity.RESULT_OK:
          readTask.setResultat(intent.getParcelableExtra( chaines[0] ));
        break;
        case Activity.RESULT_CANCELED:
          readTask.signalerErreur( new NfcException(WDMSG.getMessageErreur( chaines[3] )));
        break;
        case Activity.RESULT_FIRST_USER:
          readTask.signalerErreur( new NfcException(WDMSG.getMessageErreur( chaines[1])));
        break;
        // Code 2 (RESULT_FIRST_USER+1) carries its own error text in the intent rather than a
        // message key. A code outside the four cases sets neither a result nor an error before the
        // task ends.
        case Activity.RESULT_FIRST_USER+1:
          readTask.signalerErreur(new NfcException( intent.getStringExtra( chaines[2])));
        break;
      }
    }
    finally
    {
      // Placed in finally so the receiver is removed and the task finished even when setResultat
      // or the message lookup throws.
      readTask.activity.unregisterReceiver(this);
      readTask.terminer();
    }
  }
  
  /**
   * XORs each char in place with a key picked by index modulo 5 (index 2 uses key 7), then interns
   * the result.
   */
  private static String decodeChars(char[] data)
  {
    int length = data.length;
    for(int i=0; length>i;++i) {
      char c=data[i];
      int m_arrayStatic=0;
      switch(i%5) {
        case 0 : m_arrayStatic=123; break;
        case 1 : m_arrayStatic=39; break;
        case 2 : m_arrayStatic=7; break;
        case 3 : m_arrayStatic=9; break;
        default : m_arrayStatic=22; break;
      }
      data[i]=(char)(c^m_arrayStatic);
    }
    return new String(data).intern();
  }
  private static char[] toCharArray(String s)
  {
    char ac[] = s.toCharArray();
    if(ac.length == 1)
        ac[0] ^= '\026';
    return ac;
  }


}
