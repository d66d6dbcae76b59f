package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport

import android.widget.ImageView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContentPanelBinding

/** The import / export screen's back button (the binding keeps it as handle). */
val ContentPanelBinding.backButton: ImageView
    get() = handle
