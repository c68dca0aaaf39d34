package fr.pcsoft.wdjava.framework.indirection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Procédure du projet appelée par son nom : une méthode publique de la fenêtre en cours (procédure locale) ou du
 * projet (procédure globale), dont le nom est celui de la procédure sans tenir compte de la casse.
 */
public class WDCallback
{
	private final Object cible;
	private final Method methode;

	private WDCallback(Object cible, Method methode)
	{
		this.cible = cible;
		this.methode = methode;
	}

	/**
	 * @param nbParametre nombre de paramètres de la procédure, -1 pour un nombre quelconque
	 * @return la procédure ; une procédure introuvable est une erreur
	 */
	public static WDCallback chercherProcedure(String nom, int nbParametre)
	{
		for (Object cible : new Object[] { WDAppelContexte.getContexte().getFenetreEnCours(), WDProjet.getInstance() })
		{
			if (cible == null)
				continue;
			for (Method methode : cible.getClass().getDeclaredMethods())
				if (Modifier.isPublic(methode.getModifiers()) && methode.getName().equalsIgnoreCase(nom)
					&& (nbParametre < 0 || methode.getParameterCount() == nbParametre))
					return new WDCallback(Modifier.isStatic(methode.getModifiers()) ? null : cible, methode);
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
			Object resultat = methode.invoke(cible, (Object[]) parametres);
			return resultat instanceof Boolean ? new WDBooleen((Boolean) resultat) : (WDObjet) resultat;
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new WDException(e.getCause().getMessage());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
