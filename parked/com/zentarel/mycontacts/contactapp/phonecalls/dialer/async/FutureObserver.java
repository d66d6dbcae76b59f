/*
 * Delivers the outcome of a WorkFuture to a suspended coroutine when run. A cancelled future
 * cancels the continuation. A successful one resumes it with the value from FutureUtils.getDone.
 * One that throws ExecutionException resumes it with a failure built from the underlying cause.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Checks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.Resumable;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.Results;

import java.util.concurrent.ExecutionException;

public final class FutureObserver
  implements Runnable
{
  private final com.zentarel.mycontacts.contactapp.phonecalls.dialer.concurrent.WorkFuture futureToObserve;
  private final CancellableContinuation continuation;
	
  public FutureObserver(com.zentarel.mycontacts.contactapp.phonecalls.dialer.concurrent.WorkFuture futureToObserve,
                       Continuation continuation)
  {
    super();
    this.futureToObserve = futureToObserve;
    // The cast requires every caller to pass a CancellableContinuation; any other Continuation
    // throws ClassCastException here.
    this.continuation = (CancellableContinuation) continuation;
  }
  
  @Override
  public final void run()
  {
    // A cancelled future cancels the continuation instead of reading a result.
    if (this.futureToObserve.isCancelled())
    {
      this.continuation.cancel(null);
      return;
    }
    try
    {
      if (false) {
        throw (ExecutionException) null;
      }
      // The value goes to resumeWith unchanged, so the coroutine sees it as the successful result.
      Object result = FutureUtils.getDone(this.futureToObserve);
      this.continuation.resumeWith(result);
      return;
    }
    catch (ExecutionException e)
    {
      Resumable continuation = this.continuation;
      // The ExecutionException wrapper is dropped so the resumed coroutine sees the original
      // cause.
      Throwable cause = e.getCause();
      Checks.checkCause(cause);
      Object failure = Results.failure(cause);
      continuation.resumeWith(failure);
    }
  }
}
