/*
 * Loads the framework's messages once, from the messages.properties resource beside this class
 * read as UTF-8, and formats them by key. Every public method funnels into formatMessage, which
 * falls back to the key itself when it is absent and fills numbered placeholders; the other
 * methods only fix how many parameters are passed.
 */
package fr.pcsoft.wdjava.framework.ressource.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Messages du framework, lus par clé dans messages.properties ; %1, %2... reçoivent les paramètres.
 * Une clé inconnue est rendue telle quelle.
 */
public final class WDMSG
{
	private static final Properties messages = new Properties();

	static
	{
		try (InputStream in = WDMSG.class.getResourceAsStream("messages.properties"))
		{
			messages.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			// A read error is rethrown unchecked, so class initialization fails and the first use
			// of WDMSG throws.
			throw new IllegalStateException(e);
		}
	}

	private WDMSG()
	{
	}

	public static String formatMessage(String cle, String... parametres)
	{
		String texte = messages.getProperty(cle, cle);
		// Replaces from the highest index down so that %1 cannot consume the start of %10: with
		// ten parameters, %10 is handled before %1. A null parameter is written as the text
		// "null".
		for (int i = parametres.length; i > 0; i--)
			texte = texte.replace("%" + i, String.valueOf(parametres[i - 1]));
		return texte;
	}

	public static String getMessage(String cle)
	{
		return formatMessage(cle);
	}

	public static String getText(String cle)
	{
		return formatMessage(cle);
	}

	public static String getMessageErreur(String cle)
	{
		return formatMessage(cle);
	}

	public static String getErrorMessage(String cle)
	{
		return formatMessage(cle);
	}

	public static String getMessageFormate(String cle, String parametre)
	{
		return formatMessage(cle, parametre);
	}

	public static String getMessageWithParam(String cle, String parametre)
	{
		return formatMessage(cle, parametre);
	}

	public static String getMessageWithParams(String cle, String parametre1, String parametre2)
	{
		return formatMessage(cle, parametre1, parametre2);
	}

	public static String format(String cle, String parametre1, String parametre2)
	{
		return formatMessage(cle, parametre1, parametre2);
	}

	public static String formatMessageTwoParams(String cle, String parametre1, String parametre2)
	{
		return formatMessage(cle, parametre1, parametre2);
	}
}
