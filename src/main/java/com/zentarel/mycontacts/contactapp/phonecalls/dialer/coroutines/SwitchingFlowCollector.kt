package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import kotlinx.coroutines.flow.FlowCollector
// (helpers2.Passthrough, Closed, Value, Initial and Stale stand for DataStore classes: DataStore is not in this build.)

/**
 * Forwards each value to [downstream], filtered or transformed according to [mode].
 */
class SwitchingFlowCollector : FlowCollector<Any?> {
    val downstream: FlowCollector<Any?>?
    val mode: Int

    constructor(downstream: FlowCollector<Any?>?, mode: Int) {
        this.mode = mode
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        // Modes 0 to 7 each pick one fixed behaviour. Any other value falls to the else branch,
        // which acts like mode 5.
        when (mode) {
            0 -> {
                // Mode 0 unwraps state objects. Closed rethrows its exception and Value forwards
                // only its payload. Initial and Stale are never expected here.
                // This branch copies DataStore's state unwrapping; DataStore is not in this build and no
                // caller uses mode 0, so it only reports that.
                throw IllegalStateException("DataStore state in SwitchingFlowCollector mode 0: " + value)
                /*
                if (value is Closed) {
                    throw value.exception
                } else if (value is Value) {
                    downstream!!.emit(value.value)
                } else if (value is Initial || value is Stale) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    throw NoWhenBranchMatchedException()
                }
                */
            }
            1 -> {
                // Mode 1 silently drops anything that is not a Passthrough.
                // DataStore is not in this build (see mode 0), so nothing passes; no caller uses mode 1.
                /*
                if (value is Passthrough) {
                    downstream!!.emit(value)
                }
                */
            }
            2 -> {
                // Keeps only the first contact for each name and number
                val seen2 = HashSet<Any?>()
                val out = ArrayList<ContactEntity>()
                for (contact in value as List<ContactEntity>) {
                    val s2 = Pair(contact.name, contact.primaryPhoneNumber)
                    // Dedup relies on Pair equality. Input order is kept and the first
                    // occurrence wins, so [A/1, B/2, A/1] emits [A/1, B/2].
                    if (seen2.add(s2))
                        out.add(contact)
                }
                downstream!!.emit(out)
            }
            // Same filtering as mode 2.
            3 -> {
                val seen = HashSet<Any?>()
                val out = ArrayList<ContactEntity>()
                for (contact in value as List<ContactEntity>) {
                    val s = Pair(contact.name, contact.primaryPhoneNumber)
                    if (seen.add(s))
                        out.add(contact)
                }
                downstream!!.emit(out)
            }
            4 -> {
                // Keeps only the first history entry for each name and number
                val seen = HashSet<Any?>()
                val out = ArrayList<HistoryEntity>()
                for (history in value as List<HistoryEntity>) {
                    val f = Pair(history.contactName, history.phoneNumber)
                    if (seen.add(f))
                        out.add(history)
                }
                downstream!!.emit(out)
            }
            5 -> {
                // Forwards the whole pair only when its second is false. A non-Boolean second
                // throws ClassCastException.
                if (!((value as Pair<*, *>).second as Boolean)) {
                    downstream!!.emit(value)
                }
            }
            // Keeps list order. An empty list still emits an empty list.
            6 -> downstream!!.emit(
                (value as List<BlockEntity>).map { blockEntity ->
                    BlockDisplayModel(
                        blockEntity.rawId,
                        blockEntity.contactName,
                        blockEntity.phoneNumber
                    )
                }
            )
            7 -> {
                // Forwards only when extra is false.
                if (!((value as Triple<*, *, *>).third as Boolean)) {
                    downstream!!.emit(value)
                }
            }
            else -> {
                if (!((value as Pair<*, *>).second as Boolean)) {
                    downstream!!.emit(value)
                }
            }
        }
    }
}
