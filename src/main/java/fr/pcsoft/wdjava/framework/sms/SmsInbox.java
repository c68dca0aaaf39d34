/*
 * Gives the app access to the device's SMS inbox and to sending SMS, passing results through the
 * WDAPISMS variables. Iteration uses one shared static cursor: moveToFirst opens or refreshes it
 * and binds the first row, moveToNext advances and binds each following row, and closeCursor
 * releases it, so moveToNext must follow a successful moveToFirst. getCount and deleteMessage open
 * their own short-lived cursor through openCursor and close it before returning. sendMessage reads
 * the number and text from WDAPISMS, normalizes and validates them, runs a send task, and raises
 * an exception for any result code other than success. Message texts and column names come from a
 * string table that decode builds when the class loads.
 */
package fr.pcsoft.wdjava.framework.sms;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.api.WDCOM.WDAPISMS;
import fr.pcsoft.wdjava.framework.debug.ErrorLogger;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.Task;
import fr.pcsoft.wdjava.framework.utils.StringHelper;
import fr.pcsoft.wdjava.framework.util.TextCodec;

import java.util.Date;
import java.util.Locale;

/**
 * Every member is static, so one iteration position and one cursor are shared by all callers in
 * the process.
 */
public class SmsInbox {
	/**
	 * Filled once in the static initializer. The methods below refer to entries only by index, as
	 * message keys, a system service name or return values.
	 */
	private static final String[]	strings				= new String[196];
	/**
	 * Used with getColumnIndex in bindCursor and deleteMessage, so a missing column gives -1 and
	 * takes each method's fallback branch rather than throwing.
	 */
	private static final String		dateColumn			= decode(toCharArrayKey(""));
	private static final String		addressColumn		= decode(toCharArrayKey(""));
	private static final String		bodyColumn			= decode(toCharArrayKey(""));
	private static final String		idColumn			= decode(toCharArrayKey(""));
	/**
	 * Parsed again on each openCursor call, so every query, whether shared or short-lived, targets
	 * the same provider location.
	 */
	private static final String		inboxUri			= decode(toCharArrayKey(""));

	/**
	 * Set by moveToFirst and reset to null by closeCursor. A null value tells moveToNext that no
	 * iteration is active and tells moveToFirst to open a new cursor instead of requerying.
	 */
	private static Cursor			cursor				= null;

