/*
 * For-each walk over a ContactSourceList that adds a type check to the base checks: a loop
 * variable whose extended type differs from the list's element type raises an error naming both
 * types. All other iteration behaviour comes from ParcoursCollection.
 */
package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.ElementCollection;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.pourtout.parcours.ParcoursCollection;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.util.TextCodec;

class ContactSourceParcours
  extends ParcoursCollection
{
  private static final String TITLE;
  final ContactSourceList   owner;

  /**
   * When built by ContactSourceList, list and collection are the same object; owner is kept with
   * its concrete type for getTypeElement.
   */
  ContactSourceParcours(ContactSourceList list, ElementCollection collection, WDObjet variable, WDObjet fin, WDObjet pas, boolean bAfficherMessage, boolean bAppelPendantEvenement) {
    super(collection, variable, fin, pas, bAfficherMessage, bAppelPendantEvenement);
    owner = list;
  }

  // Raises an error when the loop variable is not of the element type
  @Override
  protected void checkTypeMatch()
  {
    // The base check runs first; the added test then requires exactly the list's type code, 2012.
    super.checkTypeMatch();
    
    if (loopVariable.getTypeVarExt() != owner.getTypeElement()) {
      WDErreurManager.raiseError(WDMSG.getMessageWithParams(TITLE, loopVariable.getNomType(), TextCodec.getTypeName(owner.getTypeElement())));
    }
  }
  
  static
  {
    // Message id for the type-mismatch error, with the variable's type name and the element type
    // name as parameters.
    TITLE = decode("");
  }
  
  private static String decode(String text)
  {
    int i = 0;
    // Same cycling XOR with this class's own mask and the single-character key 0x7F.
    int[] mask = { 32, 14, 41, 83, 127 };
    int j = mask.length;
    
    char[] chars = prepareChars(text);
    int k = chars.length;
    for (i = 0; i < k; i++)
    {
      int m = chars[i];
      m ^= mask[(i % j)];
      chars[i] = ((char)m);
    }
    return new String(chars).intern();
  }
  
  private static char[] prepareChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x7F));
    }
    return chars;
  }
}
