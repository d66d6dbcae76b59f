/*
 * A DialerUtils subtype with no fields, so only its type carries meaning.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;


public final class ResetSearchEvent extends DialerUtils {
}
