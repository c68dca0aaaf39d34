/*
 * Holds a language boolean: read as a number it gives 1 or 0, as text "1" or "0", and razVariable
 * resets it to false.
 */
package fr.pcsoft.wdjava.framework;

/**
 * Booléen du langage : Vrai vaut 1, Faux vaut 0.
 */
public class WDBooleen extends WDObjet
{
	public static final int TYPE = 1;

	private boolean valeur;

	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public long getLong()
	{
		return valeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return valeur ? "1" : "0";
	}

	@Override
	public int getTypeVarExt()
	{
		return TYPE;
	}

	@Override
	public String getNomType()
	{
		return "Boolean";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Uses the source's getBoolean, so a WDChaine counts as true only when non-empty and not
		// zero.
		this.valeur = valeur.getBoolean();
	}

	@Override
	public void razVariable()
	{
		valeur = false;
	}
}
