package fr.pcsoft.wdjava.framework.collection;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

/**
 * Collection du langage : éléments numérotés à partir de 1, ajout, insertion, suppression, recherche, tri, parcours.
 */
public abstract class AbstractElementCollection extends WDObjet implements ElementCollection
{
	/**
	 * @return l'indice de l'élément ajouté à la fin
	 */
	public abstract int ajouterElement(WDObjet element);

	/**
	 * get takes indices from 1, while getElementByIndice of ElementCollection takes them from 0.
	 */
	public abstract int chercher(int nModeVerification, WDObjet[] tabParametres);

	/**
	 * @param variable variable de parcours, qui reçoit chaque élément
	 */
	public abstract IWDParcours creerParcours(WDObjet variable, WDObjet fin, WDObjet pas, WDObjet modele, boolean bAfficherMessage, boolean bAppelPendantEvenement);

	/**
	 * @return une variable du type des éléments
	 */
	public abstract WDObjet creerVariableParcours();

	/**
	 * @param nIndice indice à partir de 1
	 */
	public abstract WDObjet get(int nIndice);

	public abstract Class getClasseType();

	/**
	 * @param sNom indice (à partir de 1) écrit en texte
	 */
	public abstract WDObjet getElementByName(String sNom);

	/**
	 * Insère une copie de l'élément à la position donnée (à partir de 1).
	 */
	public abstract void insererElement(WDObjet element, WDObjet position);

	public abstract boolean isAlloue();

	/**
	 * Supprime l'élément de la position donnée (à partir de 1).
	 */
	public abstract void supprimerElement(WDObjet position);

	public abstract void supprimerTout();

	public abstract void trier(int nModeTri, WDObjet critere);
}
