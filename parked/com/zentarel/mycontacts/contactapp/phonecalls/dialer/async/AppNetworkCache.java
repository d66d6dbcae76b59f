/*
 * Creates network fetchers and reports a cache directory, both from the one Context given at
 * construction. newFetcher rebuilds each request through FetcherBuilder with local storage and
 * recovery switched on, then passes the built request's fields to a NetworkCacheFetcher.
 * getCacheDir answers Lottie's cache provider lookup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import android.content.Context;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.BatchWriterSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.FetchRequest;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.NetworkFetcherFactory;

import java.io.File;

public final class AppNetworkCache implements NetworkFetcherFactory, LottieNetworkCacheProvider
{
    public final Context context;

    public AppNetworkCache(Context context)
    {
        this.context = context;
    }

    @Override
    public BatchWriterSource newFetcher(FetchRequest request)
    {
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.FetcherBuilder builder =
				new com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.FetcherBuilder(context);
        // Only the url and cache strategy carry over from the incoming request; any storage or
        // recovery settings it holds are replaced by the two enable calls below.
        builder.setUrl(request.url);
        builder.setCacheStrategy(request.cacheStrategy);
        builder.enableLocalStorage();
        builder.enableRecovery();
        FetchRequest built = builder.build();
        boolean localStorageEnabled = built.localStorageEnabled;
        boolean recoveryEnabled = built.recoveryEnabled;
        return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.cache.NetworkCacheFetcher(
				built.context,
				built.url,
				built.cacheStrategy,
				localStorageEnabled,
				recoveryEnabled);
    }

	@Override
	public File getCacheDir()
	{
		return L.HISPj7KHQ7(context);
	}
}
