package fr.pcsoft.wdandroid;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;

/**
 * Activité de lancement de l'application : elle affiche l'écran de lancement décrit par la classe WDSplashScreenGen
 * de son paquet (fond dégradé, textes dans leur couleur, animation de chargement), puis initialise le projet (init())
 * et le lance (run()) avant de se terminer.
 */
public abstract class WDAbstractLanceur extends Activity
{
	/**
	 * Called on the main thread, after onCreate has returned, and always before run().
	 */
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		ActivityHelper.suivre(this);
		super.onCreate(etat);
		// Must come before setContentView: Android rejects window features requested after content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(creerEcranLancement());
		// L'écran de lancement s'affiche avant le lancement du projet.
		new Handler(Looper.getMainLooper()).post(() -> {
			init();
			run();
			// The launcher closes itself once run() returns, so the splash is not left in the back
			// stack.
			finish();
		});
	}

	private LinearLayout creerEcranLancement()
	{
		IWDSplashScreen description;
		String classe = getClass().getName();
		try
		{
			// The description class sits in the launcher's package: a.b.Lanceur gives
			// a.b.WDSplashScreenGen. It needs a public no-argument constructor.
			description = (IWDSplashScreen) Class.forName(classe.substring(0, classe.lastIndexOf('.')) + ".WDSplashScreenGen")
				.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			// Without the description class the launch cannot go on, so the failure is rethrown
			// unchecked.
			throw new IllegalStateException(e);
		}
		LinearLayout ecran = new LinearLayout(this);
		ecran.setOrientation(LinearLayout.VERTICAL);
		ecran.setGravity(Gravity.CENTER);
		ecran.setBackground(description.getFondDegrade().creerFond());
		// Views stack top to bottom in call order: name, version, optional progress bar, loading
		// message.
		ajouterTexte(ecran, description.getIdNomApplication(), description.getCouleurLibelle(), 24);
		ajouterTexte(ecran, description.getIdInfoVersion(), description.getCouleurLibelle(), 14);
		if (description.isAvecAnimationChargement())
			ecran.addView(new ProgressBar(this));
		ajouterTexte(ecran, description.getIdMessageChargement(), description.getCouleurLibelle(), 14);
		return ecran;
	}

	private void ajouterTexte(LinearLayout ecran, int idTexte, int couleur, int taille)
	{
		TextView texte = new TextView(this);
		// idTexte is a string resource id, not the text itself.
		texte.setText(idTexte);
		// Forces alpha to 0xFF so a 0xRRGGBB color is opaque: 0x3366CC gives 0xFF3366CC.
		texte.setTextColor(Color.BLACK | couleur);
		// Size is in scaled pixels (sp), the TextView default unit.
		texte.setTextSize(taille);
		texte.setGravity(Gravity.CENTER);
		ecran.addView(texte);
	}
}
