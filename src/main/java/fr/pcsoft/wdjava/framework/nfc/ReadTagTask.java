package fr.pcsoft.wdjava.framework.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * AsyncTask utilisée pour lire les informations contenues dans le tag.
 */
class ReadTagTask extends AsyncTask<Tag, Void, NfcTagData>
{
	/**
	 * Activité parente.
	 */
	final WDNFCActivity activity;

	/**
	 * Erreur survenue pendant la lecture ou <code>null</code> si aucune erreur est survenue.
	 */
	private NfcException error = null;

	/**
	 * Constructeur par défaut.
	 * 
	 * @param activity
	 *            Activité parente.
	 */
	ReadTagTask( WDNFCActivity activity )
	{
		this.activity = activity;
	}

	/**
	 * Lecture du tag.
	 */
	@Override
	protected NfcTagData doInBackground( Tag... params )
	{
		Tag tag = params[0];
		NfcTagData tagData = null;

		if( tag != null )
		{
			try
			{
				tagData = NfcTagData.readTag( tag );
			}
			catch( final NfcException ne )
			{
				error = ne;
			}
		}

		return tagData;
	}

	/**
	 * Régie en fonction du résultat de la lecture.
	 */
	@Override
	protected void onPostExecute( NfcTagData tagData )
	{
		final Intent intent = new Intent();
		int returnCode = 0;

		if( tagData != null )
		{
			/*
			 * Si la lecture s'est bien passée on renseigne le tag en sortie et on renvoie le statut
			 * de lecture.
			 */
			intent.putExtra( encodedStrings[0] , tagData );
			returnCode = Activity.RESULT_OK;
		}
		else
		{
			/*
			 * Sinon on renseigne le message d'erreur et on renvoie le statut d'erreur de lecture.
			 */
			intent.putExtra( encodedStrings[1] , error != null ? error.getMessage() : "" );
			returnCode = WDNFCActivity.RESULT_ERR_READ;
		}
		activity.task = null;
		activity.setResult( returnCode , intent );
		activity.finish();
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.setStatus( WDMSG.getMessage( encodedStrings[2] ) );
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
					m = 50;
				break;

				case 1:
					m = 53;
				break;

				case 2:
					m = 30;
				break;

				case 3:
					m = 24;
				break;

				default:
					m = 93;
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
			chars[0] ^= 93;
		}

		return chars;
	}

	private static final String[] encodedStrings = {
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ) };
}
