package fr.pcsoft.wdjava.framework;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Racine des objets du langage. Une valeur se convertit selon les règles du langage : une chaîne lue comme nombre
 * vaut le nombre qui la commence (0 sinon), un nombre lu comme chaîne vaut son écriture décimale.
 */
public abstract class WDObjet implements Cloneable
{
	/**
	 * ErreurDétectée : Vrai après une erreur non fatale de la dernière fonction appelée.
	 */
	public static WDObjet ErreurDetectee = new WDBooleen(false);

	public String getString()
	{
		return "";
	}

	public long getLong()
	{
		// By default every number comes from the text form.
		return parseLong(getString());
	}

	public int getInt()
	{
		// The narrowing cast keeps the low 32 bits: 4294967297 gives 1.
		return (int) getLong();
	}

	public double getDouble()
	{
		// The default goes through getLong, so any fraction is lost unless a subclass overrides
		// it.
		return getLong();
	}

	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	public boolean isUnicode()
	{
		return false;
	}

	public byte[] getDonneeBinaire()
	{
		// Each char becomes one byte; chars above 255 cannot be encoded and become '?'.
		return getString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * @return le code du type de la variable
	 */
	public int getTypeVarExt()
	{
		return 0;
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	/**
	 * @return cet objet s'il est du type demandé, sinon null
	 */
	public <T> T checkType(Class<T> classe)
	{
		// A mismatch gives null rather than a ClassCastException.
		return classe.isInstance(this) ? classe.cast(this) : null;
	}

	public WDObjet getValeur()
	{
		return this;
	}

	public WDObjet getClone()
	{
		try
		{
			// Object.clone is shallow: array fields, such as the elements of WDTableauSimple, are
			// shared with the copy.
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public EWDPropriete[] getTabProprieteDINO()
	{
		return new EWDPropriete[0];
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		// By default only PROP_VALEUR is readable. Every other property raises an error.
		if (propriete == EWDPropriete.PROP_VALEUR)
			return getValeur();
		WDErreurManager.raiseError(WDMSG.formatMessage("PROPRIETE_INDISPONIBLE", propriete.getNom(), getNomType()));
		// Reached only if raiseError returns; callers then get null.
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
			setValeur(valeur);
		else
			WDErreurManager.raiseError(WDMSG.formatMessage("PROPRIETE_NON_MODIFIABLE", propriete.getNom(), getNomType()));
	}

	public void setValeur(WDObjet valeur)
	{
		// The default refuses every assignment; each value type overrides this.
		WDErreurManager.raiseError(WDMSG.formatMessage("AFFECTATION_IMPOSSIBLE", valeur.getNomType(), getNomType()));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public boolean isValeurNull()
	{
		return false;
	}

	public void release()
	{
	}

	public void razVariable()
	{
	}

	public boolean opEgal(int valeur)
	{
		return getDouble() == valeur;
	}

	public boolean opEgal(boolean valeur)
	{
		return getBoolean() == valeur;
	}

	public boolean opSup(int valeur)
	{
		return getDouble() > valeur;
	}

	public boolean opSupEgal(int valeur)
	{
		return getDouble() >= valeur;
	}

	public boolean opInfEgal(int valeur)
	{
		return getDouble() <= valeur;
	}

	/**
	 * Opérateur + : addition des nombres (une chaîne à droite est lue comme nombre).
	 */
	public WDObjet opPlus(WDObjet valeur)
	{
		// Both sides are read as integers: 2 + "3x" gives 5. WDChaine overrides this to
		// concatenate.
		return new WDEntier(getLong() + valeur.getLong());
	}

	public void opInc()
	{
		// Goes through setValeur, so a type without an assignable setValeur raises an error here.
		setValeur(getLong() + 1);
	}

	/**
	 * Lit le nombre entier qui commence une chaîne (espaces et signe admis), 0 s'il n'y en a pas.
	 */
	protected static long parseLong(String texte)
	{
		String s = texte.trim();
		// One leading sign is allowed, then digits are scanned: " -12ab" gives -12.
		int fin = s.startsWith("-") || s.startsWith("+") ? 1 : 0;
		while (fin < s.length() && Character.isDigit(s.charAt(fin)))
			fin++;
		try
		{
			// A lone sign, an empty text, or digits beyond the long range all fail here.
			return Long.parseLong(s.substring(0, fin));
		}
		catch (NumberFormatException e)
		{
			// Such failures give 0; values are never clamped.
			return 0;
		}
	}
}
