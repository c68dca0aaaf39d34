package fr.pcsoft.wdjava.framework;

import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Chaîne du langage. Le + d'une chaîne concatène : "TEST" + 1 vaut "TEST1".
 */
public class WDChaine extends WDObjet
{
	public static final int TYPE_ANSI = 16;
	public static final int TYPE_UNICODE = 17;

	protected String valeur;

	public WDChaine()
	{
		this("");
	}

	public WDChaine(String valeur)
	{
		// A null string becomes "", so the constructors never leave valeur null.
		this.valeur = valeur != null ? valeur : "";
	}

	public WDChaine(int valeur)
	{
		this(Integer.toString(valeur));
	}

	public WDChaine(WDObjet valeur)
	{
		this(valeur.getString());
	}

	/**
	 * @return le code du type des chaînes du projet : Unicode, ou ANSI si le projet est en mode ANSI
	 */
	public static int getTypeChaineAnsiOuUnicode()
	{
		return WDProjet.getInstance().isModeAnsi() ? TYPE_ANSI : TYPE_UNICODE;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		try
		{
			// " 3.5 " gives 3.5. "12abc" is not a valid double, so it falls back to the leading
			// integer, 12.
			return Double.parseDouble(valeur.trim());
		}
		catch (NumberFormatException e)
		{
			return getLong();
		}
	}

	@Override
	public boolean getBoolean()
	{
		// An empty string is false without parsing.
		return !valeur.isEmpty() && getDouble() != 0;
	}

	@Override
	public int getTypeVarExt()
	{
		// Only subclasses overriding isUnicode, such as WDChaineU, report Unicode. WDChaine and
		// WDChaineA report ANSI.
		return isUnicode() ? TYPE_UNICODE : TYPE_ANSI;
	}

	@Override
	public String getNomType()
	{
		return "String";
	}

	@Override
	public WDObjet opPlus(WDObjet valeur)
	{
		// The result is always Unicode, whichever kind of string either side is.
		return new WDChaineU(this.valeur + valeur.getString());
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getString();
	}

	@Override
	public void razVariable()
	{
		valeur = "";
	}
}
