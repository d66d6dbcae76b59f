/*
 * Abstract base for Tagged workers that passes zero for both int arguments and null for the three
 * reference arguments of Callback2's constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Tagged;

public abstract class WorkerBase extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Callback2
		implements Tagged
{

	public static final int DEFAULT_VALUE = 0;

	protected WorkerBase() {
		super(DEFAULT_VALUE,null,null,null, DEFAULT_VALUE);
	}


}
