/*
 * Starts reading an NFC tag as an asynchronous Task that yields NfcTagData. demarrer registers an
 * NfcResultReceiver bound to this task, then launches WDNFCActivity in read mode. The receiver
 * later reports back through setResultat, or through signalerErreur for failures. Registering
 * before the launch means an early broadcast cannot go unheard.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.framework.utils.Task;

final class NfcReadTask extends Task<NfcTagData>
{
  /**
   * Strings built once at class load by decodeChars: entry 0 is the broadcast action listened for,
   * and entry 1 is the extra key that carries the mode.
   */
  private static final String[] chaines = 
  {
     decodeChars(toCharArray("")),     
     decodeChars(toCharArray("")),     
  };  
  
  final Activity activity;
  NfcReadTask( Activity p_activity )
  {
   super();
   activity=p_activity;
  }

  /**
   * Permet au récepteur de transmettre une erreur à la tâche.
   */
  void signalerErreur( Exception p_exception )
  {
    setErreur(p_exception);
  }

  @Override
  protected void demarrer( )
  {
    NfcResultReceiver resultReceiver=new NfcResultReceiver(this);
    activity.registerReceiver(resultReceiver, new IntentFilter(chaines[0]));
    Intent intLecture=WDNFCActivity.createLaunchIntent(activity);
    intLecture.putExtra(chaines[1], WDNFCActivity.MODE_LECTURE);
    // Uses request code 4105, the same code the write task uses.
    activity.startActivityForResult(intLecture,4105);
  }

  /**
   * XORs each char in place with a key chosen by its index modulo 5 (for example, index 7 uses key
   * 33), then interns the resulting string.
   */
  private static String decodeChars(char[] data)
  {
    int length = data.length;
    for(int i=0; length>i;++i) {
      char c=data[i];
      int m_arrayStatic=0;
      switch(i%5) {
        case 0 : m_arrayStatic=51; break;
        case 1 : m_arrayStatic=102; break;
        case 2 : m_arrayStatic=33; break;
        case 3 : m_arrayStatic=64; break;
        default : m_arrayStatic=10; break;
      }
      data[i]=(char)(c^m_arrayStatic);
    }
    return new String(data).intern();
  }
  private static char[] toCharArray(String s)
  {
    char ac[] = s.toCharArray();
    if(ac.length == 1)
        ac[0] ^= '\n';
    return ac;
  }


}
