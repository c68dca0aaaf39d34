package fr.pcsoft.wdjava.framework.projet;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.os.Build;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDFenetreInterne;

/**
 * Projet : l'unique instance que le projet généré étend. Il connaît les fenêtres (avec leur instance), les fenêtres
 * internes (par leur nom, résolues par le getter get&lt;Nom&gt;() du projet) et les fichiers associés aux ressources.
 * La fermeture de la dernière fenêtre termine le projet.
 */
public abstract class WDProjet
{
	/**
	 * Set by the constructor, so the last project built wins; getInstance is null until one is
	 * built.
	 */
	private static WDProjet instance;

	/**
	 * Keys are upper-cased names, so lookups ignore case; LinkedHashMap keeps declaration order
	 * for getFenetres and finFenetre.
	 */
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	/**
	 * Upper-cased name mapped to the name as declared, which is needed to build the getter's name.
	 */
	private final Map<String, String> fenetresInternes = new HashMap<>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<>();
	private final List<EcouteurProjet> ecouteurs = new ArrayList<>();
	private int langueCourante;
	private String titreSuivant;

	public WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	public abstract String getVersionApplication();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	/**
	 * @return la caractéristique de l'écran pour lequel les fenêtres ont été dessinées
	 */
	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	/**
	 * Déclare les fichiers associés aux ressources (ajouterFichierAssocie).
	 */
	protected abstract void declarerRessources();

	/**
	 * La langue par défaut devient la langue courante.
	 */
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut)
	{
		langueCourante = langueDefaut;
	}

	public int getLangueCourante()
	{
		return langueCourante;
	}

	/**
	 * Noms des collections de procédures du projet : rien à l'exécution ne les demande.
	 */
	public void setNomCollectionProcedure(String[] noms)
	{
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom.toUpperCase(Locale.ROOT), fenetre);
	}

	public void ajouterFenetreInterne(String nom)
	{
		fenetresInternes.put(nom.toUpperCase(Locale.ROOT), nom);
	}

	public Collection<WDFenetre> getFenetres()
	{
		return fenetres.values();
	}

	/**
	 * @return l'instance de la fenêtre interne du projet qui porte ce nom
	 */
	public WDFenetreInterne getFenetreInterne(String nom)
	{
		try
		{
			// The getter name is get plus the declared name: IW_Acc_Add resolves to
			// getIW_Acc_Add(). An undeclared name finds no getter and ends in
			// IllegalStateException.
			return (WDFenetreInterne) getClass().getMethod("get" + fenetresInternes.get(nom.toUpperCase(Locale.ROOT))).invoke(this);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Associe un fichier du projet (chemin de conception) à la ressource Android qui le remplace.
	 */
	public void ajouterFichierAssocie(String chemin, int idRessource, String option)
	{
		// The path is stored upper-cased, and a path declared twice keeps the last id; option is
		// not used.
		fichiersAssocies.put(chemin.toUpperCase(Locale.ROOT), idRessource);
	}

	/**
	 * @return l'identifiant de la ressource associée au chemin donné par un champ, 0 si aucune
	 */
	public int getIdFichierAssocie(String chemin)
	{
		// The ##SYSTEM## marker is stripped before the case-insensitive lookup:
		// "##SYSTEM##Img/Logo.png" finds "IMG/LOGO.PNG".
		Integer id = fichiersAssocies.get(chemin.replace("##SYSTEM##", "").toUpperCase(Locale.ROOT));
		return id != null ? id : 0;
	}

	/**
	 * Déclare les ressources du projet ; rien à l'exécution ne demande son nom, sa description ni ses paramètres.
	 */
	public void initialiserProjet(String nom, String description, String[] parametres)
	{
		declarerRessources();
	}

	/**
	 * Ouvre la première fenêtre du projet.
	 */
	public void lancerProjet(String nomFenetre)
	{
		// An undeclared window name gives null here and a NullPointerException.
		fenetres.get(nomFenetre.toUpperCase(Locale.ROOT)).demarrer();
	}

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur)
	{
		ecouteurs.add(ecouteur);
	}

	/**
	 * Appelé à la fermeture d'une fenêtre : si c'était la dernière ouverte, le projet se termine (les écouteurs sont
	 * prévenus, puis le code de fin du projet est exécuté).
	 */
	public void finFenetre()
	{
		// If any window is still open, the project goes on.
		for (WDFenetre fenetre : fenetres.values())
		{
			if (fenetre.isOuverte())
				return;
		}
		// Iterating over a copy lets a listener add listeners while being told, without
		// ConcurrentModificationException.
		for (EcouteurProjet ecouteur : new ArrayList<>(ecouteurs))
			ecouteur.onFinProjet();
		// Cleared so that a later call does not notify the same listeners twice.
		ecouteurs.clear();
		try
		{
			// getDeclaredMethod looks only in the concrete class and finds private methods too.
			// invoke(null) needs the method to be static; if it is missing, IllegalStateException
			// is thrown.
			Method fin = getClass().getDeclaredMethod(getClass().getSimpleName() + "_TermineProjet");
			fin.setAccessible(true);
			fin.invoke(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return vrai dans le simulateur de l'outil de conception ; l'application s'exécute ici sur un appareil
	 */
	public boolean isExecDansEmulateur()
	{
		return false;
	}

	public boolean isVersionCompatible(int version)
	{
		// version is an API level: 33 is true on Android 13 and later.
		return Build.VERSION.SDK_INT >= version;
	}

	/**
	 * Titre de la prochaine boîte de message (WDAPIFenetre.titreSuivant).
	 */
	public void setTitreSuivant(String titre)
	{
		titreSuivant = titre;
	}

	/**
	 * @return le titre donné pour la prochaine boîte, une seule fois (null ensuite)
	 */
	public String getTitreSuivant()
	{
		// Read once: clearing it means only the next message box gets this title.
		String titre = titreSuivant;
		titreSuivant = null;
		return titre;
	}
}
