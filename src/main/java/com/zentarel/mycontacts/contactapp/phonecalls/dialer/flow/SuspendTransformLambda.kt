package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow

// Combine step: applies a (String, String, Boolean) transform to the latest values and emits the result
internal class SuspendTransformLambda(
    private val transform: suspend (String?, String?, Boolean) -> Any?
) : suspend (FlowCollector, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector, values: Array<Any?>) {
        // values must hold at least three entries in this order; a null or non-Boolean third entry
        // makes the cast throw.
        val result = transform(values[0] as String?, values[1] as String?, values[2] as Boolean)
        collector.emit(result)
    }
}
