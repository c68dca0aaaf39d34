/*
 * Starts an NFC write or push as an asynchronous Task with no result value. demarrer registers an
 * NfcEventReceiver bound to this task, then launches WDNFCActivity with the tag to send and a mode
 * flag. bEnvoi selects push mode over write mode. Failures come back through signalerErreur.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.framework.utils.Task;

final class NfcWriteTask extends Task<Void>
{
  /**
   * Class-load string table: entry 0 is the tag extra key, entry 1 the broadcast action and entry
   * 2 the mode extra key.
   */
  private static final String[] chaines = 
  {
     decodeChars(toCharArray("")),     
     decodeChars(toCharArray("")),     
     decodeChars(toCharArray("")),     
  };  

  final Activity                 activity;
  final boolean                  bEnvoi;
  final NfcTagData               tag;
  
  NfcWriteTask( Activity p_activity, boolean p_bEnvoi, NfcTagData p_Tag )
  {
    super();
    activity=p_activity;
    bEnvoi=p_bEnvoi;
    tag=p_Tag;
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
    NfcEventReceiver evtReceiver=new NfcEventReceiver(this);
    // The receiver is registered before the activity starts, so no event it sends can arrive
    // unheard.
    activity.registerReceiver(evtReceiver,new IntentFilter(chaines[1]));
    
    Intent intIntent=WDNFCActivity.createLaunchIntent(activity);
    intIntent.putExtra(chaines[2], (bEnvoi)?WDNFCActivity.MODE_ENVOI:WDNFCActivity.MODE_ECRITURE);
    intIntent.putExtra(chaines[0], tag );
    // Uses request code 4105, the same code the read task uses.
    activity.startActivityForResult(intIntent,4105);
  }

  /**
   * XORs each char in place with a key chosen by index modulo 5 (index 4 uses key 7), then interns
   * the result.
   */
  private static String decodeChars(char[] data)
  {
    int length = data.length;
    for(int i=0; length>i;++i) {
      char c=data[i];
      int m_arrayStatic=0;
      switch(i%5) {
        case 0 : m_arrayStatic=114; break;
        case 1 : m_arrayStatic=70; break;
        case 2 : m_arrayStatic=49; break;
        case 3 : m_arrayStatic=68; break;
        default : m_arrayStatic=7; break;
      }
      data[i]=(char)(c^m_arrayStatic);
    }
    return new String(data).intern();
  }
  private static char[] toCharArray(String s)
  {
    char ac[] = s.toCharArray();
    if(ac.length == 1)
        ac[0] ^= '\007';
    return ac;
  }


}
