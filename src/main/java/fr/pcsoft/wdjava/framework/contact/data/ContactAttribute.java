package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.utils.CursorUtils;

/**
 * Classe de base pour tous les records d'attribut.
 */
public abstract class ContactAttribute extends ContactRecord {
	/**
	 * Clés des colonnes du type et du libellé.
	 */
	private final static String[] columnNames = new String[] { decodeString( stringToChars( "" ) ), decodeString( stringToChars( "" ) ) };

	/**
	 * le type d'attribut (stocké sous sa valeur normalisé)
	 */
	protected int type = 0;
	/**
	 * le libellé de l'attribut
	 */
	protected String label = "";

	/**
	 * Construction d'un objet par défaut.
	 */
	public ContactAttribute() {
	}

	/**
	 * Construction un objet à partir de la ligne courante d'un curseur
	 * @param cur
	 *            un curseur.
	 */
	public ContactAttribute( Cursor cur ) {
		super( cur );
		type = normalizeType( CursorUtils.getInt( cur, columnNames[0] ) );
		label = CursorUtils.getString( cur, columnNames[1] );
	}

	/**
	 * Modifie le libellé de l'attribut.
	 * @param _value
	 *            le nouveau libellé.
	 */
	private final void setLabel( String _value ) {
		if( !label.equals( _value ) ) {
			label = _value;
			modified = (id >= 0L);
		}
	}

	/**
	 * Renvoie le label de l'attribut.
	 * @return le label.
	 */
	private final String getLabel() {
		return label;
	}

	/**
	 * Décode une chaîne de caractères.
	 * @param src
	 *            la chaîne de caractères à décoder.
	 * @return la chaîne de caractères décodée.
	 */
	private final static String decodeString( char[] src ) {
		int l_l = src.length;
		int l_prev;
		for( int i = 0; l_l > i; i++ ) {
			l_prev = src[i];
			switch( ( i % 5 ) ) {
				case 0:
					src[i] = (char) ( 53 ^ l_prev );
					break;
				case 1:
					src[i] = (char) ( 116 ^ l_prev );
					break;
				case 2:
					src[i] = (char) ( 70 ^ l_prev );
					break;
				case 3:
					src[i] = (char) ( 82 ^ l_prev );
					break;
				default:
					src[i] = (char) ( 101 ^ l_prev );
					break;
			}
		}

		return new String( src ).intern();
	}

	/**
	 * Transforme une chaîne de caractères en tableau de caractères (le premier caractère d'une
	 * chaîne de moins de deux caractères est combiné par xor avec 'e').
	 * @param _s
	 *            la chaîne de caractères à transformer.
	 * @return le tableau de caractères.
	 */
	private final static char[] stringToChars( String _s ) {
		char[] l_r = _s.toCharArray();
		if( l_r.length == 1 ) {
			l_r[0] ^= 'e';
		}
		return l_r;
	}

	protected abstract int normalizeType( int _type );

	/**
	 * Renvoie un opérateur de mise à jour des champs connus de l'attribut (stockage).
	 * @param idDonnee
	 *            un identifiant transmis à l'opérateur parent.
	 * @return un opérateur de mise à jour.
	 */
	@Override
	public ContentProviderOperation.Builder buildUpdate( long idDonnee ) {
		return super.buildUpdate( idDonnee ).withValue( columnNames[0], type ).withValue( columnNames[1], label );
	}

	/**
	 * Copie des propriétés depuis un autre attribut.
	 * @param _c
	 *            l'attribut source de la copie.
	 */
	protected void copyFrom( ContactAttribute _c ) {
		super.copyFrom( _c );
		type = normalizeType( _c.type );
		label = _c.label;
	}

	/**
	 * @see fr.pcsoft.wdjava.framework.contact.data.ContactRecord#buildInsert()
	 */
	@Override
	public ContentProviderOperation.Builder buildInsert() {
		return super.buildInsert().withValue( columnNames[0], type ).withValue( columnNames[1], label );
	}

	/**
	 * @see fr.pcsoft.wdjava.framework.contact.data.ContactRecord#getProp(fr.pcsoft.wdjava.framework.EWDPropriete)
	 */
	@Override
	public WDObjet getProp( EWDPropriete _nPropriete ) {
		WDObjet l_prop = null;
		switch( _nPropriete ) {
			case PROP_ETIQUETTE :
				l_prop = new WDChaine( getLabel() );
				break;
			case PROP_TYPE :
				l_prop = new WDChaine( getType() );
				break;
			default :
				l_prop = super.getProp( _nPropriete );
		}
		return l_prop;
	}

	/**
	 * Renvoie le type (normalisé).
	 * @return le type normalisé.
	 */
	@Override
	public WDObjet getType() {
		return new WDEntier( type );
	}

	/**
	 * Remet la structure dans l'état initial (voir constructeur sans paramètre).
	 */
	@Override
	public void razVariable() {
		super.razVariable();
		type = 0;
		label = "";
	}

	/**
	 * Libère les ressources allouées à l'attribut.
	 * @see fr.pcsoft.wdjava.framework.contact.data.ContactRecord#release()
	 */
	@Override
	public void release() {
		label = null;
	}

	/**
	 * @see fr.pcsoft.wdjava.framework.contact.data.ContactRecord#setProp(fr.pcsoft.wdjava.framework.EWDPropriete, int)
	 */
	@Override
	public void setProp( EWDPropriete _nPropriete, int _iValue ) {
		switch( _nPropriete ) {
			case PROP_TYPE :
				setType( _iValue );
				break;
			default :
				super.setProp( _nPropriete, _iValue );
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.framework.contact.data.ContactRecord#setProp(fr.pcsoft.wdjava.framework.EWDPropriete, fr.pcsoft.wdjava.framework.WDObjet)
	 */
	@Override
	public void setProp( EWDPropriete _nPropriete, WDObjet _value ) {
		switch( _nPropriete ) {
			case PROP_ETIQUETTE :
				setLabel( _value.getString() );
				break;
			case PROP_TYPE :
				setType( _value.getInt() );
				break;
			default :
				super.setProp( _nPropriete, _value );
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.framework.contact.data.ContactRecord#setProp(fr.pcsoft.wdjava.framework.EWDPropriete, java.lang.String)
	 */
	@Override
	public void setProp( EWDPropriete _nPropriete, String _sValue ) {
		switch( _nPropriete ) {
			case PROP_ETIQUETTE :
				setLabel( _sValue );
				break;
			default :
				super.setProp( _nPropriete, _sValue );
		}
	}

	/**
	 * Modifie le type normalisé de l'attribut.
	 * @param _value
	 *            le nouveau type normalisé.
	 */
	@Override
	public void setType( int _value ) {
		if( type != _value ) {
			type = _value;
			modified = (id >= 0L);
		}
	}
}
