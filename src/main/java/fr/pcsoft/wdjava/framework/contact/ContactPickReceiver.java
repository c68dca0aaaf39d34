/*
 * Broadcast receiver bound to one PendingContactRequest. When a broadcast arrives it reports
 * whether the result extra equals Activity.RESULT_OK, then unregisters itself from the request's
 * activity and ends the request.
 */
package fr.pcsoft.wdjava.framework.contact;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ContactPickReceiver
  extends BroadcastReceiver
{
  private static final String EXTRA_RESULT;
  final PendingContactRequest        owner;
  
  ContactPickReceiver(PendingContactRequest request)
  {
    owner = request;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      // A missing extra falls back to 0, which is not RESULT_OK, so the request is told false.
      owner.onResult(intent.getIntExtra(EXTRA_RESULT, 0) == Activity.RESULT_OK ? Boolean.TRUE : Boolean.FALSE);
    }
    finally
    {
      // These run in finally, so the receiver is removed and the request ended even when onResult
      // throws.
      owner.activiteEnCours.unregisterReceiver(this);
      owner.terminate();
    }
  }
  
  static
  {
    EXTRA_RESULT = decode("");
  }
  
  private static String decode(String text)
  {
    int i = 0;
    // Same cycling XOR as the other classes, with this class's own mask and the single-character
    // key 0x7B.
    int[] mask = { 99, 13, 106, 12, 123 };
    int j = mask.length;
    
    char[] chars = prepareChars(text);
    int k = chars.length;
    for (i = 0; i < k; i++)
    {
      int m = chars[i];
      m ^= mask[(i % j)];
      chars[i] = ((char)m);
    }
    return new String(chars).intern();
  }
  
  private static char[] prepareChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x7B));
    }
    return chars;
  }
}
