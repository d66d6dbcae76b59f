package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

public interface AfterCallLockActivityComponent {
}
