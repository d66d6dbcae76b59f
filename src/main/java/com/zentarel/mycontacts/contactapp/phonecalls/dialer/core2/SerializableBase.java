/*
 * Abstract Serializable base with a fixed serialVersionUID of 2 and an empty constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.core2;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable
{
	private static final long serialVersionUID = 2;
	
	public SerializableBase()
	{
	}
}
