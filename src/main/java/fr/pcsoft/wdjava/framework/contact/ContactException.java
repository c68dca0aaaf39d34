/*
 * Checked exception that the contact operations throw, carrying a message and, optionally, a
 * detail, both handed to the framework base exception.
 */
package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.exception.FrameworkBaseException;

public class ContactException extends FrameworkBaseException
{
  public ContactException(String message)
  {
    super(message);
  }
  
  public ContactException(String message, String detail)
  {
    super(message, detail);
  }
}
