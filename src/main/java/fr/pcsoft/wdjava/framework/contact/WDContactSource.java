package fr.pcsoft.wdjava.framework.contact;

import android.accounts.Account;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Source de contacts : le compte (nom et type) auquel des contacts sont rattachés ; sans compte, elle est nulle.
 */
public class WDContactSource extends WDObjet
{
	public String accountName = "";
	public String accountType = "";

	public WDContactSource()
	{
	}

	public WDContactSource(Account compte)
	{
		// Copies the account's name and type as they are.
		accountName = compte.name;
		accountType = compte.type;
	}

	@Override
	public int getTypeVarExt()
	{
		// Type code of the contact source for the language.
		return 2012;
	}

	@Override
	public boolean isValeurNull()
	{
		// Null only when both name and type are empty; a source with just one of them is not null.
		return accountName.isEmpty() && accountType.isEmpty();
	}

	/**
	 * Affectation d'une autre source (copie).
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDContactSource source = valeur.checkType(WDContactSource.class);
		if (source == null)
		{
			// Any value that is not a source goes to the parent assignment.
			super.setValeur(valeur);
			return;
		}
		accountName = source.accountName;
		accountType = source.accountType;
	}
}
