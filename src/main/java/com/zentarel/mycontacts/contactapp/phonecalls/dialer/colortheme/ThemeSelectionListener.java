package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import android.content.Intent;

/**
 * The adapter stores its listener under this type; it launches the preview intent of a chosen theme.
 */
public interface ThemeSelectionListener {
    void onThemeSelected(Intent previewIntent);
}
