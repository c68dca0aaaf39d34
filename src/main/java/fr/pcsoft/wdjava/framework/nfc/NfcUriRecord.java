/*
 * Holds one Uri, possibly null, as a record of type RecordType.URI and converts it to and from NFC
 * URI records. Reading goes through the byte-array constructor, which expands a one-byte prefix
 * code with getPrefix when the bytes are not yet pre-processed. Writing goes through toNdefRecord,
 * which asks findPrefixCode for a code. It then stores either the whole string as a
 * TNF_ABSOLUTE_URI record, or the code plus the rest as a TNF_WELL_KNOWN RTD_URI record.
 * findPrefixCode and getPrefix pair each code from 0x01 to 0x23 with the same entry of
 * encodedStrings. The Uri travels through a Parcel as a single parcelable value.
 */
package fr.pcsoft.wdjava.framework.nfc;

import android.net.Uri;
import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.framework.util.TextCodec;

/**
 * Proxy NFC pour le type d'enregistrement WDNFCObjet.nfcTypeURI.
 */
public class NfcUriRecord extends RecordBase
{
	/**
	 * Uri.
	 */
	private Uri uri = null;

	/**
	 * Constructeur par défaut.
	 */
	protected NfcUriRecord()
	{
	}

	/**
	 * Constructeur par duplication.
	 * 
	 * @param nfcRecord
	 *            Enregistrement de référence depuis lequel initialiser cet objet.
	 */
	public NfcUriRecord( final NfcUriRecord nfcRecord )
	{
		// The copy shares the same Uri reference rather than building a new one.
		uri = nfcRecord.uri;
	}

	/**
	 * Implémentation de CREATOR
	 */
	public static final Parcelable.Creator<NfcUriRecord> CREATOR = new NfcUriRecordCreator();

	/**
	 * Constructeur à partir d'un Parcel
	 * 
	 * @param inParcel
	 *            Parcel parent
	 */
	NfcUriRecord(Parcel inParcel)
	{
		// Reads back the single value that writeToParcel writes, so the two must stay matched in
		// order and count.
		uri = inParcel.readParcelable(NfcUriRecord.class.getClassLoader());
	}

	/**
	 * Writes only the uri, which is exactly what the Parcel constructor reads back.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// Ecriture de l'uri
		out.writeParcelable(uri, flags);
	}

	/**
	 * Constructeur.
	 * 
	 * @param donnees
	 *            Les données au format Uri prétraitée ou non selon la valeur du paramètre bPretraite.
	 * @param bPretraite
	 *            <code>true</code> si les données ont déjà subi le pré-traitement Uri ou non.
	 */
	public NfcUriRecord( byte[] donnees, final boolean bPretraite )
	{
		// Without pre-processing, donnees[0] is a prefix code and the remaining bytes are the rest
		// of the URI. An empty array is not accepted here, since donnees[0] is read
		// unconditionally.
		if( !bPretraite )
		{
			// Si les données ne sont pas pré-traitées.
			byte[] abDonneesSec = TextCodec.encode( getPrefix( donnees[0] ) , encodedStrings[0] );

			// Example: with 6 bytes in donnees and a prefix that encodes to 4 bytes, outData has 4
			// + 5 = 9 bytes. A code unknown to getPrefix gives an empty prefix, so only the code
			// byte is dropped.
			byte[] outData = new byte[ abDonneesSec.length + ( donnees.length - 1 ) ];

			System.arraycopy( abDonneesSec , 0 , outData , 0 , abDonneesSec.length );
			// Source offset 1 skips the code byte, which the encoded prefix bytes already replace
			// at the front.
			System.arraycopy( donnees , 1 , outData , abDonneesSec.length , donnees.length - 1 );

			donnees = outData;
		}

		// Either way the bytes now hold the full URI text. They are decoded with the codec named
		// by encodedStrings[0], the same one toNdefRecord encodes with.
		uri = Uri.parse( TextCodec.decode( donnees , encodedStrings[0] ) );
	}

