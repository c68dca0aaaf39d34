/*
 * Adds one check to a collection traversal: the loop variable's external type must equal the
 * element type of the owning collection. A mismatch raises an error whose message is built from
 * errorFormat, the variable's type name and the element's type name. errorFormat is computed once,
 * in the static initializer.
 */
package fr.pcsoft.wdjava.framework.collection;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.pourtout.parcours.ParcoursCollection;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.util.TextCodec;

class TypeCheckAction extends ParcoursCollection {

	private static final String errorFormat;

	static {
		errorFormat = decrypt(prepareChars(""));
	}

	private static String decrypt(final char[] arg) {
		final int lg = arg.length;
		// Each char is XORed with a key chosen by its index modulo 5 (index 7 gives 7 % 5 = 2, so
		// key 14), and the resulting string is interned.
		for (int i = 0; i < lg; ++i) {
			char caractere = arg[i];
			switch (i % 5) {
			case 0:
				caractere ^= 89;
				break;
			case 1:
				caractere ^= 72;
				break;
			case 2:
				caractere ^= 14;
				break;
			case 3:
				caractere ^= 39;
				break;
			default:
				caractere ^= 106;
				break;
			}
			arg[i] = caractere;
		}
		return new String(arg).intern();
	}

	private static char[] prepareChars(final String arg) {
		final char carac[] = arg.toCharArray();
		// Masque supplémentaire pour les chaines de moins de deux caractères
		if (carac.length == 1) {
			carac[0] = (char) (carac[0] ^ (0 | (1 << 6)));
			carac[0] = (char) (carac[0] ^ (0 | (1 << 5)));
			carac[0] = (char) (carac[0] ^ (0 | (1 << 3)));
			carac[0] = (char) (carac[0] ^ (0 | (1 << 1)));
		}
		return carac;
	}

	final ElementCollection owner;

	TypeCheckAction(final ElementCollection owner, final ElementCollection collection, final WDObjet variable,
			final WDObjet fin, final WDObjet pas, boolean bAfficherMessage, boolean bAppelPendantEvenement) {
		super(collection, variable, fin, pas, bAfficherMessage, bAppelPendantEvenement);
		this.owner = owner;
	}

	@Override
	protected void verifyType() {
		super.verifyType();
		// The base checks run first. The two type values are then compared with !=, so any
		// difference raises the error.
		if (loopVariable.getTypeVarExt() != owner.getTypeElement())
			{
			WDErreurManager.raiseError(WDMSG.format(errorFormat, loopVariable.getNomType(),
					TextCodec.getTypeName(owner.getTypeElement())));
			}
	}
}
