/*
 * Shows a paged news list under a toolbar whose branding, title and colours come from stored
 * preferences. onCreate binds the views and stores the preference helper, a NewsHubFetcher and the
 * paging values in the static fields of NewsHubState. It then requests the first load and applies
 * the toolbar styling before attaching the scroll and click listeners. Because loadNews reads
 * NewsHubState, those static fields must be set before it runs. Both back paths close the screen,
 * and the learn-more link opens a browser.
 */
package com.miretix;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.NewsHubState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.NewsHubFetcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.NewsHubClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.BundleKeys;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.DispatchingCallback;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class NewsHubActivity extends AppCompatActivity {
    public ImageView backButton;
    public NestedScrollView scrollView;
    public ProgressBar loadMoreProgress;
    public ProgressBar loadingProgress;
    /**
     * Used as the tag in the error logs that onCreate writes.
     */
    public final String logTag = getClass().getName();
    public RecyclerView newsList;
    public TextView toolbarTitle;
    public LinearLayout toolbar;
    public TextView poweredByText;
    public TextView learnMoreLink;
    public LinearLayout poweredByRow;
    public LinearLayout noDataView;
    public NewsHubActivity activity;

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * The app ID from BundleKeys is appended as the utm_campaign value. startActivity throws
     * ActivityNotFoundException if nothing can handle ACTION_VIEW for the URL.
     */
    public final void openLearnMore(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.miretix.com/campaign/getting-started-with-miretix?utm_source=referral&utm_medium=news_hub&utm_campaign="
                        + BundleKeys.getAppId(view.getContext())));
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String str = this.logTag;
        super.onCreate(bundle);
        setContentView(R.layout.activity_newshub);

        this.activity = this;
        this.backButton = (ImageView) findViewById(R.id.iv_toolbar_back_button);
        this.scrollView = (NestedScrollView) findViewById(R.id.idNestedSV_alert);
        this.loadMoreProgress = (ProgressBar) findViewById(R.id.progress_bar_alert);
        this.loadingProgress = (ProgressBar) findViewById(R.id.progress_bar_alert1);
        this.newsList = (RecyclerView) findViewById(R.id.staticListData);
        this.poweredByText = (TextView) findViewById(R.id.tv_powered_by);
        this.noDataView = (LinearLayout) findViewById(R.id.ll_no_data_found);
        this.toolbarTitle = (TextView) findViewById(R.id.tv_toolbar);
        this.learnMoreLink = (TextView) findViewById(R.id.tv_miretix);
        this.toolbar = (LinearLayout) findViewById(R.id.nh_toolbar);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.list_item_end);
        TextView textView = (TextView) findViewById(R.id.iz_footer_text);
        this.poweredByRow = (LinearLayout) findViewById(R.id.linear_powered_by);
        // The activity itself serves as the Context for the preferences, the fetcher and error
        // logging.
        NewsHubActivity context = this.activity;
        try {
            PreferenceUtil instance = PreferenceUtil.getInstance(context);
            NewsHubState.preferenceUtil = instance;
            if (instance != null) {
                // A stored branding value of 1 shows the powered-by row. Any other value hides it
                // but keeps its space, since INVISIBLE is used rather than GONE, and clears its
                // background. A null instance leaves the row as the layout declares it.
                if (instance.DxDJysLV5r("branding") == 1) {
                    this.poweredByRow.setVisibility(View.VISIBLE);
                } else {
                    this.poweredByRow.setVisibility(View.INVISIBLE);
                    this.poweredByRow.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception e2) {
            // The brandingVisibility flag is set after the first logged failure, so later failures
            // here are not logged again.
            if (!NewsHubState.preferenceUtil.HISPj7KHQ7("brandingVisibility")) {
                NewsHubState.preferenceUtil.putBoolean("brandingVisibility", true);
                BundleKeys.logError(context, e2.toString(), str, "brandingVisibility");
            }
        }
        NewsHubState.preferenceUtil = PreferenceUtil.getInstance(this.activity);
        NewsHubState.newsHubFetcher = new NewsHubFetcher(this.activity);
        // Example: a stored izPageNo of 2 sets pageSize to 4 and leaves currentPage unchanged,
        // while an izPageNo of 5 sets both values to 0.
        if (NewsHubState.preferenceUtil.DxDJysLV5r("izPageNo") < 4) {
            NewsHubState.pageSize = 4;
        } else {
            NewsHubState.pageSize = 0;
            NewsHubState.currentPage = 0;
        }
        try {
            // Declares the checked exceptions caught below
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            // Receives the paging values and every view that the loader updates: the list, both
            // progress bars, the empty view and the scroll container.
            NewsHubState.loadNews(this, NewsHubState.currentPage, NewsHubState.pageSize, this.newsList, this.loadMoreProgress, this.loadingProgress, this.noDataView, this.scrollView);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e3) {
            BundleKeys.logError(this.activity, e3.toString(), "onCreate", str);
        }

        // The string is exactly 20 characters, so the span from 0 to 20 covers all of it.
        SpannableString spannableString = new SpannableString("News Hub Powered by ");
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.poweredByText.setText(spannableString);
        NewsHubActivity context2 = this.activity;
        if (context2 != null) {
            try {
                // A null or empty titleColor falls back to -1, which is opaque white. A value
                // without a leading "#" gets one, so "FF0000" becomes "#FF0000". Color.parseColor
                // throws IllegalArgumentException on a malformed value, and the catch below then
                // skips every styling step after it.
                String string = NewsHubState.preferenceUtil.OyIbF7L6XB("titleColor");
                if (string == null || string.isEmpty()) {
                    this.toolbarTitle.setTextColor(-1);
                } else {
                    TextView textView2 = this.toolbarTitle;
                    Object obj = BundleKeys.lock;
                    if (!string.startsWith("#")) {
                        string = "#" + string;
                    }
                    textView2.setTextColor(Color.parseColor(string));
                }
                // Titles longer than 20 characters are cut to their first 20, and an empty title
                // shows "News Hub". If the lookup returned null here, isEmpty would throw and the
                // catch would skip the remaining styling.
                if (!NewsHubState.preferenceUtil.OyIbF7L6XB("title").isEmpty()) {
                    String string2 = NewsHubState.preferenceUtil.OyIbF7L6XB("title");
                    if (string2.length() > 20) {
                        this.toolbarTitle.setText(string2.substring(0, 20));
                    } else {
                        this.toolbarTitle.setText(string2);
                    }
                } else {
                    this.toolbarTitle.setText("News Hub");
                }
                // newsHubColor gets the same "#" prefixing. An empty value leaves the toolbar
                // background as the layout sets it.
                if (!NewsHubState.preferenceUtil.OyIbF7L6XB("newsHubColor").isEmpty()) {
                    String string3 = NewsHubState.preferenceUtil.OyIbF7L6XB("newsHubColor");
                    LinearLayout linearLayout2 = this.toolbar;
                    Object obj2 = BundleKeys.lock;
                    if (!string3.startsWith("#")) {
                        string3 = "#" + string3;
                    }
                    linearLayout2.setBackgroundColor(Color.parseColor(string3));
                }
            } catch (Exception e4) {
                BundleKeys.logException(context2, e4.toString(), str, "setJsonData");
            }
        }
        // The listeners are attached only after the first load has been requested. Scroll and
        // click handling is passed to helper objects that receive this activity and a selector
        // number: 28 for scrolling, 0 for the back button and 1 for the learn-more link.
        this.scrollView.setOnScrollChangeListener(new DispatchingCallback(this, 28));
        this.backButton.setOnClickListener(new NewsHubClickListener(this, 0));
        this.learnMoreLink.setOnClickListener(new NewsHubClickListener(this, 1));
    }
}
