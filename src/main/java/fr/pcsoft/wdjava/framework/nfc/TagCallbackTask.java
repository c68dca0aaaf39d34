package fr.pcsoft.wdjava.framework.nfc;

import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.debug.ErrorLogger;

/**
 * AsyncTask utiliséé pour lire les informations contenues dans le tag et traiter l'action associée
 * uniquement si elle concerne le WLangage.
 */
class TagCallbackTask extends AsyncTask<Tag, Void, NfcTagData>
{
	/**
	 * NfcForegroundDispatcher parent.
	 */
	private final NfcForegroundDispatcher dispatcher;

	/**
	 * Constructeur.
	 * 
	 * @param dispatcher
	 *            NfcForegroundDispatcher parent.
	 */
	TagCallbackTask( final NfcForegroundDispatcher dispatcher )
	{
		this.dispatcher = dispatcher;
	}

	/**
	 * Construction du contenu du tag.
	 * 
	 * @param tags
	 *            Tableau contenant l'information recondition par l'OS. Seul le 1er élément est
	 *            utilisé.
	 * @return ContenuTag Le contenu du tag. <code>null</code> en cas d'erreur dans le contenu du tag
	 *         ou si il manque l'information du tag à traiter.
	 */
	@Override
	protected NfcTagData doInBackground( Tag... tags )
	{
		NfcTagData tagData = null;
		/*
		 * On lit le tag
		 */
		Tag tag = tags[0];
		if( tag != null )
		{
			try
			{
				tagData = NfcTagData.readTag( tag );
			}
			catch( NfcException e )
			{
				ErrorLogger.log( encodedString , e );
			}
		}
		return tagData;
	}

	/**
	 * Traitement de l'action associée au tag, si ce traîtement concerne le WLangage.
	 * 
	 * @param result
	 *            Le contenu du tag.
	 */
	@Override
	protected void onPostExecute( NfcTagData result )
	{
		final int nbParam = dispatcher.callback.getNbParametre();
		final WDObjet[] params = new WDObjet[ nbParam ];
		if( nbParam >= 1 )
		{
			params[0] = new WDNFCTag( result );
		}
		try
		{
			final WDObjet wdret = dispatcher.callback.executerProcedureCallback( params , 0 );
			if( wdret != null )
			{
				if( wdret.getBoolean() )
				{
					dispatcher.disableDispatch();
				}
			}
		}
		catch( Exception wde )
		{
			WDErreurManager.reportError( wde.getMessage() );
		}
	}

	private static String decodeString( char[] chars )
	{
		final int length = chars.length;
		int m;
		for( int t = 0; length > t; t++ )
		{
			switch( t % 5 )
			{
				case 0:
					m = 33;
				break;

				case 1:
					m = 6;
				break;

				case 2:
					m = 36;
				break;

				case 3:
					m = 44;
				break;

				default:
					m = 95;
				break;
			}

			chars[t] = (char) ( chars[t] ^ m );
		}

		return new String( chars ).intern();
	}

	private static char[] toCharArray( String string )
	{
		char[] chars = string.toCharArray();

		if( chars.length == 1 )
		{
			chars[0] ^= 95;
		}

		return chars;
	}

	private static final String encodedString = decodeString( toCharArray( "" ) );
}
