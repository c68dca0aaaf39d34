/*
 * Holds a language integer as a long, written as its decimal form; an assigned object is read
 * through getLong, so "12abc" gives 12.
 */
package fr.pcsoft.wdjava.framework;

/**
 * Entier du langage.
 */
public class WDEntier extends WDObjet
{
	public static final int TYPE = 8;

	private long valeur;

	public WDEntier()
	{
		this(0);
	}

	public WDEntier(long valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public String getString()
	{
		return Long.toString(valeur);
	}

	@Override
	public long getLong()
	{
		// WDObjet's getDouble and getBoolean build on this value, so any non-zero integer is true.
		return valeur;
	}

	@Override
	public int getTypeVarExt()
	{
		return TYPE;
	}

	@Override
	public String getNomType()
	{
		return "Integer";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getLong();
	}

	@Override
	public void razVariable()
	{
		valeur = 0;
	}
}
