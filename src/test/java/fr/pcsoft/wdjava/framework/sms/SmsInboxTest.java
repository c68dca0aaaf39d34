package fr.pcsoft.wdjava.framework.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowSystemClock;

import com.mycompany.my_project_issue2.wdgen.GWDPMy_Project_Issue2;

import fr.pcsoft.wdjava.api.WDCOM.WDAPISMS;
import fr.pcsoft.wdjava.framework.exception.WDException;

/**
 * SMS : envoi (la radio, jouée par un second fil, répond par l'intention d'envoi), boîte de réception arrêtée à son
 * adresse cachée.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsInboxTest
{
	static
	{
		// Loading the project class creates the project before the SMS globals are set.
		GWDPMy_Project_Issue2.ms_Project.getClass();
	}

	/**
	 * Written and read by both the test thread and the responder thread. It stops the responder
	 * loop and makes the reply fire only once.
	 */
	private volatile boolean fini;

	private static ShadowSmsManager radio()
	{
		return shadowOf(SmsManager.getDefault());
	}

	@Before
	public void sms()
	{
		// Clears the last sent SMS so each test sees only its own send, then resets the shared SMS
		// globals.
		radio().clearLastSentTextMessageParams();
		WDAPISMS.Numero.setValeur("0612345678");
		WDAPISMS.Message.setValeur("Bonjour");
		WDAPISMS.TypeNumero.setValeur(1);
		WDAPISMS.PrefixeNational.setValeur("33");
	}

	@After
	public void arreter()
	{
		// Stops a responder thread still looping after its test has ended.
		fini = true;
	}

	/**
	 * Second fil : une fois le SMS parti, la radio répond par ce code (null : jamais, le temps passe).
	 */
	private void radioRepond(Integer code)
	{
		Handler principal = new Handler(Looper.getMainLooper());
		// Fires only after a message has been sent, and at most once.
		Runnable repondre = () -> {
			TextSmsParams envoi = radio().getLastSentTextMessageParams();
			if (envoi != null && !fini)
			{
				fini = true;
				try
				{
					// Delivers the result code to the pending intent that sendMessage registered.
					envoi.getSentIntent().send(code);
				}
				catch (Exception e)
				{
					throw new IllegalStateException(e);
				}
			}
		};
		new Thread(() -> {
			while (!fini)
			{
				// With no code, each pass moves the clock 2 s forward so that sendMessage's wait
				// runs out.
				if (code != null)
					principal.post(repondre);
				else
					ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
				try
				{
					// Pauses 20 ms between passes; an interrupt ends the thread.
					Thread.sleep(20);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		}).start();
	}

	@Test
	public void envoiReussi()
	{
		// "Bonjour\n" is 8 characters, so with 152 more the text is 160 long and accepted. A
		// 161-character text is refused.
		WDAPISMS.Message.setValeur("Bonjour\n" + "x".repeat(152));
		radioRepond(Activity.RESULT_OK);
		SmsInbox.sendMessage();
		TextSmsParams envoi = radio().getLastSentTextMessageParams();
		// Numéro international : le 0 initial devient le préfixe national ; le préfixe ajouté ensuite est caché (vide).
		assertEquals("33612345678", envoi.getDestinationAddress());
		assertEquals(WDAPISMS.Message.getString(), envoi.getText());
	}

	@Test
	public void numeroVideOuTexteTropLongNEnvoientRien()
	{
		WDAPISMS.Numero.setValeur("");
		// An empty number and a 161-character text both fail before anything reaches the radio.
		assertThrows(WDException.class, SmsInbox::sendMessage);
		WDAPISMS.Numero.setValeur("0612345678");
		WDAPISMS.Message.setValeur("x".repeat(161));
		assertThrows(WDException.class, SmsInbox::sendMessage);
		assertNull(radio().getLastSentTextMessageParams());
	}

	@Test
	public void erreurDeLaRadio()
	{
		radioRepond(SmsManager.RESULT_ERROR_NO_SERVICE);
		assertThrows(WDException.class, SmsInbox::sendMessage);
		// The responder has fired, so the failure comes from the radio's error code.
		assertTrue(fini);
	}

	@Test
	public void sansReponseDeLaRadioLeDelaiExpire()
	{
		radioRepond(null);
		assertThrows(WDException.class, SmsInbox::sendMessage);
		// The SMS did leave, yet no reply came: the failure is the expired wait.
		assertNotNull(radio().getLastSentTextMessageParams());
	}

	@Test
	public void boiteDeReceptionArreteeASonAdresseCachee()
	{
		// L'adresse de la boîte (vide) ne mène à aucun fournisseur : aucun curseur.
		assertEquals(0, SmsInbox.getCount());
		assertFalse(SmsInbox.moveToFirst());
		assertThrows(WDException.class, SmsInbox::moveToNext);
		assertFalse(SmsInbox.deleteMessage(1));
		// Le service de téléphonie est demandé sous un nom caché : pas de pays.
		assertEquals("", SmsInbox.getCountryCode());
	}
}
