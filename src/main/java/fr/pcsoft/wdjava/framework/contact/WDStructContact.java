/*
 * Holds the record of the current contact in static fields that all callers share, for the older
 * contact handling: one value object per field plus an array of e-mail addresses. reset() empties
 * every field and swaps in a fresh e-mail array, so a read sees either the last contact loaded or
 * an empty record.
 */
package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.DynamicArray;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Structure Contact de l'ancienne gestion des contacts : la fiche du contact courant.
 */
public class WDStructContact
{
	/** Vrai quand aucun contact n'est en cours (le parcours est sorti des contacts). */
	public static WDObjet EnDehors = new WDBooleen();
	public static WDObjet ID = new WDEntier();
	public static WDObjet Nom = new WDChaineU();
	public static WDObjet Prenom = new WDChaineU();
	public static WDObjet Notes = new WDChaineU();
	/**
	 * The count is stored as its own value and is not derived from the size of Email; reset()
	 * clears it with the other fields.
	 */
	public static WDObjet NbEmail = new WDEntier();
	/**
	 * Not final, because reset() replaces it: code that kept an earlier reference still holds the
	 * released array, not the new one.
	 */
	public static DynamicArray Email = nouveauxEmails();
	public static WDObjet TelephoneDomicile = new WDChaineU();
	public static WDObjet TelephoneBureau = new WDChaineU();
	public static WDObjet TelephoneMobile = new WDChaineU();
	public static WDObjet TelephoneMobileBureau = new WDChaineU();
	public static WDObjet FaxDomicile = new WDChaineU();
	public static WDObjet FaxBureau = new WDChaineU();
	public static WDObjet TelephonePager = new WDChaineU();
	public static WDObjet AdresseDomicile = new WDChaineU();
	public static WDObjet EtatDomicile = new WDChaineU();
	public static WDObjet VilleDomicile = new WDChaineU();
	public static WDObjet PaysDomicile = new WDChaineU();
	public static WDObjet AdresseBureau = new WDChaineU();
	public static WDObjet EtatBureau = new WDChaineU();
	public static WDObjet VilleBureau = new WDChaineU();
	public static WDObjet PaysBureau = new WDChaineU();
	public static WDObjet Societe = new WDChaineU();
	public static WDObjet Service = new WDChaineU();

	/**
	 * All members are static, so the class is only used through them and is never instantiated.
	 */
	private WDStructContact()
	{
	}

	/**
	 * The array is built from the same arguments at class load and on every reset, so a reset
	 * array starts out like the first one.
	 */
	private static DynamicArray nouveauxEmails()
	{
		return new DynamicArray(1, new int[] { 0 }, 0, WDChaine.TYPE_UNICODE);
	}

	/**
	 * Vide la fiche.
	 */
	public static void reset()
	{
		// Each field in this list is cleared in place. Email is not in the list; it is released
		// and replaced below instead.
		for (WDObjet champ : new WDObjet[] { EnDehors, ID, Nom, Prenom, Notes, NbEmail, TelephoneDomicile, TelephoneBureau,
			TelephoneMobile, TelephoneMobileBureau, FaxDomicile, FaxBureau, TelephonePager, AdresseDomicile, EtatDomicile,
			VilleDomicile, PaysDomicile, AdresseBureau, EtatBureau, VilleBureau, PaysBureau, Societe, Service })
			champ.razVariable();
		// The old array is released before the field is pointed at a new array.
		Email.release();
		Email = nouveauxEmails();
	}
}