	static {
		// Indices 0 to 3 are used by moveToNext and deleteMessage, 70 is passed to
		// getSystemService, most of 4 to 184 are returned by getCountryCode, and 185 to 195 serve
		// sendMessage and bindCursor.
		strings[0] = decode(toCharArrayKey(""));
		strings[1] = decode(toCharArrayKey(""));
		strings[2] = decode(toCharArrayKey(""));

		strings[3] = decode(toCharArrayKey(""));
		strings[4] = decode(toCharArrayKey(""));
		strings[5] = decode(toCharArrayKey(""));
		strings[6] = decode(toCharArrayKey(""));
		strings[7] = decode(toCharArrayKey(""));
		strings[8] = decode(toCharArrayKey(""));
		strings[9] = decode(toCharArrayKey(""));
		strings[10] = decode(toCharArrayKey(""));
		strings[11] = decode(toCharArrayKey(""));
		strings[12] = decode(toCharArrayKey(""));
		strings[13] = decode(toCharArrayKey(""));
		strings[14] = decode(toCharArrayKey(""));
		strings[15] = decode(toCharArrayKey(""));
		strings[16] = decode(toCharArrayKey(""));
		strings[17] = decode(toCharArrayKey(""));
		strings[18] = decode(toCharArrayKey(""));
		strings[19] = decode(toCharArrayKey(""));
		strings[20] = decode(toCharArrayKey(""));
		strings[21] = decode(toCharArrayKey(""));
		strings[22] = decode(toCharArrayKey(""));
		strings[23] = decode(toCharArrayKey(""));
		strings[24] = decode(toCharArrayKey(""));
		strings[25] = decode(toCharArrayKey(""));
		strings[26] = decode(toCharArrayKey(""));
		strings[27] = decode(toCharArrayKey(""));
		strings[28] = decode(toCharArrayKey(""));
		strings[29] = decode(toCharArrayKey(""));
		strings[30] = decode(toCharArrayKey(""));
		strings[31] = decode(toCharArrayKey(""));

		strings[32] = decode(toCharArrayKey(""));
		strings[33] = decode(toCharArrayKey(""));
		strings[34] = decode(toCharArrayKey(""));
		strings[35] = decode(toCharArrayKey(""));
		strings[36] = decode(toCharArrayKey(""));
		strings[37] = decode(toCharArrayKey(""));
		strings[38] = decode(toCharArrayKey(""));
		strings[39] = decode(toCharArrayKey(""));
		strings[40] = decode(toCharArrayKey(""));
		strings[41] = decode(toCharArrayKey(""));
		strings[42] = decode(toCharArrayKey(""));
		strings[43] = decode(toCharArrayKey(""));
		strings[44] = decode(toCharArrayKey(""));
		strings[45] = decode(toCharArrayKey(""));
		strings[46] = decode(toCharArrayKey(""));
		strings[47] = decode(toCharArrayKey(""));
		strings[48] = decode(toCharArrayKey(""));
		strings[49] = decode(toCharArrayKey(""));
		strings[50] = decode(toCharArrayKey(""));
		strings[51] = decode(toCharArrayKey(""));
		strings[52] = decode(toCharArrayKey(""));
		strings[53] = decode(toCharArrayKey(""));
		strings[54] = decode(toCharArrayKey(""));
		strings[55] = decode(toCharArrayKey(""));
		strings[56] = decode(toCharArrayKey(""));
		strings[57] = decode(toCharArrayKey(""));
		strings[58] = decode(toCharArrayKey(""));
		strings[59] = decode(toCharArrayKey(""));
		strings[60] = decode(toCharArrayKey(""));
		strings[61] = decode(toCharArrayKey(""));
		strings[62] = decode(toCharArrayKey(""));
		strings[63] = decode(toCharArrayKey(""));

		strings[64] = decode(toCharArrayKey(""));
		strings[65] = decode(toCharArrayKey(""));
		strings[66] = decode(toCharArrayKey(""));
		strings[67] = decode(toCharArrayKey(""));
		strings[68] = decode(toCharArrayKey(""));
		strings[69] = decode(toCharArrayKey(""));
		strings[70] = decode(toCharArrayKey(""));
		strings[71] = decode(toCharArrayKey(""));
		strings[72] = decode(toCharArrayKey(""));
		strings[73] = decode(toCharArrayKey(""));
		strings[74] = decode(toCharArrayKey(""));
		strings[75] = decode(toCharArrayKey(""));
		strings[76] = decode(toCharArrayKey(""));
		strings[77] = decode(toCharArrayKey(""));
		strings[78] = decode(toCharArrayKey(""));
		strings[79] = decode(toCharArrayKey(""));
		strings[80] = decode(toCharArrayKey(""));
		strings[81] = decode(toCharArrayKey(""));
		strings[82] = decode(toCharArrayKey(""));
		strings[83] = decode(toCharArrayKey(""));
		strings[84] = decode(toCharArrayKey(""));
		strings[85] = decode(toCharArrayKey(""));
		strings[86] = decode(toCharArrayKey(""));
		strings[87] = decode(toCharArrayKey(""));
		strings[88] = decode(toCharArrayKey(""));
		strings[89] = decode(toCharArrayKey(""));
		strings[90] = decode(toCharArrayKey(""));
		strings[91] = decode(toCharArrayKey(""));
		strings[92] = decode(toCharArrayKey(""));
		strings[93] = decode(toCharArrayKey(""));
		strings[94] = decode(toCharArrayKey(""));
		strings[95] = decode(toCharArrayKey(""));
		strings[96] = decode(toCharArrayKey(""));
		strings[97] = decode(toCharArrayKey(""));
		strings[98] = decode(toCharArrayKey(""));
		strings[99] = decode(toCharArrayKey(""));
		strings[100] = decode(toCharArrayKey(""));
		strings[101] = decode(toCharArrayKey(""));
		strings[102] = decode(toCharArrayKey(""));
		strings[103] = decode(toCharArrayKey(""));
		strings[104] = decode(toCharArrayKey(""));
		strings[105] = decode(toCharArrayKey(""));
		strings[106] = decode(toCharArrayKey(""));
		strings[107] = decode(toCharArrayKey(""));
		strings[108] = decode(toCharArrayKey(""));
		strings[109] = decode(toCharArrayKey(""));
		strings[110] = decode(toCharArrayKey(""));
		strings[111] = decode(toCharArrayKey(""));
		strings[112] = decode(toCharArrayKey(""));
		strings[113] = decode(toCharArrayKey(""));
		strings[114] = decode(toCharArrayKey(""));
		strings[115] = decode(toCharArrayKey(""));
		strings[116] = decode(toCharArrayKey(""));
		strings[117] = decode(toCharArrayKey(""));
		strings[118] = decode(toCharArrayKey(""));
		strings[119] = decode(toCharArrayKey(""));
		strings[120] = decode(toCharArrayKey(""));
		strings[121] = decode(toCharArrayKey(""));
		strings[122] = decode(toCharArrayKey(""));
		strings[123] = decode(toCharArrayKey(""));
		strings[124] = decode(toCharArrayKey(""));
		strings[125] = decode(toCharArrayKey(""));
		strings[126] = decode(toCharArrayKey(""));
		strings[127] = decode(toCharArrayKey(""));
		strings[128] = decode(toCharArrayKey(""));
		strings[129] = decode(toCharArrayKey(""));
		strings[130] = decode(toCharArrayKey(""));
		strings[131] = decode(toCharArrayKey(""));
		strings[132] = decode(toCharArrayKey(""));
		strings[133] = decode(toCharArrayKey(""));
		strings[134] = decode(toCharArrayKey(""));
		strings[135] = decode(toCharArrayKey(""));
		strings[136] = decode(toCharArrayKey(""));
		strings[137] = decode(toCharArrayKey(""));
		strings[138] = decode(toCharArrayKey(""));
		strings[139] = decode(toCharArrayKey(""));
		strings[140] = decode(toCharArrayKey(""));
		strings[141] = decode(toCharArrayKey(""));
		strings[142] = decode(toCharArrayKey(""));
		strings[143] = decode(toCharArrayKey(""));
		strings[144] = decode(toCharArrayKey(""));
		strings[145] = decode(toCharArrayKey(""));
		strings[146] = decode(toCharArrayKey(""));
		strings[147] = decode(toCharArrayKey(""));
		strings[148] = decode(toCharArrayKey(""));
		strings[149] = decode(toCharArrayKey(""));
		strings[150] = decode(toCharArrayKey(""));
		strings[151] = decode(toCharArrayKey(""));
		strings[152] = decode(toCharArrayKey(""));
		strings[153] = decode(toCharArrayKey(""));
		strings[154] = decode(toCharArrayKey(""));
		strings[155] = decode(toCharArrayKey(""));
		strings[156] = decode(toCharArrayKey(""));
		strings[157] = decode(toCharArrayKey(""));
		strings[158] = decode(toCharArrayKey(""));

		strings[159] = decode(toCharArrayKey(""));
		strings[160] = decode(toCharArrayKey(""));
		strings[161] = decode(toCharArrayKey(""));
		strings[162] = decode(toCharArrayKey(""));
		strings[163] = decode(toCharArrayKey(""));
		strings[164] = decode(toCharArrayKey(""));
		strings[165] = decode(toCharArrayKey(""));
		strings[166] = decode(toCharArrayKey(""));
		strings[167] = decode(toCharArrayKey(""));
		strings[168] = decode(toCharArrayKey(""));
		strings[169] = decode(toCharArrayKey(""));
		strings[170] = decode(toCharArrayKey(""));
		strings[171] = decode(toCharArrayKey(""));
		strings[172] = decode(toCharArrayKey(""));
		strings[173] = decode(toCharArrayKey(""));
		strings[174] = decode(toCharArrayKey(""));
		strings[175] = decode(toCharArrayKey(""));
		strings[176] = decode(toCharArrayKey(""));
		strings[177] = decode(toCharArrayKey(""));
		strings[178] = decode(toCharArrayKey(""));
		strings[179] = decode(toCharArrayKey(""));
		strings[180] = decode(toCharArrayKey(""));
		strings[181] = decode(toCharArrayKey(""));
		strings[182] = decode(toCharArrayKey(""));
		strings[183] = decode(toCharArrayKey(""));
		strings[184] = decode(toCharArrayKey(""));
		strings[185] = decode(toCharArrayKey(""));
		strings[186] = decode(toCharArrayKey(""));
		strings[187] = decode(toCharArrayKey(""));
		strings[188] = decode(toCharArrayKey(""));
		strings[189] = decode(toCharArrayKey(""));
		strings[190] = decode(toCharArrayKey(""));
		strings[191] = decode(toCharArrayKey(""));
		strings[192] = decode(toCharArrayKey(""));
		strings[193] = decode(toCharArrayKey(""));
		strings[194] = decode(toCharArrayKey(""));
		strings[195] = decode(toCharArrayKey(""));

		// Fermeture du curseur sur les événements du projet
		WDProjet.getInstance().ajouterEcouteurProjet(new SmsProjectListener());
	}

