/*
 * Static entry points for NFC: reading a tag, writing or pushing a message, routing tag discovery
 * to a procedure of the current window, and reporting adapter state. readMessage, writeMessage and
 * writeText first call checkNfcReady. That check refuses the emulator and a disabled adapter, and
 * through getAdapter it throws when the device has no adapter. Reads and writes run as NfcReadTask
 * and NfcWriteTask on the current activity.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.Task;

public class NfcHelper {

	/**
	 * getState codes: 1 when enabled, 2 when disabled, and -1 when no adapter can be obtained.
	 */
	private static final int STATE_ENABLED = 1;
	private static final int STATE_DISABLED = 2;

	private static final String[] strings = { decrypt(toXorChars("")), decrypt(toXorChars("")),
			decrypt(toXorChars("")), decrypt(toXorChars("")), decrypt(toXorChars("")) };

	private static final int STATE_UNKNOWN = -1;

	/**
	 * Each character is XORed with one of five values chosen by its index modulo 5, in place, and
	 * the result is interned.
	 */
	private static String decrypt(char[] encrypted) {
		for (int i = 0, count = encrypted.length; count > i; i++) {
			switch (i % 5) {
			case 0:
				encrypted[i] ^= 0x7f;
				break;
			case 1:
				encrypted[i] ^= 0x0e;
				break;
			case 2:
				encrypted[i] ^= 0x69;
				break;
			case 3:
				encrypted[i] ^= 0x7f;
				break;
			default:
				encrypted[i] ^= 0x5c;
				break;
			}
		}
		return new String(encrypted).intern();
	}

	private static char[] toXorChars(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x5c;
		return chars;
	}

	/**
	 * getDefaultAdapter returns null on a device without NFC. Turning that into an NfcException
	 * lets callers rely on a non-null adapter.
	 */
	static final NfcAdapter getAdapter() throws NfcException {
		NfcAdapter a = NfcAdapter.getDefaultAdapter(ActivityHelper.getCurrentActivity());
		if (null == a)
			throw new NfcException(WDMSG.getMessage(strings[4]));
		return a;
	}

	public static final NfcTagData readMessage() throws NfcException {
		checkNfcReady();

		Activity activity = ActivityHelper.getCurrentActivity();

		// On lance la tache de lecture d'un tag
		final Task<NfcTagData> readTask = new NfcReadTask(activity);
		try {
			readTask.execute(0, "", 0);
			// On récupère les données lues.
			return readTask.getResult();
		} catch (Exception ex) {
			// Any failure, an NfcException included, is rewrapped with a localized message and the
			// original message as detail.
			throw new NfcException(WDMSG.getMessage(strings[0]), ex.getMessage());
		}
	}

	public static final void writeMessage(NfcTagData data, boolean envoi) throws NfcException {
		checkNfcReady();

		Activity activity = ActivityHelper.getCurrentActivity();

		// On lance la tache d'écriture
		Task<Void> task = new NfcWriteTask(activity, envoi, data);
		try {
			task.execute(0, "", 0);
		} catch (Exception ex) {
			// Unlike readMessage, an NfcException from the write task passes through unchanged, so
			// its own message and code reach the caller.
			if (ex instanceof NfcException)
				throw (NfcException) ex;
			throw new NfcException(WDMSG.getMessage(strings[0]), ex.getMessage());
		}
	}

	public static final void writeText(String procedureName) throws NfcException {

		checkNfcReady();

		// On récupère la {@link WDFenêtre} courante
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreEnCours();

		// Si l'on ne dispose pas de fenêtre alors on ne peut pas utiliser le
		// Nfc.
		if (null == fenetre) {
			WDErreurManager.raiseError(new String[] { WDMSG.getMessage(strings[3]) });
		}
		// Tag discovery in the current window is routed to the named procedure.
		new NfcForegroundDispatcher(fenetre).enableDispatch(procedureName);
	}

	public static final int getState() {
		try {
			// A missing adapter is reported as STATE_UNKNOWN instead of being thrown.
			return getAdapter().isEnabled() ? STATE_ENABLED : STATE_DISABLED;
		} catch (NfcException ignored) {
		}
		return STATE_UNKNOWN;
	}

	protected static final void checkNfcReady() throws NfcException {
		// The emulator is checked before the adapter is queried. Each refusal carries its own
		// error code so callers can tell the cases apart.
		if (WDProjet.getInstance().isExecDansEmulateur())
			throw new NfcException(WDMSG.getMessage(strings[1]), NfcException.ERR_EMULATEUR);
		if (!getAdapter().isEnabled())
			throw new NfcException(WDMSG.getMessage(strings[2]), NfcException.ERR_NFC_INACTIF);
	}
}
