package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow

// Combine step: applies a list filter transform (list and three flags) to the latest values and emits the result
internal class ListFilterTransformLambda(
    private val transform: suspend (List<*>?, Boolean, Boolean, Boolean) -> Any?
) : suspend (FlowCollector, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector, values: Array<Any?>) {
        // Cast order follows the combined sources: the list comes first and may be null, then
        // three flags that must be non-null Booleans.
        val result = transform(
            values[0] as List<*>?,
            values[1] as Boolean,
            values[2] as Boolean,
            values[3] as Boolean
        )
        collector.emit(result)
    }
}