	/**
	 * Recherche du code du préfixe de l'Uri.
	 * 
	 * @param sUri
	 *            Uri à analyser.
	 * @return Code du préfixe trouvé ou 0.
	 */
	private final byte findPrefixCode( final String sUri )
	{
		// 0x00 means no stored prefix matched, and toNdefRecord takes it as "no abbreviation".
		// Only the first 26 characters are compared, so a stored prefix longer than that can never
		// match.
		byte ret = 0x00;
		/*
		 * Seuls les 26 1er caractères sont à tester.
		 */
		String data = ( sUri.length() > 26 ? sUri.substring( 0 , 26 ) : sUri ).toLowerCase();

		// The tests run in a fixed order and the first match wins. When two stored prefixes both
		// match, the one tested earlier gives the code.
		if( data.startsWith( encodedStrings[7] ) )
		{
			ret = 0x01;
		}
		else
			if( data.startsWith( encodedStrings[28] ) )
			{
				ret = 0x02;
			}
			else
				if( data.startsWith( encodedStrings[27] ) )
				{
					ret = 0x03;
				}
				else
					if( data.startsWith( encodedStrings[23] ) )
					{
						ret = 0x04;
					}
					else
						if( data.startsWith( encodedStrings[4] ) )
						{
							ret = 0x05;
						}
						else
							if( data.startsWith( encodedStrings[17] ) )
							{
								ret = 0x06;
							}
							else
								if( data.startsWith( encodedStrings[37] ) )
								{
									ret = 0x07;
								}
								else
									if( data.startsWith( encodedStrings[16] ) )
									{
										ret = 0x08;
									}
									else
										if( data.startsWith( encodedStrings[24] ) )
										{
											ret = 0x09;
										}
										else
											if( data.startsWith( encodedStrings[5] ) )
											{
												ret = 0x0A;
											}
											else
												if( data.startsWith( encodedStrings[10] ) )
												{
													ret = 0x0B;
												}
												else
													if( data.startsWith( encodedStrings[9] ) )
													{
														ret = 0x0C;
													}
													else
														if( data.startsWith( encodedStrings[20] ) )
														{
															ret = 0x0D;
														}
														else
															if( data.startsWith( encodedStrings[30] ) )
															{
																ret = 0x0E;
															}
															else
																if( data.startsWith( encodedStrings[12] ) )
																{
																	ret = 0x0F;
																}
																else
																	if( data.startsWith( encodedStrings[32] ) )
																	{
																		ret = 0x10;
																	}
																	else
																		if( data.startsWith( encodedStrings[14] ) )
																		{
																			ret = 0x11;
																		}
																		else
																			if( data.startsWith( encodedStrings[31] ) )
																			{
																				ret = 0x12;
																			}
																			else
																				if( data.startsWith( encodedStrings[13] ) )
																				{
																					ret = 0x13;
																				}
																				else
																					if( data.startsWith( encodedStrings[15] ) )
																					{
																						ret = 0x14;
																					}
																					else
																						if( data
																								.startsWith( encodedStrings[11] ) )
																						{
																							ret = 0x15;
																						}
																						else
																							if( data
																									.startsWith( encodedStrings[8] ) )
																							{
																								ret = 0x16;
																							}
																							else
																								if( data
																										.startsWith( encodedStrings[26] ) )
																								{
																									ret = 0x17;
																								}
																								else
																									if( data
																											.startsWith( encodedStrings[33] ) )
																									{
																										ret = 0x18;
																									}
																									else
																										if( data
																												.startsWith( encodedStrings[29] ) )
																										{
																											ret = 0x19;
																										}
																										else
																											if( data
																													.startsWith( encodedStrings[25] ) )
																											{
																												ret = 0x1A;
																											}
																											else
																												if( data
																														.startsWith( encodedStrings[6] ) )
																												{
																													ret = 0x1B;
																												}
																												else
																													if( data
																															.startsWith( encodedStrings[19] ) )
																													{
																														ret = 0x1C;
																													}
																													else
																														if( data
																																.startsWith( encodedStrings[21] ) )
																														{
																															ret = 0x1D;
																														}
																														else
																															if( data
																																	.startsWith( encodedStrings[22] ) )
																															{
																																ret = 0x1E;
																															}
																															else
																																if( data
																																		.startsWith( encodedStrings[3] ) )
																																{
																																	ret = 0x1F;
																																}
																																else
																																	if( data
																																			.startsWith( encodedStrings[35] ) )
																																	{
																																		ret = 0x20;
																																	}
																																	else
																																		if( data
																																				.startsWith( encodedStrings[34] ) )
																																		{
																																			ret = 0x21;
																																		}
																																		else
																																			if( data
																																					.startsWith( encodedStrings[36] ) )
																																			{
																																				ret = 0x22;
																																			}
																																			else
																																				if( data
																																						.startsWith( encodedStrings[18] ) )
																																				{
																																					ret = 0x23;
																																				}
		return ret;
	}

