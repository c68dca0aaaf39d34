package fr.pcsoft.wdjava.framework;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.mycompany.my_project_issue2.wdgen.GWDPMy_Project_Issue2;

/**
 * Joue l'utilisateur et Android dans les tests : lance l'application, ouvre les activités qu'elle démarre, détruit
 * celles qu'elle termine, et appuie sur OK dans les boîtes de message depuis un second thread pendant que le thread
 * principal attend dans sa boucle modale.
 */
public final class TestUtilisateur
{
	/**
	 * Une boîte de message vue par l'utilisateur.
	 */
	public static final class Boite
	{
		public final String titre;
		public final String message;

		Boite(CharSequence titre, CharSequence message)
		{
			this.titre = String.valueOf(titre);
			this.message = String.valueOf(message);
		}
	}

	/**
	 * This stack of live controllers, top first, mirrors the back stack for ouvrirSuivante and
	 * fermerTerminees.
	 */
	private static final Deque<ActivityController<? extends Activity>> activites = new ArrayDeque<>();

	private TestUtilisateur()
	{
	}

	/**
	 * Lance l'application par son activité de lancement.
	 *
	 * @return l'activité de la première fenêtre (WIN_Home)
	 */
	public static Activity lancer()
	{
		// Clearing drops any controllers left by an earlier test, so the stack starts with Home
		// alone.
		activites.clear();
		Robolectric.buildActivity(GWDPMy_Project_Issue2.WDLanceur.class).setup();
		// Idling lets the launcher start the first window; ouvrirSuivante then takes that started
		// intent.
		shadowOf(Looper.getMainLooper()).idle();
		return ouvrirSuivante();
	}

	/**
	 * Crée et affiche l'activité que l'application vient de démarrer ; celle qui était affichée passe dessous.
	 */
	public static Activity ouvrirSuivante()
	{
		// This call takes the intent off the queue. If nothing was started, intent is null and
		// getComponent throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The previous top is paused and stopped before the next one is created.
		if (!activites.isEmpty())
			activites.peek().pause().stop();
		try
		{
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			activites.push(Robolectric.buildActivity(classe, intent).setup());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		return activites.peek().get();
	}

	/**
	 * Détruit les activités que l'application a terminées et réaffiche celle qui se retrouve au-dessus.
	 *
	 * @return l'activité affichée, null s'il n'y en a plus
	 */
	public static Activity fermerTerminees()
	{
		ActivityController<? extends Activity> dessus = activites.peek();
		// The loop runs over a copy because finished controllers are removed from the deque inside
		// it.
		for (ActivityController<? extends Activity> activite : new ArrayList<>(activites))
		{
			if (activite.get().isFinishing())
			{
				// Only the top controller was resumed; ouvrirSuivante had already stopped the
				// others.
				if (activite == dessus)
					activite.pause().stop();
				activite.destroy();
				activites.remove(activite);
			}
		}
		if (activites.isEmpty())
			return null;
		// Restart and resume happen only when the top changed; otherwise the displayed activity is
		// left as it was.
		if (activites.peek() != dessus)
			activites.peek().restart().resume();
		return activites.peek().get();
	}

	/**
	 * @return la vue du champ de ce nom dans l'activité
	 */
	public static View vue(Activity activite, String nom)
	{
		return activite.getWindow().getDecorView().findViewWithTag(nom);
	}

	/**
	 * Exécute une action sur le thread principal (celui du test) pendant qu'un second thread appuie sur OK dans chaque
	 * boîte de message qui s'affiche.
	 *
	 * @return les boîtes vues, dans l'ordre
	 */
	public static List<Boite> ok(Runnable action)
	{
		List<Boite> boites = Collections.synchronizedList(new ArrayList<>());
		// This identity set makes each dialog instance get answered once, even though the latest
		// dialog is polled every 20 ms.
		Set<Dialog> repondues = Collections.newSetFromMap(new IdentityHashMap<>());
		AtomicBoolean fini = new AtomicBoolean();
		Runnable repondre = () -> {
			Dialog boite = ShadowDialog.getLatestDialog();
			// The check runs on the main thread, so posts still queued after fini is set do
			// nothing.
			if (!fini.get() && boite instanceof AlertDialog && boite.isShowing() && repondues.add(boite))
			{
				ShadowAlertDialog ombre = shadowOf((AlertDialog) boite);
				boites.add(new Boite(ombre.getTitle(), ombre.getMessage()));
				((AlertDialog) boite).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		};
		Thread utilisateur = repeter(repondre, fini);
		try
		{
			action.run();
		}
		finally
		{
			// The poller is stopped before the join; without this, join would wait forever.
			fini.set(true);
			try
			{
				utilisateur.join();
			}
			catch (InterruptedException e)
			{
				// This puts back the interrupt flag so the caller can see it.
				Thread.currentThread().interrupt();
			}
		}
		return boites;
	}

	/**
	 * Joue Android : dès que l'activité appelante lance une activité pour un résultat, la réponse est exécutée sur le
	 * thread principal, qui attend dans sa boucle modale.
	 */
	public static void quandLancee(Activity appelante, Consumer<IntentForResult> reponse)
	{
		AtomicBoolean faite = new AtomicBoolean();
		repeter(() -> {
			// Only the first result launch gets an answer. faite is also repeter's end flag, so
			// compareAndSet stops the polling.
			IntentForResult lancee = faite.get() ? null : shadowOf(appelante).getNextStartedActivityForResult();
			if (lancee != null && faite.compareAndSet(false, true))
				reponse.accept(lancee);
		}, faite);
	}

	/**
	 * Fait exécuter une action sur le thread principal toutes les 20 ms depuis un second thread, jusqu'à la fin.
	 */
	private static Thread repeter(Runnable action, AtomicBoolean fin)
	{
		Handler principal = new Handler(Looper.getMainLooper());
		Thread thread = new Thread(() -> {
			while (!fin.get())
			{
				// The action always runs on the main thread. It gets there only while that thread
				// is processing messages, for example inside a modal loop.
				principal.post(action);
				try
				{
					Thread.sleep(20);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		thread.start();
		return thread;
	}
}
