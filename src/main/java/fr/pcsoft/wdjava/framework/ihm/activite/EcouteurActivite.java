/*
 * WDActivite calls each listener registered on the window after the matching activity step, except
 * onFinish and onSelectOption, which come before it.
 */
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Écouteur des étapes de la vie de l'activité d'une fenêtre : l'activité l'appelle à chaque étape.
 */
public interface EcouteurActivite
{
	void onCreate(Activity activite, Bundle etat);

	void onStart(Activity activite);

	void onResume(Activity activite);

	void onPause(Activity activite);

	void onStop(Activity activite);

	void onDestroy(Activity activite);

	void onFinish(Activity activite);

	void onNewIntent(Activity activite, Intent intent);

	void onSaveInstanceState(Activity activite, Bundle etat);

	/**
	 * No Configuration is passed; read it from the activity.
	 */
	void onConfigurationChanged(Activity activite);

	void onLowMemory(Activity activite);

	void onSelectOption(Activity activite, MenuItem option);
}
