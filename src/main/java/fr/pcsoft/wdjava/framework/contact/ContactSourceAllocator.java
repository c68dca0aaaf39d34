/*
 * Factory the framework array calls to create empty WDContactSource elements; it reports
 * WDContactSource as the element class, 111 as the type code and no dynamic allocation.
 */
package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.allocation.IWDAllocateur;

final class ContactSourceAllocator
  implements IWDAllocateur
{
  @Override
  public WDObjet creerInstance()
  {
    return new WDContactSource();
  }
  
  @Override
  public Class getClasseWD()
  {
    return WDContactSource.class;
  }
  
  @Override
  public int getTypeWL()
  {
    return 111;
  }
  
  @Override
  public boolean isDynamique()
  {
    return false;
  }
}
