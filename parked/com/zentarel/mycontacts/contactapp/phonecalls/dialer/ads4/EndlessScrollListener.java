/*
 * Starts loading further items when a RecyclerView has been scrolled to its bottom. On each scroll
 * callback it asks whether the list can still move down; if not, it launches a LoadMoreLambda on
 * the IO dispatcher inside the coroutine scope held by the shared DataSource, handing over the
 * progress bar, the loader and that same state object.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.Dispatchers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.launcher.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loading.ItemsLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineConstants;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final DataSource state;
    public final ProgressBar progressBar;
    public final ItemsLoader loader;

    public EndlessScrollListener(DataSource state, ProgressBar progressBar, ItemsLoader loader) {
        this.state = state;
        this.progressBar = progressBar;
        this.loader = loader;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // Load more once the list can no longer scroll down
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        DataSource state = this.state;
        CoroutineScope coroutineScope = state.scope;
        int i = CoroutineConstants.DEFAULT_MODE;
        // The lambda gets the same DataSource whose scope runs it, so loading state and coroutine
        // lifetime come from one object.
        CoroutineLauncher.launch(coroutineScope,
                Dispatchers.IO, null, new LoadMoreLambda(this.progressBar, this.loader, state, null), 2);
    }
}
