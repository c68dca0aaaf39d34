package fr.pcsoft.wdjava.framework.indirection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Procédure du projet appelée par son nom : une procédure locale de la fenêtre en cours ou d'une fenêtre interne ouverte
 * dans ses champs, que le code généré écrit comme la méthode publique fWD_&lt;nom&gt; (le nom sans tenir compte de la
 * casse, cf. fWD_load_Looper et initExecProcLocale("Load_Looper")). Le projet ne déclare aucune collection de
 * procédures globales (setNomCollectionProcedure) : il n'y en a pas d'autre à chercher.
 */
public class WDCallback
{
	private final Object proprietaire;
	private final Method methode;

	private WDCallback(Object proprietaire, Method methode)
	{
		this.proprietaire = proprietaire;
		this.methode = methode;
	}

	/**
	 * @param nbParametre nombre de paramètres de la procédure, -1 pour un nombre quelconque
	 * @return la procédure ; une procédure introuvable est une erreur
	 */
	public static WDCallback chercherProcedure(String nom, int nbParametre)
	{
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreEnCours();
		List<Object> fenetres = new ArrayList<>();
		// Without a current window there is nothing to search, and the lookup ends in the error.
		if (fenetre != null)
		{
			// The current window is searched first, then its internal windows; the first match
			// wins.
			fenetres.add(fenetre);
			fenetres.addAll(fenetre.getFenetresInternes());
		}
		for (Object proprietaire : fenetres)
		{
			// Only methods declared by the generated class itself are seen, not inherited ones.
			// Their order is not fixed, so if several methods match, which one is found is not
			// fixed either.
			for (Method methode : proprietaire.getClass().getDeclaredMethods())
				if (Modifier.isPublic(methode.getModifiers()) && methode.getName().equalsIgnoreCase("fWD_" + nom)
					&& (nbParametre < 0 || methode.getParameterCount() == nbParametre))
					return new WDCallback(proprietaire, methode);
		}
		WDErreurManager.raiseError(WDMSG.formatMessage("PROCEDURE_INCONNUE", nom));
		return null;
	}

	public int getNbParametre()
	{
		return methode.getParameterCount();
	}

	/**
	 * Appelle la procédure.
	 *
	 * @param parametres un paramètre par paramètre de la procédure
	 * @param option 0
	 * @return la valeur renvoyée par la procédure, null si elle n'en renvoie pas
	 */
	public WDObjet executerProcedureCallback(WDObjet[] parametres, int option)
	{
		try
		{
			// The cast to Object[] passes the array as the argument list, not as a single
			// argument. A procedure without a return value yields null.
			return (WDObjet) methode.invoke(proprietaire, (Object[]) parametres);
		}
		catch (InvocationTargetException e)
		{
			// Runtime errors from the procedure propagate unchanged. Checked ones become a
			// WDException carrying their message.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new WDException(e.getCause().getMessage());
		}
		catch (IllegalAccessException e)
		{
			// Rethrown unchecked, since callers do not declare reflection errors.
			throw new IllegalStateException(e);
		}
	}
}
