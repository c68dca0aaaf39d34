package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * AsyncTask chargée d'écrire le tag.
 */
class WriteTagTask extends AsyncTask<Object, Void, Void>
{
	/**
	 * Activité parente.
	 */
	final WDNFCActivity activity;

	/**
	 * Erreur survenue pendant l'écriture ou <code>null</code> si aucune erreur est survenue.
	 */
	private NfcException error = null;

	/**
	 * Constructeur par défaut.
	 * 
	 * @param activity
	 *            Activité parente.
	 */
	WriteTagTask( WDNFCActivity activity )
	{
		this.activity = activity;
	}

	/**
	 * Ecriture du tag.
	 */
	@Override
	protected Void doInBackground( Object... args )
	{
		try
		{
			( (NfcTagData) args[1] ).writeTag( (Tag) args[0] );
		}
		catch( final NfcException ne )
		{
			error = ne;
		}
		return null;
	}

	/**
	 * Régie en fonction du résultat de l'écriture.
	 */
	@Override
	protected void onPostExecute( Void unused )
	{
		final Intent intent = new Intent();
		int returnCode = 0;

		if( error == null )
		{
			/*
			 * Si l'écriture s'est bien passée on renvoie le statut de succès.
			 */
			returnCode = Activity.RESULT_OK;
		}
		else
		{
			/*
			 * Sinon on renseigne le message d'erreur.
			 */
			intent.putExtra( encodedStrings[1] , error.getMessage() );
			returnCode = WDNFCActivity.RESULT_ERR_WRITE;
		}

		activity.task = null;
		activity.setResult( returnCode , intent );
		activity.finish();
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.setStatus( WDMSG.getMessage( encodedStrings[0] ) );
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
					m = 57;
				break;

				case 1:
					m = 103;
				break;

				case 2:
					m = 125;
				break;

				case 3:
					m = 95;
				break;

				default:
					m = 61;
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
			chars[0] ^= 61;
		}

		return chars;
	}

	private static final String[] encodedStrings = {
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ) };
}
