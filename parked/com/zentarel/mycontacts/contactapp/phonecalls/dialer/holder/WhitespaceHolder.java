/*
 * Abstract holder exposing one JsonWhitespace instance, created when this class is initialized and
 * shared by all readers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.JsonWhitespace;

import java.io.Serializable;

public abstract class WhitespaceHolder implements Serializable {
  private static final long serialVersionUID = 1L;
  
  public final static JsonWhitespace whitespace = new JsonWhitespace();
}
