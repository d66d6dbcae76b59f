package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.view.menu.MenuPopupHelper

/**
 * Reaches the PopupWindow behind a MenuPopupHelper (kept private by AppCompat: the helper's
 * StandardMenuPopup holds a MenuPopupWindow, a ListPopupWindow holding the PopupWindow).
 */
object PopupReflectionHelper {

    fun popupWindow(helper: MenuPopupHelper): PopupWindow? = try {
        val standardPopup = helper.popup
        val listPopup = standardPopup.javaClass.getDeclaredField("mPopup").apply { isAccessible = true }.get(standardPopup)
        androidx.appcompat.widget.ListPopupWindow::class.java.getDeclaredField("mPopup")
            .apply { isAccessible = true }.get(listPopup) as? PopupWindow
    } catch (e: Exception) {
        Log.w("PopupReflectionHelper", "No popup window", e)
        null
    }

    /** Gives the menu's list the vertical padding. */
    fun adjustPopupPosition(helper: MenuPopupHelper, topPadding: Int, bottomPadding: Int) {
        val listView = helper.listView ?: return
        listView.setPadding(listView.paddingLeft, topPadding, listView.paddingRight, bottomPadding)
    }
}

/** Sees the menu's touches before its list does. */
fun MenuPopupHelper.setTouchInterceptor(listener: View.OnTouchListener) {
    PopupReflectionHelper.popupWindow(this)?.setTouchInterceptor(listener)
}
