/*
 * Walks a CursorCollection with the generic ParcoursCollection loop, passing the collection as the
 * model. It adds one check: the loop variable's external type must equal the collection's element
 * type. If the types differ, it raises an error that names both types.
 */
package fr.pcsoft.wdjava.framework.poo.cursor;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.ElementCollection;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.pourtout.parcours.ParcoursCollection;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.util.TextCodec;

class CursorParcours
extends ParcoursCollection
{
	private final CursorCollection owner;
	
	/**
	 * Same scheme as in CursorCollection, with its own five keys picked by index modulo 5.
	 */
	private final static String decode(char[] buffer)
	{
		int len = buffer.length;
		char ch;
		for (int i = 0; len > i; ++i)
		{
			ch = buffer[i];
			switch (i % 5)
			{
				case 0:
					ch ^= 73;
					break;
				case 1:
					ch ^= 58;
					break;
				case 2:
					ch ^= 10;
					break;
				case 3:
					ch ^= 81;
					break;
				default:
					ch ^= 21;
					break;
			}
			
			buffer[i] = ch;
		}
		return new String(buffer).intern();
	}
	
	private final static char[] toChars(String str)
	{
		char[] ch = str.toCharArray();
		if (ch.length == 1) ch[0] ^= 21;
		return ch;
	}
	
	/**
	 * Takes two parameters: the loop variable's type name and the expected element type name.
	 */
	private final static String messageFormat = decode(toChars(""));
	
	CursorParcours(CursorCollection listeHorsLigneDonnees, ElementCollection xModele, WDObjet expressionParcourir, WDObjet expressionFinParcours, WDObjet expressionPas, boolean afficherMessage, boolean appelPendantEvenement)
	{
		super(xModele, expressionParcourir, expressionFinParcours, expressionPas, afficherMessage, appelPendantEvenement);
		// The collection is kept here for the element-type check.
		owner = listeHorsLigneDonnees;
	}
	
	@Override
	protected void checkLoopVariable() 
	{
		// The parent's checks run first, and only then is the element type compared.
		super.checkLoopVariable();
		// La variable de parcours doit avoir le type des éléments de la collection
		if (loopVariable.getTypeVarExt() != owner.getTypeElement()) {
            WDErreurManager.raiseError(WDMSG.formatMessageTwoParams(messageFormat, loopVariable.getNomType(), TextCodec.typeName(owner.getTypeElement())));
        }
	}
}
