package fr.pcsoft.wdjava.framework.poo;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Objet d'une classe du langage.
 */
public abstract class ObjetPOO extends WDObjet
{
}
