/*
 * Serializable class whose loading runs three module ensureLoaded calls and initializes
 * WhitespaceHolder. Its constructor builds an AppHelper and an AdConfig3, each wrapped in an
 * AtomicReference, and keeps neither, so instances carry no state of their own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.core2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.JsonWhitespace;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.WhitespaceHolder;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCache extends SerializableBase
{
	private static final long serialVersionUID = 2;
	
	static
	{
		CoreModule.ensureLoaded();
		TypeModule.ensureLoaded();
		ValueModule.ensureLoaded();
		
		// Touching the shared instance forces its holder to initialize.
		JsonWhitespace ws = WhitespaceHolder.whitespace;
	}
	
	public ReferenceCache()
	{
		// The timestamps and both AtomicReference objects in this constructor are discarded as
		// soon as they are created.
		System.currentTimeMillis();
		new AtomicReference(new AppHelper(10));
		System.currentTimeMillis();
		new AtomicReference(new AdConfig3(10));
	}
}
