package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow

// Combine step: applies a two-value transform to the latest values and emits the result
internal class PairTransformLambda(
    private val transform: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector, values: Array<Any?>) {
        // Only the first two entries are passed, uncast; any further entries are ignored.
        val result = transform(values[0], values[1])
        collector.emit(result)
    }
}