	/**
	 * Passed as the third argument to the send task's execute call. Because it is static and
	 * non-final, one value applies to every send in the process.
	 */
	private static int				timeout				= 10000;

	/**
	 * Copies the row under the cursor into the WDAPISMS variables, so every caller must position
	 * the cursor first. A column the provider lacks becomes an empty string instead of an error.
	 */
	private static final void bindCursor(Cursor	p_cursor){
		// Binding runs only when the cursor is open and sitting on a real row. Otherwise nothing
		// is written, the variables keep the previous message's values, and only a log entry
		// records the miss.
		if (p_cursor != null && !p_cursor.isClosed() && !p_cursor.isBeforeFirst() && !p_cursor.isAfterLast()) {
			int index;
			String addr="";
			long date=-1;
			index = p_cursor.getColumnIndex(SmsInbox.dateColumn);
			if (index != -1) {
				date = p_cursor.getLong(index);
			}
			// The index test refers to the date column just looked up. When that column is absent,
			// the reception date is empty instead of a formatted Date built from the -1 fallback.
			WDAPISMS.DateReception.setValeur(index != -1?TextCodec.formatDate(new Date(date)):"");
			index = p_cursor.getColumnIndex(SmsInbox.bodyColumn);
			WDAPISMS.Message.setValeur(index != -1 ? p_cursor.getString(index) : "");
			index = p_cursor.getColumnIndex(SmsInbox.addressColumn);
			// A null address stays "", which keeps the indexOf call below free of null and gives
			// the number variable an empty value.
			if(index!=-1 && !p_cursor.isNull(index))
				addr=p_cursor.getString(index);
			WDAPISMS.Numero.setValeur(addr);
			// Cursor positions start at 0, while the exposed index starts at 1. Position 0 becomes
			// 1, and deleteMessage subtracts 1 to map the same number back to the row.
			WDAPISMS.Indice.setValeur(p_cursor.getPosition() + 1);
			// An address starting with '+' is type 1, and anything else is type 2, including an
			// empty one. For example, "+4412" gives 1 and "0123" gives 2. sendMessage reads this
			// same variable to decide whether to apply the national prefix.
			WDAPISMS.TypeNumero.setValeur(addr.indexOf('+') == 0 ? 1 : 2);
		} else
			ErrorLogger.logError(strings[195]);
	}

