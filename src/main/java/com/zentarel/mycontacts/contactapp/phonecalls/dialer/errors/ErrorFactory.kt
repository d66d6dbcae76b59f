package com.zentarel.mycontacts.contactapp.phonecalls.dialer.errors

// Builds the error that util2.AppHelpers.createRegistry throws for a module it cannot register.
object ErrorFactory {

    // Takes the next module from the iterator and names its class in the message.
    @JvmStatic
    fun forNext(modules: Iterator<*>): IllegalStateException {
        val module = modules.next()
        return IllegalStateException(
            "Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " +
                module?.javaClass?.name
        )
    }
}
