package fr.pcsoft.android;

import android.os.Build;

/**
 * Versions d'Android, par leur niveau d'API.
 */
public enum AndroidVersion
{
	/**
	 * Level taken from Build.VERSION_CODES, which is 14 for this constant.
	 */
	ICE_CREAM_SANDWICH(Build.VERSION_CODES.ICE_CREAM_SANDWICH);

	private final int numero;

	AndroidVersion(int numero)
	{
		this.numero = numero;
	}

	/**
	 * @return le niveau d'API de la version
	 */
	public int getNumero()
	{
		return numero;
	}
}
