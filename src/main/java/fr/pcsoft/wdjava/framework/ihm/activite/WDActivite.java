/*
 * Runs a window inside an Android activity: creation opens the window that getFenetre returns and
 * then notifies listeners, and destruction notifies listeners and then marks the window closed.
 * The other callbacks call the superclass and then each of the window's listeners, except finish
 * and option selection, which notify first. getFenetre is asked again at each step for both the
 * listeners and the closing.
 */
package fr.pcsoft.wdjava.framework.ihm.activite;

import java.util.function.Consumer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * Activité d'une fenêtre : elle ouvre sa fenêtre à sa création, la ferme à sa destruction, et appelle les écouteurs de
 * la fenêtre à chaque étape de sa vie.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		// Runs before super.onCreate so the lifecycle callbacks are registered in time for this
		// activity's own creation to make it the current activity.
		ActivityHelper.suivre(this);
		super.onCreate(etat);
		// Opening comes before the creation notice; ouvrir clears the listeners, so only those
		// added while opening receive onCreate.
		getFenetre().ouvrir(this);
		prevenir(ecouteur -> ecouteur.onCreate(this, etat));
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		prevenir(ecouteur -> ecouteur.onStart(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		prevenir(ecouteur -> ecouteur.onResume(this));
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		prevenir(ecouteur -> ecouteur.onPause(this));
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		prevenir(ecouteur -> ecouteur.onStop(this));
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		prevenir(ecouteur -> ecouteur.onDestroy(this));
		// Closing comes last, so onDestroy listeners still see the window open; fermee ignores an
		// activity that is no longer the window's own.
		getFenetre().fermee(this);
	}

	@Override
	public void finish()
	{
		// Listeners are told before super.finish, while the activity is still running.
		prevenir(ecouteur -> ecouteur.onFinish(this));
		super.finish();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		prevenir(ecouteur -> ecouteur.onNewIntent(this, intent));
	}

	@Override
	protected void onSaveInstanceState(Bundle etat)
	{
		super.onSaveInstanceState(etat);
		prevenir(ecouteur -> ecouteur.onSaveInstanceState(this, etat));
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		prevenir(ecouteur -> ecouteur.onConfigurationChanged(this));
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		prevenir(ecouteur -> ecouteur.onLowMemory(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem option)
	{
		prevenir(ecouteur -> ecouteur.onSelectOption(this, option));
		return super.onOptionsItemSelected(option);
	}

	/**
	 * Appelle chaque écouteur de la fenêtre.
	 */
	private void prevenir(Consumer<EcouteurActivite> appel)
	{
		// getEcouteursActivite returns a copy, so a listener may remove itself during the call
		// without breaking the loop.
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			appel.accept(ecouteur);
	}
}
