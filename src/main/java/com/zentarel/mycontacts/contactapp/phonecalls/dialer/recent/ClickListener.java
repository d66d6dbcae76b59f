/*
 * Routes a click on a call-log popup row to one of eight static handlers on CallLogPopupMenu,
 * choosing the handler by the index fixed at construction. Each instance carries the owning menu
 * and the PopupConfig that the handler receives, so this one class serves every row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final PopupConfig item;
    /**
     * Fixed handler selector: 0 through 6 map to the first through seventh handlers, and any other
     * value, such as 7 or -1, reaches the eighth.
     */
    public final int index;
    public final CallLogPopupMenu owner;

    public ClickListener(CallLogPopupMenu owner, PopupConfig item, int index) {
        this.index = index;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click, and the
        // clicked view is not passed on.
        switch (index) {
            case 0:
                PopupConfig popupConfig = this.item;
                CallLogPopupMenu.onFirstOptionClick(this.owner, popupConfig);
                return;
            case 1:
                PopupConfig popupConfig2 = this.item;
                CallLogPopupMenu.onSecondOptionClick(this.owner, popupConfig2);
                return;
            case 2:
                PopupConfig popupConfig3 = this.item;
                CallLogPopupMenu.onThirdOptionClick(this.owner, popupConfig3);
                return;
            case 3:
                PopupConfig popupConfig4 = this.item;
                CallLogPopupMenu.onFourthOptionClick(this.owner, popupConfig4);
                return;
            case 4:
                PopupConfig popupConfig5 = this.item;
                CallLogPopupMenu.onFifthOptionClick(this.owner, popupConfig5);
                return;
            case 5:
                PopupConfig popupConfig6 = this.item;
                CallLogPopupMenu.onSixthOptionClick(this.owner, popupConfig6);
                return;
            case 6:
                PopupConfig popupConfig7 = this.item;
                CallLogPopupMenu.onSeventhOptionClick(this.owner, popupConfig7);
                return;
            default:
                PopupConfig popupConfig8 = this.item;
                CallLogPopupMenu.onEighthOptionClick(this.owner, popupConfig8);
                return;
        }
    }
}
