package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines

/**
 * Held in an object so every use shares one lambda instance.
 */
object ResultSuspendLambda {
    /** Reads the value from the given reader; the flag passed alongside is not used. */
    val block: suspend SuspendReader.(locked: Boolean) -> Any? = { read() }
}
