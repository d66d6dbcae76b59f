/*
 * Has no state or methods; DeleteCallLogsCoroutine only carries an instance of it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

public final class SystemCallLogDeleter {

}
