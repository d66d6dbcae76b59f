package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.view.Menu;
import android.view.Window;

/**
 * A toolbar action bar's options panel: the window callback that fills the panel and the menu it
 * fills (componentfactory.TaskRunnable kind 0 rebuilds the menu through them).
 */
public abstract class PanelHost {
    public final Window.Callback windowCallback;

    protected PanelHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public abstract Menu getMenu();
}