	/**
	 * Works out a two-letter country code, then maps it through a two-level switch to one entry of
	 * the string table. Any code that is missing, null, not exactly two letters or not listed ends
	 * at the final return of "".
	 */
	public static final String getCountryCode(	){
		String code="";
		// In the emulator there is no SIM to query, so the default locale's country is used
		// instead.
		if(WDProjet.getInstance().isExecDansEmulateur())
			code=Locale.getDefault().getCountry();
		else {
			TelephonyManager manager = (TelephonyManager) WDAppManager.getCtxAndroid().getSystemService(strings[70]);
			// If the service is unavailable, code stays "" and the length test below sends the
			// method straight to the empty result.
			if (manager != null)
				code = manager.getSimCountryIso();
		}
		// Traduction du code pays ISO en valeur retournée
		if(code!=null && code.length()==2) {
			// On passe en majuscule
			code=code.toUpperCase();
			// The input is uppercased first, so "fr" and "FR" both reach case 'F' and then case
			// 'R', which returns strings[38]. An unmatched second letter hits break and falls
			// through to the final return.
			switch (code.charAt(0)) {
				case 'A':
					switch (code.charAt(1)){
						case 'D': return strings[75];
						case 'E': return strings[54];
						case 'F': return strings[166];
						case 'L': return strings[173];
						case 'M': return strings[122];
						case 'O': return strings[179];
						case 'Q': return strings[129];
						case 'R': return strings[34];
						case 'T': return strings[125];
						case 'U': return strings[154];
						case 'Z': return strings[112];
					}break;
				case 'B':
					switch (code.charAt(1)){
						case 'A': return strings[97];
						case 'B': return strings[120];
						case 'D': return strings[4];
						case 'E': return strings[5];
						case 'F': return strings[76];
						case 'G': return strings[32];
						case 'H': return strings[100];
						case 'I': return strings[104];
						case 'J': return strings[83];
						case 'M': return strings[151];
						case 'N': return strings[85];
						case 'O': return strings[144];
						case 'R': return strings[128];
						case 'S': return strings[42];
						case 'T': return strings[175];
						case 'W': return strings[31];
						case 'Y': return strings[170];
						case 'Z': return strings[39];
					}break;
				case 'C':
					switch (code.charAt(1)){
						// A few codes, here and under K, R and U, return the literal empty string
						// directly instead of a table entry, so the caller gets the same result as
						// for an unknown country.
						case 'A': return "";
						case 'D': return strings[102];
						case 'F': return strings[18];
						case 'G': return strings[84];
						case 'H': return strings[159];
						case 'I': return strings[10];
						case 'L': return strings[86];
						case 'M': return strings[163];
						case 'N': return strings[53];
						case 'O': return strings[114];
						case 'R': return strings[65];
						case 'U': return strings[11];
						case 'V': return strings[132];
						case 'Y': return strings[113];
						case 'Z': return strings[95];
					}break;
				case 'D':
					switch (code.charAt(1)){
						case 'E': return strings[51];
						case 'J': return strings[127];
						case 'K': return strings[8];
						case 'O': return strings[40];
						case 'Z': return strings[109];
					}break;
				case 'E':
					switch (code.charAt(1)){
						case 'C': return strings[82];
						case 'E': return strings[89];
						case 'G': return strings[99];
						case 'S': return strings[14];
						case 'T': return strings[153];
					}break;
				case 'F':
					switch (code.charAt(1)){
						case 'I': return strings[27];
						case 'R': return strings[38];
						case 'O': return strings[61];
					}break;
				case 'G':
					switch (code.charAt(1)){
						case 'A': return strings[176];
						case 'B': return strings[62];
						case 'E': return strings[12];
						case 'F': return strings[33];
						case 'H': return strings[71];
						case 'I': return strings[88];
						case 'L': return strings[91];
						case 'M': return strings[50];
						case 'N': return strings[130];
						case 'P': return strings[98];
						case 'Q': return strings[130];
						case 'R': return strings[78];
						case 'T': return strings[66];
						case 'W': return strings[19];
						case 'Y': return strings[56];
					}break;
				case 'H':
					switch (code.charAt(1)){
						case 'K' : return strings[148];
						case 'N' : return strings[152];
						case 'R' : return strings[119];
						case 'T' : return strings[118];
						case 'U' : return strings[117];
					}break;
				case 'I':
					switch (code.charAt(1)){
						case 'D' : return strings[36];
						case 'E' : return strings[180];
						case 'L' : return strings[123];
						case 'N' : return strings[94];
						case 'Q' : return strings[20];
						case 'R' : return strings[93];
						case 'S' : return strings[106];
						case 'T' : return strings[171];
					}break;
				case 'J':
					switch (code.charAt(1)){
						case 'M' : return strings[63];
						case 'O' : return strings[150];
						case 'P' : return strings[80];
					}break;
				case 'K':
					switch (code.charAt(1)){
						case 'E' : return strings[92];
						case 'G' : return strings[72];
						case 'H' : return strings[162];
						case 'M' : return strings[156];
						case 'P' : return strings[172];
						case 'R' : return strings[138];
						case 'W' : return strings[141];
						case 'Z' : return "";
					}break;
				case 'L':
					switch (code.charAt(1)){
						case 'A' : return strings[87];
						case 'B' : return strings[43];
						case 'I' : return strings[158];
						case 'K' : return strings[121];
						case 'R' : return strings[116];
						case 'S' : return strings[7];
						case 'T' : return strings[165];
						case 'U' : return strings[55];
						case 'V' : return strings[52];
					}break;
				case 'M':
					switch (code.charAt(1)){
						case 'A' : return strings[46];
						case 'C' : return strings[137];
						case 'D' : return strings[13];
						case 'E' : return strings[169];
						case 'G' : return strings[74];
						case 'K' : return strings[90];
						case 'L' : return strings[28];
						case 'N' : return strings[68];
						case 'O' : return strings[142];
						case 'Q' : return strings[21];
						case 'R' : return strings[115];
						case 'T' : return strings[60];
						case 'U' : return strings[67];
						case 'V' : return strings[47];
						case 'W' : return strings[161];
						case 'X' : return strings[145];
						case 'Y' : return strings[134];
						case 'Z' : return strings[139];
					}break;
				case 'N':
					switch (code.charAt(1)){
						case 'A' : return strings[140];
						case 'C' : return strings[157];
						case 'E' : return strings[182];
						case 'G' : return strings[178];
						case 'I' : return strings[17];
						case 'L' : return strings[184];
						case 'O' : return strings[37];
						case 'P' : return strings[133];
						case 'Z' : return strings[136];
					}break;
				case 'P':
					switch (code.charAt(1)){
						case 'A' : return strings[101];
						case 'E' : return strings[79];
						case 'F' : return strings[35];
						case 'G' : return strings[26];
						case 'H' : return strings[59];
						case 'K' : return strings[164];
						case 'L' : return strings[103];
						case 'R' : return strings[16];
						case 'S' : return strings[108];
						case 'T' : return strings[41];
						case 'Y' : return strings[6];
					}break;
				case 'R':
					switch (code.charAt(1)){
						case 'O' : return strings[49];
						case 'S' : return strings[167];
						case 'U' : return "";
						case 'W' : return strings[57];
					}break;
				case 'S':
					switch (code.charAt(1)){
						case 'A' : return strings[73];
						case 'B' : return strings[143];
						case 'C' : return strings[22];
						case 'D' : return strings[183];
						case 'E' : return strings[174];
						case 'G' : return strings[58];
						case 'I' : return strings[126];
						case 'K' : return strings[131];
						case 'L' : return strings[25];
						case 'M' : return strings[149];
						case 'N' : return strings[81];
						case 'O' : return strings[168];
						case 'R' : return strings[64];
						case 'V' : return strings[181];
						case 'Y' : return strings[9];
						case 'Z' : return strings[44];
					}break;
				case 'T':
					switch (code.charAt(1)){
						case 'D' : return strings[23];
						case 'G' : return strings[147];
						case 'H' : return strings[111];
						case 'J' : return strings[135];
						case 'M' : return strings[124];
						case 'N' : return strings[29];
						case 'R' : return strings[69];
						case 'T' : return strings[160];
						case 'W' : return strings[24];
						case 'Z' : return strings[107];
					}break;
				case 'U':
					switch (code.charAt(1)){
						case 'A' : return strings[77];
						case 'G' : return strings[105];
						case 'S' : return "";
						case 'Y' : return strings[15];
						case 'Z' : return strings[48];
					}break;
				case 'V':
					switch (code.charAt(1)){
						case 'A' : return strings[30];
						case 'E' : return strings[96];
						case 'N' : return strings[146];
					}break;
				case 'Y':
					switch (code.charAt(1)){
						case 'E' : return strings[110];
					}break;
				case 'Z':
					switch (code.charAt(1)){
						case 'A' : return strings[155];
						case 'M' : return strings[45];
						case 'W' : return strings[177];
					}break;
			}
		}
		// Reached for a null code, a code whose length is not two, and any letter pair not listed
		// above.
		return "";
	}
	
