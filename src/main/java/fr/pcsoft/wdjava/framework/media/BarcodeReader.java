package fr.pcsoft.wdjava.framework.media;

import android.app.Activity;

import fr.pcsoft.wdjava.framework.debug.ErrorLogger;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.Task;

public class BarcodeReader {
	public static final String URL_LIB_ZXING = decrypt(prepareChars(""));

	public static final String EXTRA_FORMAT_LU = decrypt(prepareChars(""));

	public static final String EXTRA_RESULTAT_SCAN = decrypt(prepareChars(""));

	public static final String EXTRA_FORMAT_AUTORISE = decrypt(prepareChars(""));

	private static final String formatKeyOne = decrypt(prepareChars(""));

	private static final String formatKeyTwo = decrypt(prepareChars(""));

	private static final String formatKeyThree = decrypt(prepareChars(""));

	private static final String formatKeyFour = decrypt(prepareChars(""));

	private static final String formatKeyFive = decrypt(prepareChars(""));

	private static final String formatKeySix = decrypt(prepareChars(""));

	private static final String formatKeyTen = decrypt(prepareChars(""));

	private static final String formatKeyTwentyOne = decrypt(prepareChars(""));

	private static final String formatKeyDefault = decrypt(prepareChars(""));

	/**
	 * <p>
	 * Différents codes utilisables
	 * </p>
	 * 
	 */
	private static final String valueOne = decrypt(prepareChars(""));

	private static final String valueTwo = decrypt(prepareChars(""));

	private static final String valueThree = decrypt(prepareChars(""));

	private static final String valueFour = decrypt(prepareChars(""));

	private static final String valueFive = decrypt(prepareChars(""));

	private static final String valueSix = decrypt(prepareChars(""));

	private static final String[] decodedStrings;

	/**
	 * <p>
	 * Conversion d'une chaine "de haut niveau" en une constante de format.
	 * </p>
	 * 
	 * @param p_sChaine
	 *            La chaine utilisée pour définir un format
	 * @return La constante liée au format
	 */
	private final static int lookupFormatCode(String p_sChaine) {
		if (p_sChaine.equals(formatKeyDefault))
			return 23;
		if (p_sChaine.equals(formatKeyFour))
			return 4;
		if (p_sChaine.equals(formatKeyThree))
			return 3;
		if (p_sChaine.equals(formatKeySix))
			return 6;
		if (p_sChaine.equals(formatKeyTen))
			return 10;
		if (p_sChaine.equals(formatKeyFive))
			return 5;
		if (p_sChaine.equals(formatKeyOne))
			return 1;
		if (p_sChaine.equals(formatKeyTwo))
			return 2;
		if (p_sChaine.equals(formatKeyTwentyOne))
			return 21;

		ErrorLogger.log(decodedStrings[1]);
		return 23;
	}

	/**
	 * <p>
	 * Retourne la chaine "de haut niveau" identifiant un format de code-barres.
	 * </p>
	 * 
	 * @param p_nFormat
	 *            Le format
	 * @return Une des constante "de haut niveau"
	 */
	private final static String lookupFormatKey(int p_nFormat) {
		switch (p_nFormat) {
		case 1:
			return formatKeyOne;
		case 2:
			return formatKeyTwo;
		case 3:
			return formatKeyThree;
		case 4:
			return formatKeyFour;
		case 5:
			return formatKeyFive;
		case 6:
			return formatKeySix;
		case 10:
			return formatKeyTen;
		case 21:
			return formatKeyTwentyOne;
		case 23:
			return formatKeyDefault;
		}

		ErrorLogger.log(decodedStrings[1]);
		return formatKeyDefault;
	}

	/**
	 * <p>
	 * Retourne la clef d'un format, ou une chaine vide si le format est inconnu
	 * </p>
	 * 
	 * @param p_nConstante
	 *            La constante du format
	 * @return La clef représentant la constante
	 */
	private final static String formatKeyName(int p_nConstante) {
		String sCle = "";

		if (p_nConstante == 1)
			sCle = formatKeyOne;
		else if (p_nConstante == 4)
			sCle = formatKeyFour;
		else if (p_nConstante == 3)
			sCle = formatKeyThree;
		else if (p_nConstante == 5)
			sCle = formatKeyFive;
		else if (p_nConstante == 23)
			sCle = formatKeyDefault;
		else if (p_nConstante == 2)
			sCle = formatKeyTwo;
		else if (p_nConstante == 6)
			sCle = formatKeySix;
		else if (p_nConstante == 10)
			sCle = formatKeyTen;
		else if (p_nConstante == 21)
			sCle = formatKeyTwentyOne;

		return sCle;
	}

	/**
	 * <p>
	 * Lance la lecture d'un code-barres et retourne le résultat
	 * </p>
	 * 
	 * @param p_nFormat
	 *            La constante du format à lire
	 * @return le code-barres lu, ou un code-barres vide si aucun résultat
	 *         n'a été obtenu
	 * @throws BarcodeScanException si une erreur est intervenue lors de la
	 *         lecture
	 */
	public static WDCodeBarres scanBarcode(int p_nFormat) throws BarcodeScanException {
		String sCle = formatKeyName(p_nFormat);
		Activity activity = ActivityHelper.getCurrentActivity();
		
		Task<WDCodeBarres> loader = new BarcodeScanTask(sCle, activity);
		try {
			loader.execute(0, "", 0);
		} catch (Exception ex) {
			throw new BarcodeScanException(WDMSG.getErrorMessage(decodedStrings[0]), ex.getMessage());
		}

		WDCodeBarres codeBarres = loader.getResult();
		
		if (codeBarres == null) {
			codeBarres = new WDCodeBarres();
		}

		return codeBarres;
	}

	/**
	 * <p>
	 * Retourne la chaine "de haut niveau" identifiant un paramètre.
	 * </p>
	 * 
	 * @param p_nValeur
	 *            La valeur du paramètre
	 * @return Une chaine
	 */
	private final static String lookupValue(int p_nValeur) {
		switch (p_nValeur) {
		case 1:
			return valueOne;
		case 2:
			return valueTwo;
		case 3:
			return valueThree;
		case 4:
			return valueFour;
		case 5:
			return valueFive;
		case 6:
			return valueSix;
		}

		ErrorLogger.log(decodedStrings[2]);
		return valueOne;
	}

	static {
		decodedStrings = new String[] {
				        decrypt(prepareChars(""))
				,       decrypt(prepareChars(""))
				,       decrypt(prepareChars(""))
				        };
	}

	private static String decrypt(final char[] arg) {
		final int lg = arg.length;
		for (int i = 0; i < lg; ++i) {
			char caractere = arg[i];
			switch (i % 5) {
			case 0:
				caractere ^= 75;
				break;
			case 1:
				caractere ^= 20;
				break;
			case 2:
				caractere ^= 34;
				break;
			case 3:
				caractere ^= 6;
				break;
			default:
				caractere ^= 96;
				break;
			}
			arg[i] = caractere;
		}
		return new String(arg).intern();
	}

	private static char[] prepareChars(final String arg) {
		final char carac[] = arg.toCharArray();
		// Masque supplémentaire pour les chaines de moins de deux caractères
		if (carac.length == 1) {
			carac[0] = (char) (carac[0] ^ (0 | (1 << 6)));
			carac[0] = (char) (carac[0] ^ (0 | (1 << 5)));
		}
		return carac;
	}

}
