package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;

/**
 * Adresse e-mail du contact : l'adresse, son type et son libellé.
 */
public class WDContactAdresseEmail extends ContactAttribute
{
	private String adresse = "";

	public WDContactAdresseEmail()
	{
		super();
		// New addresses default to the home type.
		type = Email.TYPE_HOME;
	}

	/**
	 * Adresse de la ligne courante du curseur.
	 */
	public WDContactAdresseEmail(Cursor cur)
	{
		super(cur);
		adresse = CursorUtils.getString(cur, Email.ADDRESS);
	}

	/**
	 * @return le type s'il est connu, le type "autre" sinon
	 */
	@Override
	protected int normalizeType(int nType)
	{
		// Relies on the Email type constants being contiguous from TYPE_CUSTOM to TYPE_MOBILE. Any
		// value outside that range, such as 7, becomes TYPE_OTHER.
		return nType >= Email.TYPE_CUSTOM && nType <= Email.TYPE_MOBILE ? nType : Email.TYPE_OTHER;
	}

	@Override
	protected int getTypeCode()
	{
		return 2015;
	}

	@Override
	protected String getMimeType()
	{
		return Email.CONTENT_ITEM_TYPE;
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate(long idDonnee)
	{
		return super.buildUpdate(idDonnee).withValue(Email.ADDRESS, adresse);
	}

	@Override
	public ContentProviderOperation.Builder buildInsert()
	{
		return super.buildInsert().withValue(Email.ADDRESS, adresse);
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(adresse);
	}

	/**
	 * Affectation d'une autre adresse e-mail (copie) ou d'un texte (l'adresse).
	 */
	@Override
	public void setValeur(WDObjet source)
	{
		WDContactAdresseEmail email = source.checkType(WDContactAdresseEmail.class);
		if (email != null)
		{
			// copyFrom() runs first: it marks this address modified only if it is already saved.
			copyFrom(email);
			adresse = email.adresse;
		}
		else if (!adresse.equals(source.getString()))
		{
			adresse = source.getString();
			modified = true;
		}
	}

	@Override
	public void razVariable()
	{
		super.razVariable();
		adresse = "";
	}
}