	/**
	 * Passes no projection, selection, arguments or sort order, so rows come with all columns in
	 * the provider's default order. The caller owns the returned cursor, must close it, and must
	 * handle a null result.
	 */
	private static final Cursor openCursor() {
		return WDAppManager.getResolver().query(Uri.parse(SmsInbox.inboxUri), null, null, null, null);
	}

	/**
	 * Starts or restarts iteration and binds the first row. It returns false when no cursor could
	 * be obtained or the inbox is empty.
	 */
	public static final boolean moveToFirst() {
		// An existing cursor is refreshed in place with requery, so a second call sees messages
		// added or deleted since the first, without opening a new cursor.
		if(cursor!=null)
			cursor.requery();
		else
			cursor = openCursor();
		boolean result=true;
		// When the inbox is empty, the shared cursor is left open. Only moveToNext running past
		// the last row, or an explicit closeCursor, releases it.
		if(cursor!=null && cursor.moveToFirst())
			bindCursor(cursor);
		else
			result=false;
		return result;
	}
	
	/**
	 * Counts all inbox rows with its own cursor, independent of the shared iteration cursor and
	 * its position. It returns 0 if the query yields no cursor.
	 */
	public static final int getCount(){
		int result=0;
		Cursor c=null;
		try{
			c=openCursor();
			if(c!=null)
				result=c.getCount();
		}
		finally{
			// This runs in finally, so the temporary cursor is released even if getCount throws.
			if(c!=null)
				c.close();
		}
		return result;
	}
	
