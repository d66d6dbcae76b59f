/*
 * Routes a tap on a search row to one of SearchAdapter's two item listeners, passing the row's
 * SearchEntity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.jvm.functions.Function1;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final SearchEntity entity;
    public final int position;

    public SearchClickListener(SearchAdapter adapter, SearchEntity entity, int position) {
        this.adapter=adapter;
        this.position=position;
        this.entity=entity;
    }

    @Override
    public final void onClick(View view) {
        // position is used here only as a selector: 0 calls the search-item listener and any other
        // value calls the clear-item listener. A listener left null makes the tap do nothing.
        switch (position){
            case 0:
                Function1 searchListener = this.adapter.getOnSearchItemClickListener();
                if (searchListener != null) {
                    searchListener.invoke(entity);
                }
                break;

            default:
                Function1 clearListener = this.adapter.getOnClearItemClickListener();
                if (clearListener != null) {
                    clearListener.invoke(entity);
                }
                break;

        }
    }
}