	/**
	 * Conversion du code de préfixe en chaine.
	 * 
	 * @param nCodePrefixe
	 *            Code de préfixe
	 * @return String La base du préfixe de l'Uri.
	 */
	private final String getPrefix( final byte nCodePrefixe )
	{
		// Starts empty, so any code outside 0x01 to 0x23 maps to an empty prefix, including 0x00
		// and negative bytes.
		String sPrefixUri = "";

		// Each case uses the same encodedStrings entry that findPrefixCode tests for that code, so
		// expanding and abbreviating agree.
		switch( nCodePrefixe )
		{
			case 0x01:
				sPrefixUri = encodedStrings[7];
				break;
			case 0x02:
				sPrefixUri = encodedStrings[28];
				break;
			case 0x03:
				sPrefixUri = encodedStrings[27];
				break;
			case 0x04:
				sPrefixUri = encodedStrings[23];
				break;
			case 0x05:
				sPrefixUri = encodedStrings[4];
				break;
			case 0x06:
				sPrefixUri = encodedStrings[17];
				break;
			case 0x07:
				sPrefixUri = encodedStrings[37];
				break;
			case 0x08:
				sPrefixUri = encodedStrings[16];
				break;
			case 0x09:
				sPrefixUri = encodedStrings[24];
				break;
			case 0x0A:
				sPrefixUri = encodedStrings[5];
				break;
			case 0x0B:
				sPrefixUri = encodedStrings[10];
				break;
			case 0x0C:
				sPrefixUri = encodedStrings[9];
				break;
			case 0x0D:
				sPrefixUri = encodedStrings[20];
				break;
			case 0x0E:
				sPrefixUri = encodedStrings[30];
				break;
			case 0x0F:
				sPrefixUri = encodedStrings[12];
				break;
			case 0x10:
				sPrefixUri = encodedStrings[32];
				break;
			case 0x11:
				sPrefixUri = encodedStrings[14];
				break;
			case 0x12:
				sPrefixUri = encodedStrings[31];
				break;
			case 0x13:
				sPrefixUri = encodedStrings[13];
				break;
			case 0x14:
				sPrefixUri = encodedStrings[15];
				break;
			case 0x15:
				sPrefixUri = encodedStrings[11];
				break;
			case 0x16:
				sPrefixUri = encodedStrings[8];
				break;
			case 0x17:
				sPrefixUri = encodedStrings[26];
				break;
			case 0x18:
				sPrefixUri = encodedStrings[33];
				break;
			case 0x19:
				sPrefixUri = encodedStrings[29];
				break;
			case 0x1A:
				sPrefixUri = encodedStrings[25];
				break;
			case 0x1B:
				sPrefixUri = encodedStrings[6];
				break;
			case 0x1C:
				sPrefixUri = encodedStrings[19];
				break;
			case 0x1D:
				sPrefixUri = encodedStrings[21];
				break;
			case 0x1E:
				sPrefixUri = encodedStrings[22];
				break;
			case 0x1F:
				sPrefixUri = encodedStrings[3];
				break;
			case 0x20:
				sPrefixUri = encodedStrings[35];
				break;
			case 0x21:
				sPrefixUri = encodedStrings[34];
				break;
			case 0x22:
				sPrefixUri = encodedStrings[36];
				break;
			case 0x23:
				sPrefixUri = encodedStrings[18];
				break;
		}

		return sPrefixUri;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#copy()
	 */
	@Override
	protected RecordBase copy()
	{
		// Returns a new object, so resetting or clearing the copy leaves this record's uri in
		// place.
		return new NfcUriRecord( this );
	}

	/**
	 * Enregistre l'uri passée en paramètre .
	 * 
	 * @param uri
	 *            uri
	 */
	public final void setUri( final Uri uri )
	{
		// Stores the reference as given. Null is allowed, and toNdefRecord then writes it as an
		// empty string.
		this.uri = uri;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#reset()
	 */
	@Override
	public void reset()
	{
		// reset and clear both just drop the uri, after which getUri returns null.
		uri = null;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#toNdefRecord()
	 */
	@Override
	public NdefRecord toNdefRecord()
	{
		// A null uri is converted as an empty string instead of failing.
		String sData = uri != null ? uri.toString() : "";
		NdefRecord ret = null;

		/*
		 * On vérifie s'il faut enregistrer le préfixe Uri.
		 */
		byte codePrefixeUri = findPrefixCode( sData );

		// With code 0x00, the whole encoded string becomes the type field of a TNF_ABSOLUTE_URI
		// record, with an empty id and payload.
		if( codePrefixeUri == 0x00 )
		{

			/*
			 * Sans préfixe -> TNF_ABSOLUTE_URI.
			 */
			byte[] sDonneesSec = TextCodec.encode( sData , encodedStrings[0] );

			ret = new NdefRecord( NdefRecord.TNF_ABSOLUTE_URI , sDonneesSec , new byte[ 0 ] , new byte[ 0 ] );
		}
		else
		{
			/*
			 * Avec préfixe -> TNF_WELL_KNOWN. On supprime le préfixe de l'Uri
			 */
			int iLenPrefix = getPrefix( codePrefixeUri ).length();

			// Removes only the prefix length, and from the original string, so the remainder keeps
			// its own case even though matching used a lowercased copy. Example: a 20-character
			// URI matching a 7-character prefix keeps its last 13 characters.
			sData = sData.length() >= iLenPrefix ? sData.substring( iLenPrefix ) : sData;
			byte[] sDonneesSec = TextCodec.encode( sData , encodedStrings[0] );
			// One extra byte at the front holds the prefix code, and the encoded remainder follows
			// from offset 1.
			byte[] outData = new byte[ sDonneesSec.length + 1 ];

			outData[0] = codePrefixeUri;

			System.arraycopy( sDonneesSec , 0 , outData , 1 , sDonneesSec.length );

			// The payload layout is the code byte, then the remainder. This is the layout the
			// byte-array constructor reads back when bPretraite is false.
			ret = new NdefRecord( NdefRecord.TNF_WELL_KNOWN , NdefRecord.RTD_URI , new byte[ 0 ] , outData );
		}

		return ret;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#getType()
	 */
	@Override
	public RecordType getType()
	{
		return RecordType.URI;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#clear()
	 */
	@Override
	public void clear()
	{
		uri = null;
	}

	/**
	 * Retourne l'uri.
	 * 
	 * @return Uri. L'Uri éventuellement nulle.
	 */
	public final Uri getUri()
	{
		return uri;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.framework.nfc.RecordBase#toString()
	 */
	@Override
	public String toString()
	{
		// Two fixed entries of encodedStrings, followed by the URI text, or nothing when uri is
		// null.
		StringBuilder ret = new StringBuilder();

		ret.append( encodedStrings[1] );
		ret.append( encodedStrings[2] );
		ret.append( uri != null ? uri.toString() : "" );
		ret.append( "" );

		return ret.toString();
	}

	/**
	 * Changes the array in place, XORing each character with a key chosen by its position modulo 5
	 * (109, 96, 65, 116, 106). It then returns the interned result, so equal texts share one
	 * String.
	 */
	private static String decodeString( char[] chars )
	{
		final int length = chars.length;
		int m;
		for( int t = 0; length > t; t++ )
		{
			switch( t % 5 )
			{
				case 0:
					m = 109;
				break;

				case 1:
					m = 96;
				break;

				case 2:
					m = 65;
				break;

				case 3:
					m = 116;
				break;

				default:
					m = 106;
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
			// A single-character input gets an extra XOR with 106 here and with 109 in
			// decodeString, a net XOR of 109 ^ 106 = 7.
			chars[0] ^= 106;
		}

		return chars;
	}

	/**
	 * Built once at class load. Entry 0 names the codec for every encode and decode, and entries 1
	 * and 2 start toString. The rest are the URI prefixes that findPrefixCode matches and
	 * getPrefix returns.
	 */
	private static final String[] encodedStrings = {
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ) };
}