	/**
	 * Advances the shared cursor and binds the new row. On reaching the end, it closes the cursor
	 * and returns false.
	 */
	public static final boolean moveToNext() throws WDException {
		// Thrown when moveToFirst was never called, and also after a previous iteration ended,
		// because closeCursor sets the field back to null.
		if(cursor==null)
			throw new WDException(WDMSG.getMessage(strings[0]));
		boolean result=true;
		if(cursor.moveToNext()) {
			bindCursor(cursor);
			result=true;
		}
		else {
			// Closing here means one more call to moveToNext throws instead of returning false
			// again, until moveToFirst opens a new cursor.
			closeCursor();
			result=false;
		}
		return result;
	}
	
	/**
	 * Deletes the message at a 1-based index, numbered like the index bindCursor publishes. It
	 * returns true only if the provider reports at least one deleted row. If no cursor can be
	 * opened, it returns false without throwing.
	 */
	public static final boolean deleteMessage(int p_pos)throws WDException {
		// This local variable hides the static field of the same name, which is why the shared
		// cursor is reached below through the SmsInbox qualifier.
		Cursor cursor=null;
		boolean result=false;
		try{
			cursor=openCursor();
			if(cursor!=null) {
				// Converts the 1-based index to a cursor position. For example, p_pos 1 becomes
				// row 0, while p_pos 0 becomes -1, which moveToPosition rejects, leading to the
				// exception below.
				p_pos--;
				if(cursor.moveToPosition(p_pos) && !cursor.isAfterLast() && !cursor.isBeforeFirst()) {
					int index = cursor.getColumnIndex(SmsInbox.idColumn);
					int id=-1;
					// Without an id column, id stays -1 and is still appended to the delete URI
					// below.
					if (index != -1)
						id = cursor.getInt(index);
					index = cursor.getColumnIndex(SmsInbox.dateColumn);
					long date=-1;
					if (index != -1)
						date = cursor.getLong(index);
					// The row id is appended to a base URI, and the row's date is bound as the
					// single selection argument. The delete therefore targets the row whose id and
					// date were read from this same row.
					int msgCount = WDAppManager.getResolver().delete(Uri.parse(strings[2] + id), strings[3], new String[]{String.valueOf(date)}); 
					if (msgCount > 0) {
						result=true;
						// Refreshes the shared iteration cursor so its rows follow the deletion.
						// The WDAPISMS variables are not rebound until the next move call.
						if(SmsInbox.cursor!=null && !SmsInbox.cursor.isClosed())
							SmsInbox.cursor.requery();
					}
				}
				else
					throw new WDException(WDMSG.getMessage(strings[1]));
			}
		}
		finally{
			if(cursor!=null)
				cursor.close();
		}
		return result;
	}
	
