package fr.pcsoft.wdjava.framework.ihm.activite;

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
		ActivityHelper.suivre(this);
		super.onCreate(etat);
		getFenetre().ouvrir(this);
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onCreate(this, etat);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onStart(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onPause(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onStop(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onDestroy(this);
		getFenetre().fermee(this);
	}

	@Override
	public void finish()
	{
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onFinish(this);
		super.finish();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onNewIntent(this, intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle etat)
	{
		super.onSaveInstanceState(etat);
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onSaveInstanceState(this, etat);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onConfigurationChanged(this);
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onLowMemory(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem option)
	{
		for (EcouteurActivite ecouteur : getFenetre().getEcouteursActivite())
			ecouteur.onSelectOption(this, option);
		return super.onOptionsItemSelected(option);
	}
}
