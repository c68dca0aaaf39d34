package fr.pcsoft.wdjava.framework;

/**
 * Propriétés des objets du langage (..Valeur, ..Type...).
 */
public enum EWDPropriete
{
	PROP_VALEUR,
	PROP_TYPE,
	PROP_TYPEMIME,
	PROP_LANGUE,
	PROP_CONTENU,
	PROP_TAILLEMAX,
	PROP_LECTURESEULE,
	PROP_DONNEE,
	PROP_IDENTIFIANT,
	PROP_NOM,
	PROP_RUE,
	PROP_VILLE,
	PROP_CODEPOSTAL,
	PROP_REGION,
	PROP_PAYS,
	PROP_POSITION,
	PROP_ADRESSE,
	PROP_DATEBRUTE,
	PROP_SOCIETE,
	PROP_DESCRIPTION,
	PROP_SERVICE,
	PROP_POSTE,
	PROP_PROTOCOLE,
	PROP_ETIQUETTE,
	PROP_NUMERO,
	PROP_TYPECONTENU,
	PROP_VALEURBRUTE;

	/**
	 * @return le nom de la propriété dans le langage (sans le préfixe PROP_)
	 */
	public String getNom()
	{
		// Drops the five characters of "PROP_": PROP_VALEUR gives VALEUR. Every constant must keep
		// that prefix.
		return name().substring(5);
	}
}