	/**
	 * Sends the text held in WDAPISMS.Message to WDAPISMS.Numero. It checks the inputs first, each
	 * check raising its own message, and returns normally only when the send task reports
	 * Activity.RESULT_OK.
	 */
	public static final void sendMessage()throws WDException {
		String num=WDAPISMS.Numero.getString();
		if(num.equals(""))
			throw new WDException(WDMSG.getMessage(strings[189]));
		String txt=WDAPISMS.Message.getString();
		// The 160-character limit is checked before the replacement below, so the count is taken
		// on the text as the caller supplied it.
		if(txt.length()>160)
			throw new WDException(WDMSG.getMessage(strings[194]));
		txt=StringHelper.replace(txt,strings[187],"\n");
		if(!WDProjet.getInstance().isExecDansEmulateur()) {
			// The number is rewritten only on a device, and only for type 1. For example, with
			// prefix "+44" the number "0123" becomes "+44123". An empty prefix leaves the number
			// unchanged.
			if(WDAPISMS.TypeNumero.opEgal(1)) {
				String pref=WDAPISMS.PrefixeNational.getString();
				// Remplacement du 0 initial par le préfixe national
				if(num.indexOf('0')==0 && !pref.equals(""))
					num=pref+num.substring(1);
				if(num.indexOf('+')!=0)
					num=""+num;
			}
		}
		// Validation runs after any prefix rewrite, so the number that is checked is the one
		// actually sent.
		if(!PhoneNumberUtils.isWellFormedSmsAddress(num))
			throw new WDException(WDMSG.getMessage(strings[192]));
		Task<Integer> task=new SmsSendTask(txt, num);
		try{
			// Any exception from execute, such as one raised on timeout, is caught below and
			// rethrown as a WDException, with the cause's message attached.
			task.execute(1, "", timeout);
		}
		catch (Exception e) {
			throw new WDException(WDMSG.getMessage(strings[191]),e.getMessage());
		}
		
		Integer retour=task.getResult();
		// A missing result is turned into -16, so it reaches its own case below instead of causing
		// a NullPointerException on unboxing.
		if(retour==null)
			retour=Integer.valueOf(-16);
		// Activity.RESULT_OK is the only case that returns normally. Three known SmsManager errors
		// share one formatted message with a specific detail entry.
		switch (retour.intValue()) {
			case Activity.RESULT_OK:break;
			
			case SmsManager.RESULT_ERROR_RADIO_OFF:
				throw new WDException(WDMSG.formatMessage(strings[188],strings[185]));
			case SmsManager.RESULT_ERROR_NULL_PDU:
				throw new WDException(WDMSG.formatMessage(strings[188],strings[193]));
			case SmsManager.RESULT_ERROR_NO_SERVICE:
				throw new WDException(WDMSG.formatMessage(strings[188],strings[190]));
			
			case -16:
				throw new WDException(WDMSG.getMessage(strings[186]));
			// Any other code, for example SmsManager.RESULT_ERROR_GENERIC_FAILURE, gets the same
			// message as a failed execute call.
			default:
				throw new WDException(WDMSG.getMessage(strings[191]));
		}
	}

