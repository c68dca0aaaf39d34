/*
 * Shows a dimmed, untitled window with an animation, a hidden progress bar and a status text, then
 * handles NFC tags in the read, write or send mode taken from the launching intent. While resumed,
 * it enables foreground dispatch, so tags reach onNewIntent in this single-top instance. Each
 * accepted tag vibrates the device and starts a read or write task held in task. The task is
 * cancelled in onStop. Send mode instead sets up push callbacks at creation. A device with no
 * adapter finishes with RESULT_NO_NFC.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.android.AndroidVersion;
import fr.pcsoft.wdjava.framework.debug.ErrorLogger;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.StringHelper;

public class WDNFCActivity extends Activity {
	public static final String EXTRA_MODE_NFC = decrypt(prepareChars(""));

	public static final String EXTRA_TAG_NFC = decrypt(prepareChars(""));

	public static final String EXTRA_ERR_NFC = decrypt(prepareChars(""));

	public static final int MODE_LECTURE = 1;

	public static final int MODE_ECRITURE = 2;

	public static final int MODE_ENVOI = 3;

	public static final int RESULT_NO_NFC = 1;

	public static final int RESULT_ERR_READ = 2;

	public static final int RESULT_ERR_WRITE = 3;

	AsyncTask task = null;

	private NfcAdapter nfcAdapter = null;

	private TextView statusText = null;

	private LinearLayout layout = null;

	private ProgressBar progressBar = null;

	private int mode = MODE_LECTURE;

	private static final String[] decodedStrings;

	/**
	 * Starts this activity as single-top. A non-empty next title from the project is stored under
	 * the key that onCreate reads as the status, so it replaces the default message for the mode.
	 */
	public static final Intent createLaunchIntent(Context ctxt) {
		Intent intent = new Intent(ctxt, WDNFCActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		String titre = WDProjet.getInstance().getTitreSuivant();
		if (!StringHelper.isEmpty(titre))
			intent.putExtra(decodedStrings[1], titre);
		return intent;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	/**
	 * Lance le vibreur
	 */
	final void vibrate() {
		Context ctxt = WDAppManager.getCtxAndroid();
		// Vibrates for 350 ms only when the permission in decodedStrings[8] is granted; otherwise,
		// or when the service is null, nothing happens.
		if (ctxt.checkCallingOrSelfPermission(decodedStrings[8]) == PackageManager.PERMISSION_GRANTED) {
			Vibrator vibrateur = (Vibrator) getSystemService(decodedStrings[9]);
			if (vibrateur != null) {
				vibrateur.vibrate(350);
			}
		}
	}

	/**
	 * Reveals the progress bar that onCreate hid. Both views are null before onCreate runs, and as
	 * Android views they must be changed on the UI thread.
	 */
	final void setStatus(String p_sStatus) {
		statusText.setText(p_sStatus);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestFeature has to run before setContentView below, or Android throws.
		Window window = getWindow();
		// Cache le titre de la fenêtre
		window.requestFeature(Window.FEATURE_NO_TITLE);

		// Active l'assombrissement derrière la fenêtre
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		// On assombrit un peu l'écran derrière
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.dimAmount = 0.80F;
		window.setAttributes(lp);

		// On crée le layout contenant les différents éléments, à savoir :
		// - le contour de la fenêtre
		layout = new LinearLayout(this);

		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		// - Le NFC
		ImageView nfcImage = new ImageView(this);
		layout.addView(nfcImage, params);

		Resources res = getResources();
		// getIdentifier returns 0 when no resource has that name, so only a log entry is written
		// and the image stays blank. When a resource is found, its background is cast to
		// AnimationDrawable.
		int id = res.getIdentifier(decodedStrings[7], decodedStrings[2], getPackageName());
		if (id > 0) {
			nfcImage.setBackgroundResource(id);
			AnimationDrawable animDrawable = (AnimationDrawable) nfcImage.getBackground();
			animDrawable.start();
		} else {
			ErrorLogger.log(decodedStrings[3]);
		}

		// - la barre de progression
		progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
		progressBar.setIndeterminate(true);
		layout.addView(progressBar, params);
		// Stays hidden until setStatus is called, so at first only the animation and the text
		// show.
		progressBar.setVisibility(View.GONE);

		// Pour informer du type d'action à réaliser
		Intent intent = getIntent();
		String sStatus = "";

		// With no intent, or no mode extra, the mode falls back to read.
		mode = (intent != null) ? intent.getIntExtra(EXTRA_MODE_NFC, MODE_LECTURE) : MODE_LECTURE;

		if (intent != null) {
			sStatus = intent.getStringExtra(decodedStrings[1]);
		}

		// Message par défaut selon le mode
		if (StringHelper.isEmpty(sStatus)) {
			// Used only when no title was supplied. A mode other than the three constants gets no
			// default text.
			switch (mode) {
			case MODE_LECTURE:
				sStatus = WDMSG.getText(decodedStrings[5]);
				break;
			case MODE_ECRITURE:
				sStatus = WDMSG.getText(decodedStrings[4]);
				break;
			case MODE_ENVOI:
				sStatus = WDMSG.getText(decodedStrings[6]);
				break;
			}
		}

		statusText = new TextView(this);
		statusText.setGravity(Gravity.CENTER);
		statusText.setText(sStatus);
		layout.addView(statusText, params);

		// On affiche la fenêtre
		setContentView(layout);

		// On crée le nfcAdapter
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);

		// En mode envoi, on prépare l'envoi du tag
		if (mode == MODE_ENVOI) {
			// The parcelable under EXTRA_TAG_NFC is what is handed to the push setup. The setup
			// only happens when the project's version check passes.
			if (WDProjet.getInstance().isVersionCompatible(AndroidVersion.ICE_CREAM_SANDWICH.getNumero())) {
				NfcPushSetup.setupPushCallbacks(nfcAdapter, intent.getParcelableExtra(EXTRA_TAG_NFC), this);
			}
		}

		// This runs after the layout and the send-mode setup, so the window is built before the
		// activity finishes for lack of an adapter.
		if (nfcAdapter == null) {
			setResult(RESULT_NO_NFC);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		task = null;
		nfcAdapter = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// On regarde si c'est bien la bonne intent
		if (intent != null) {
			String action = intent.getAction();
			// Accepts three action strings. decodedStrings[0] is also the single action in the
			// dispatch filter built in onResume.
			if (decodedStrings[11].equals(action) || decodedStrings[12].equals(action)
					|| decodedStrings[0].equals(action)) {
				// On ne lance le thread que si un n'est pas en cours de lecture
				// ou on l'a annulée
				if (task == null || task.isCancelled()) {
					// A new tag is ignored while a task exists and has not been cancelled. task
					// only goes back to null in onDestroy, so after one task is created, only a
					// cancelled one lets a later tag through.
					Tag tag = intent.getParcelableExtra(decodedStrings[10]);
					vibrate();
					// Si on est en mode lecture
					if (mode == MODE_LECTURE) {
						task = new ReadTagTask(this);
						task.execute(new Tag[] { tag });
					} else if (mode == MODE_ECRITURE) {
						task = new WriteTagTask(this);
						// getIntent() still returns the launching intent, because setIntent is not
						// called here. The data to write therefore comes from the original launch,
						// not from the tag intent.
						task.execute(tag, getIntent().getParcelableExtra(EXTRA_TAG_NFC));
					}
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (nfcAdapter != null) {
			// Foreground dispatch has to be disabled before the activity leaves the foreground,
			// which is why this is done in onPause.
			nfcAdapter.disableForegroundDispatch(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (nfcAdapter != null) {
			// The pending intent targets this same class with SINGLE_TOP, so a dispatched tag
			// arrives through onNewIntent instead of creating a second instance.
			PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(
					Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
			IntentFilter iff = new IntentFilter(decodedStrings[0]);
			nfcAdapter.enableForegroundDispatch(this, pi, new IntentFilter[] {
				iff
			}, null);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Si on a une tâche en cours... On l'arrête
		if (task != null && !task.isCancelled())
			task.cancel(true);
	}

	/**
	 * Same scheme as other classes but with its own keys: each char is XORed by index modulo 5,
	 * e.g. index 3 uses 13.
	 */
	private static String decrypt(final char[] arg) {
		final int lg = arg.length;
		for (int i = 0; i < lg; ++i) {
			char caractere = arg[i];
			switch (i % 5) {
			case 0:
				caractere ^= 25;
				break;
			case 1:
				caractere ^= 77;
				break;
			case 2:
				caractere ^= 49;
				break;
			case 3:
				caractere ^= 13;
				break;
			default:
				caractere ^= 70;
				break;
			}
			arg[i] = caractere;
		}
		return new String(arg).intern();
	}

	private static char[] prepareChars(final String arg) {
		final char carac[] = arg.toCharArray();
		// Masque supplémentaire pour les chaines de moins de deux caractères
		if (carac.length == 1) {
			carac[0] = (char) (carac[0] ^ (0 | (1 << 6)));
			carac[0] = (char) (carac[0] ^ (0 | (1 << 1)));
			carac[0] = (char) (carac[0] ^ (0 | (1 << 2)));
		}
		return carac;
	}

	static {
		// Entries are read by index throughout the class (0 is the dispatch action, 1 the title
		// extra key, 10 the tag extra key), so reordering them breaks those lookups.
		decodedStrings = new String[] {
				decrypt(prepareChars(""))
				,       decrypt(prepareChars(""))
				,       decrypt(prepareChars(""))
				,       decrypt(prepareChars(""))
				,       decrypt(prepareChars(""))
				,       decrypt(prepareChars("")),
				        decrypt(prepareChars("")),
				        decrypt(prepareChars("")),
						decrypt(prepareChars("")),
						decrypt(prepareChars("")),
				        decrypt(prepareChars("")),
				        decrypt(prepareChars(""))
				,       decrypt(prepareChars(""))
				        };
	}

}
