package fr.pcsoft.wdjava.framework;

import java.nio.charset.StandardCharsets;

/**
 * Buffer du langage : une suite d'octets, lue comme chaîne octet par octet.
 */
public class WDBuffer extends WDChaine
{
	public static final int TYPE = 18;

	private byte[] octets;

	/**
	 * @param octets contenu du buffer (null : buffer vide)
	 */
	public WDBuffer(byte[] octets)
	{
		this.octets = octets != null ? octets : new byte[0];
		// ISO-8859-1 maps each byte to one char from 0 to 255. The string has exactly one char per
		// byte, and the bytes come back unchanged.
		valeur = new String(this.octets, StandardCharsets.ISO_8859_1);
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return octets;
	}

	@Override
	public int getTypeVarExt()
	{
		return TYPE;
	}

	@Override
	public String getNomType()
	{
		return "Buffer";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// The array returned by a WDBuffer source is held as is, so both buffers share it.
		octets = valeur.getDonneeBinaire();
		this.valeur = new String(octets, StandardCharsets.ISO_8859_1);
	}
}