	/**
	 * Package-private so other classes in this package can release the shared cursor. Calling it
	 * when nothing is open does nothing.
	 */
	static final void closeCursor() {
		if (SmsInbox.cursor != null) {
			SmsInbox.cursor.close();
			// Clearing the field makes the next moveToFirst open a fresh cursor instead of
			// requerying a closed one, and makes moveToNext throw.
			SmsInbox.cursor = null;
	    }
	}

	/**
	 * XORs each character with a key chosen by its position, modifying the passed array in place.
	 * Because XOR undoes itself, running the result through again would restore the input.
	 */
	private static String decode(char[] assignedData) {
		char[] data = assignedData;
		// XOR avec une clé cyclique de 5 valeurs
		int i = 0;
		char ch = 0;
		int v0 = 0;
		int v1 = 0;
		final int len = data.length;
		while (len > i) {
			ch = data[i];
			v0 = ch;
			// The key repeats every five characters. For example, index 7 uses the value for case
			// 2, because 7 % 5 is 2.
			switch (i % 5) {
			case 0:
				v1 = 37;
				break;
			case 1:
				v1 = 1;
				break;
			case 2:
				v1 = 34;
				break;
			case 3:
				v1 = 57;
				break;
			default:
				v1 = 52;
				break;
			}
			v0 ^= v1;
			data[i] = (char) v0;
			i++;
		}
		// Interning makes equal decoded strings share one instance across the table and the column
		// fields.
		String res = new String(data).intern();
		return res;
	}

	/**
	 * Turns the literal into a char array for decode. A single-character input is XORed with 52
	 * first, so its character is changed twice in total: with 52 here, then with 37 in decode,
	 * since it sits at index 0. Empty and longer inputs pass through unchanged.
	 */
	private static char[] toCharArrayKey(String key) {
		char[] data = key.toCharArray();
		if (data.length == 1)
			data[0] = (char) (data[0] ^ 52);
		return data;
	}
}
