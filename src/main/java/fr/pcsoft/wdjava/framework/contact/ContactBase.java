package fr.pcsoft.wdjava.framework.contact;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;

/**
 * Accès aux contacts : existence et suppression d'un contact, et les activités de l'application Contacts
 * (affichage, modification, choix, création) lancées depuis l'activité en cours.
 */
public class ContactBase
{
	/**
	 * @return vrai si l'URI désigne une ligne existante
	 */
	protected static boolean exists(Uri uri)
	{
		// Asking only for _ID is enough to test existence.
		Cursor cur = WDAppManager.getResolver().query(uri, new String[] { BaseColumns._ID }, null, null, null);
		try
		{
			// A null cursor counts as no such row.
			return cur != null && cur.getCount() > 0;
		}
		finally
		{
			// Closed even when getCount throws.
			CursorUtils.close(cur);
		}
	}

	protected static void delete(Uri uri)
	{
		// The deleted count is ignored, so a missing contact is removed silently.
		WDAppManager.getResolver().delete(uri, null, null);
	}

	protected static void openContactUri(Uri uri)
	{
		// Does not wait: the call returns as soon as the activity is started.
		ActivityHelper.getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	/**
	 * @return vrai si la modification a été validée
	 */
	protected static boolean editContactUri(Uri uri) throws ContactException
	{
		// Both false and a missing result (null) count as not validated.
		return Boolean.TRUE.equals(demander(Intent.ACTION_EDIT, uri).getResult());
	}

	/**
	 * Fait choisir un contact.
	 *
	 * @param bActif critère de l'appelant, que l'activité de choix ne reçoit pas
	 * @return l'identifiant du contact choisi (le dernier de l'URI de la réponse), -1 si le choix n'a pas été validé
	 */
	protected static long searchContactId(Uri uri, boolean bActif) throws ContactException
	{
		return idReponse(demander(Intent.ACTION_PICK, uri));
	}

	/**
	 * Fait créer un contact par l'application Contacts.
	 *
	 * @param bActif critère de l'appelant, que l'activité de création ne reçoit pas
	 * @return l'identifiant du contact créé (le dernier de l'URI de la réponse), -1 si la création n'a pas été validée
	 */
	protected static long create(Uri uri, boolean bActif) throws ContactException
	{
		return idReponse(demander(Intent.ACTION_INSERT, uri));
	}

	private static long idReponse(PendingContactRequest demande)
	{
		return Boolean.TRUE.equals(demande.getResult()) && demande.reponse != null ? ContentUris.parseId(demande.reponse) : -1L;
	}

	/**
	 * Lance l'activité de l'application Contacts et attend sa réponse.
	 *
	 * @return la demande, avec sa réponse
	 */
	private static PendingContactRequest demander(String action, Uri uri) throws ContactException
	{
		PendingContactRequest demande = new PendingContactRequest(new Intent(action, uri));
		try
		{
			// Waits for the answer before returning.
			demande.execute(0, "", 0);
		}
		catch (Exception e)
		{
			// Any failure, runtime ones included, becomes a ContactException; only its message is
			// kept.
			throw new ContactException(e.getMessage());
		}
		return demande;
	}
}
