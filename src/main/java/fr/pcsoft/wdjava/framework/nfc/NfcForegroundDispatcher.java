/*
 * Sends NFC tag intents to a window's activity while it is in the foreground, and passes each
 * detected tag to a callback procedure found by name. enableDispatch gets the adapter, looks up
 * the callback, registers foreground dispatch and adds this object as an activity listener. The
 * activity then delivers tag intents to onNewIntent, which hands the tag to a new TagCallbackTask.
 * onPause and onResume drop and restore dispatch. onFinish and disableDispatch stop dispatch and
 * remove the listener. enableDispatch must run first, because the pause and resume callbacks use
 * adapter without a null check.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.EcouteurActivite;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;

class NfcForegroundDispatcher implements EcouteurActivite {
    private static final String[] strings = { decryptChars(prepareChars("")),
            decryptChars(prepareChars("")),
            decryptChars(prepareChars("")), decryptChars(prepareChars("")) };
    /**
     * Null until enableDispatch runs, so disableDispatch does nothing for a dispatcher that was
     * never enabled; it is never cleared, so repeated disables repeat the work.
     */
    private NfcAdapter adapter;
    private WDFenetre fenetre;
    WDCallback callback;
    
    NfcForegroundDispatcher(final WDFenetre wdFenetre) {
        this.fenetre = wdFenetre;
    }
    
    void disableDispatch() {
        if (this.adapter != null) {
            this.adapter.disableForegroundDispatch(this.fenetre.getActivite());
            this.fenetre.supprimerEcouteurActivite(this);
        }
    }
    
    // XOR-decodes an obfuscated string with a five-value key
    private static String decryptChars(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            array[i] ^= (char)(new int[] { 20, 19, 74, 15, 64 }[i % 5]);
        }
        return new String(array).intern();
    }
    
    private static char[] prepareChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final char[] array = charArray;
            final int n = 0;
            array[n] ^= 0x40;
        }
        return charArray;
    }
    
    public final void enableDispatch(final String procedureName) throws NfcException {
        this.adapter = NfcHelper.getAdapter();
        this.callback = WDCallback.chercherProcedure(procedureName, -1);
        try {
            final Activity activite = this.fenetre.getActivite();
            // The single-top PendingIntent targets the activity's own class, so the running
            // instance receives the tag through onNewIntent rather than a new instance being
            // started. Only intents matching the filter built from strings[0] are dispatched, and
            // the null tech list adds no further restriction.
            this.adapter.enableForegroundDispatch(activite, PendingIntent.getActivity(activite, 0, new Intent(activite, activite.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0), new IntentFilter[] { new IntentFilter(strings[0]) }, null);
        }
        catch (final IllegalStateException ex) {}
        this.fenetre.ajouterEcouteurActivite(this);
    }
    
    @Override
    public void onConfigurationChanged(final Activity activity) {
    }
    
    @Override
    public void onCreate(final Activity activity, final Bundle bundle) {
    }
    
    @Override
    public void onDestroy(final Activity activity) {
    }
    
    @Override
    public void onFinish(final Activity activity) {
        this.disableDispatch();
    }
    
    @Override
    public void onLowMemory(final Activity activity) {
    }
    
    @Override
    public void onNewIntent(final Activity activity, final Intent intent) {
        // Three accepted actions come from the strings table; the tag is read from the extra keyed
        // by strings[3] and given to a TagCallbackTask bound to this dispatcher.
        if (intent != null) {
            final String action = intent.getAction();
            if (strings[2].equals(action) || strings[1].equals(action) || strings[0].equals(action)) {
                new TagCallbackTask(this).execute(new Tag[] { intent.getParcelableExtra(strings[3]) });
            }
        }
    }
    
    @Override
    public void onPause(final Activity activity) {
        // Foreground dispatch is only allowed while the activity is resumed, so it is dropped here
        // and restored in onResume.
        this.adapter.disableForegroundDispatch(activity);
    }
    
    @Override
    public void onResume(final Activity activity) {
        // Uses the same PendingIntent and filter as enableDispatch; a change to one must be made
        // to the other.
        this.adapter.enableForegroundDispatch(activity, PendingIntent.getActivity(activity, 0, new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0), new IntentFilter[] { new IntentFilter(strings[0]) }, null);
    }
    
    @Override
    public void onSaveInstanceState(final Activity activity, final Bundle bundle) {
    }
    
    @Override
    public void onSelectOption(final Activity activity, final MenuItem menuItem) {
    }
    
    @Override
    public void onStart(final Activity activity) {
    }
    
    @Override
    public void onStop(final Activity activity) {
    }
}
