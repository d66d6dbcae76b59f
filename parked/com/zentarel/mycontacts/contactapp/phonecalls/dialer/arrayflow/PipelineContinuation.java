/*
 * Carries the suspended state of PipelineState.resume, keeping a PipelineState and an int array
 * across a suspension. When resumed, it calls resume with a null first argument and itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public final class PipelineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PipelineState L$0;
    public int[] L$1;
    public Object result;
    public int label;
    public final PipelineState this$0;

    public PipelineContinuation(PipelineState pipelineState, com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.ContinuationRef continuation) {
        super(continuation);
        this.this$0 = pipelineState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resumption, and the lower bits hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
