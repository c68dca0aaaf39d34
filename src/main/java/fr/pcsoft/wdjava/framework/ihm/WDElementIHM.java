package fr.pcsoft.wdjava.framework.ihm;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Partie commune des fenêtres et des champs : nom, taille de conception, étapes de l'initialisation générée et
 * propriétés de présentation que le runtime n'applique pas (elles gardent leur valeur).
 */
public abstract class WDElementIHM extends WDObjet
{
	private final Map<String, Object> proprietes = new HashMap<>();
	private String nom = "";
	/**
	 * Design size, package-visible because WDFenetreInterne sizes its view from it.
	 */
	int largeur;
	int hauteur;

	/**
	 * Steps of the generated initialisation; they do nothing here and subclasses may override
	 * them.
	 */
	public void initialiserObjet()
	{
	}

	public void activerEcoute()
	{
	}

	public void init()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setNote(String note)
	{
		garder("Note", note);
	}

	public void setQuid(long quid)
	{
		garder("Quid", quid);
	}

	public void setChecksum(String checksum)
	{
		garder("Checksum", checksum);
	}

	public void setType(int type)
	{
		garder("Type", type);
	}

	public void setMenuContextuelSysteme()
	{
		garder("MenuContextuelSysteme", true);
	}

	public void setTailleMin(int largeur, int hauteur)
	{
		garder("TailleMin", largeur, hauteur);
	}

	public void setTailleMax(int largeur, int hauteur)
	{
		garder("TailleMax", largeur, hauteur);
	}

	/**
	 * Garde la valeur d'une propriété de présentation que le runtime n'applique pas.
	 */
	void garder(String propriete, Object... valeurs)
	{
		// A single value is stored as it is, several as their array. A later call with the same
		// name replaces the earlier value.
		proprietes.put(propriete, valeurs.length == 1 ? valeurs[0] : valeurs);
	}
}
