package fr.pcsoft.wdjava.framework.pourtout;

/**
 * Parcours d'une instruction POUR TOUT.
 */
public interface IWDParcours
{
	/**
	 * Passe à l'élément suivant, qui est affecté à la variable de parcours.
	 *
	 * @return false quand le parcours est terminé
	 */
	boolean suivant();
}
