/*
 * Holds the work requests for one named enqueue, with their ids and a fixed KEEP policy, and
 * submits the enqueue as a live task on the work manager's serial executor. enqueue checks
 * mEnqueued, which only markEnqueued sets, so each call starts a new task until markEnqueued has
 * run; after that, calls log a warning and return the stored operation. hasCycle and
 * collectParentIds walk the parent continuations to find one that depends on itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import android.text.TextUtils;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.executor.ExecutorSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.CursorHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.ExistingWorkPolicy;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.LogManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.Operation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

// A named set of work requests, with optional parent continuations,
// that is enqueued at most once.
public final class WorkContinuation extends CursorHelper
{
    private static final String TAG = LogManager.createTag("WorkContinuationImpl");
    private boolean mEnqueued;
    private final List<String> mIds;
    private final List<String> mAllIds;
    private final ExistingWorkPolicy mExistingWorkPolicy;
    private Operation mOperation;
    private final List<WorkContinuation> mParents;
    private final String mName;
    private final WorkManagerAccess mWorkManagerImpl;
    private final List<? extends WorkRequest> mWork;

	public WorkContinuation(
			WorkManagerAccess workManagerImpl,
			String name,
			List<? extends WorkRequest> work)
	{
		super();
		mWorkManagerImpl = workManagerImpl;
		mName = name;
		mExistingWorkPolicy = ExistingWorkPolicy.KEEP;
		mWork = work;
		mParents = null;
		// mIds and mAllIds start with the same ids in request order; mIds is presized to the
		// request count.
		mIds = new ArrayList<>(mWork.size());
		mAllIds = new ArrayList<>();

		for (int i = 0; i < work.size(); i++)
		{
			String id = work.get(i).getId();
			mIds.add(id);
			mAllIds.add(id);
		}
	}

    /**
     * Depth-first walk in which seenIds holds the ids along the current path: this continuation's
     * ids are added, any of them found among its direct parents' ids means a cycle, and then each
     * parent is checked the same way. Example: if this continuation holds id "a" and a parent also
     * lists "a", seenIds is {a}, parentIds is {a}, and the result is true.
     */
    public static boolean hasCycle(WorkContinuation continuation, HashSet seenIds)
    {
        // Note that since we started at continuation, if any of the seen
        // IDs exist as prerequisites, then we have a prior
        // continuation depending on this, and thus a cycle!
        seenIds.addAll(continuation.mIds);
        HashSet parentIds = collectParentIds(continuation);
        for (Object seenId : seenIds)
        {
            if (parentIds.contains(seenId))
            {
                return true;
            }
        }
        List parents = continuation.mParents;
        if ((parents != null) && (!parents.isEmpty()))
        {
            for (Object parent : parents)
            {
                if (hasCycle((WorkContinuation) parent, seenIds))
                {
                    return true;
                }
            }
        }
        // Removing this continuation's ids on the way back lets an ancestor reached through two
        // sibling branches pass without being reported as a cycle.
        seenIds.removeAll(continuation.mIds);
        return false;
    }

    /**
     * Returns the union of the direct parents' mIds only, not grandparents' ids; the set is empty
     * when there are no parents.
     */
    public static HashSet collectParentIds(WorkContinuation continuation)
    {
        HashSet ids = new HashSet();
        List parents = continuation.mParents;
        if ((parents != null) && (!parents.isEmpty()))
        {
            for (Object parent : parents)
            {
                ids.addAll(((WorkContinuation) parent).mIds);
            }
        }
        return ids;
    }

    public final List getIds()
    {
        return this.mIds;
    }

    /**
     * Starts the enqueue operation once; later calls only log a warning
     * and return the operation from the first call.
     */
    public final Operation enqueue()
    {

        if (!mEnqueued)
        {
            // The task is named after the policy, "EnqueueRunnable_KEEP" for continuations built
            // with this constructor, and runs a TaskRunner bound to this continuation.
            mOperation = DialerUtils.createLiveTask(
					mWorkManagerImpl.getTaskExecutor().getSerialExecutor(),
					"EnqueueRunnable_" + mExistingWorkPolicy.name(),
					((ExecutorSource) mWorkManagerImpl.getExecutorSource()).getExecutor(),
					new TaskRunner(this, 6));

        }
        else
        {
            LogManager.getInstance().warn(TAG, "Already enqueued work ids (" + TextUtils.join(", ", this.mIds) + ")");
        }
        // If markEnqueued ran before any enqueue call, mOperation was never assigned and null is
        // returned.
        return this.mOperation;
    }

    public final ExistingWorkPolicy getPolicy()
	{
        return this.mExistingWorkPolicy;
    }

    public final WorkManagerAccess getWorkManagerImpl()
    {
        return this.mWorkManagerImpl;
    }

    public final List getParents()
    {
        return this.mParents;
    }

    public final String getName()
    {
        return this.mName;
    }

    public final List getWork()
    {
        return this.mWork;
    }

    public final void markEnqueued()
    {
        mEnqueued = true;
    }

    public final boolean isEnqueued()
    {
        return mEnqueued;
    }
}
