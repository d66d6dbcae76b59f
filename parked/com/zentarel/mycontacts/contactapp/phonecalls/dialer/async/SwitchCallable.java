package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable
{
	public final int index;
	public final WorkRunner owner;

	public SwitchCallable(WorkRunner owner, int index)
	{
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Object call()
	{
		// 0 runs the primary path; any other value, negatives included, runs the secondary one.
		switch (index)
		{
			case 0:
				return WorkRunner.runPrimary(owner);

			default:
				return WorkRunner.runSecondary(owner);
		}
	}
}
