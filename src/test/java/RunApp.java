/*
 * Robolectric test that starts the application and prints the first window's title and its tagged
 * views. It then renders the whole decor view into a bitmap and saves it as a PNG under target/.
 * The 360x640dp xhdpi qualifiers fix the screen size, and native graphics mode makes the drawing
 * produce real pixels.
 */
import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.framework.TestUtilisateur;

/**
 * Démarrage de l'application sous Robolectric (mvn -q test -Dtest=RunApp) : le lanceur ouvre la première fenêtre, dont
 * le titre et les champs sont écrits, et une image de l'écran est enregistrée sous target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp
{
	@Test
	public void demarrer() throws Exception
	{
		Activity fenetre = TestUtilisateur.lancer();
		System.out.println("Window: " + fenetre.getTitle());
		ecrireChamps(fenetre.findViewById(android.R.id.content));
		View ecran = fenetre.getWindow().getDecorView();
		// Sized from the decor view's size: at xhdpi (2x density), a full 360x640dp screen gives
		// 720x1280 pixels. A zero size would make createBitmap throw.
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		File fichier = new File("target", "RunApp.png");
		// Creates target/ when it is absent; a false result because it already exists does no
		// harm.
		fichier.getParentFile().mkdirs();
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			// The quality value 100 has no effect on PNG, which is lossless.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		System.out.println("Screenshot: " + fichier.getAbsolutePath() + " (" + image.getWidth() + "x" + image.getHeight() + ")");
	}

	/**
	 * Walks the view tree depth first. It prints only views whose tag is a String, with the text
	 * of TextViews and whether each view is visible. Views without such a tag are still descended
	 * into.
	 */
	private static void ecrireChamps(View vue)
	{
		if (vue.getTag() instanceof String)
		{
			System.out.println("  " + vue.getTag() + " [" + vue.getClass().getSimpleName() + "] \""
				+ (vue instanceof TextView ? ((TextView) vue).getText() : "") + "\" visible=" + (vue.getVisibility() == View.VISIBLE));
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				ecrireChamps(((ViewGroup) vue).getChildAt(i));
		}
	}
}
