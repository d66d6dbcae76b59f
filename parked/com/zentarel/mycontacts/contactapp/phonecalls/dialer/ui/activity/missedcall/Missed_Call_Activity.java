/*
 * Shows the details of the call record returned by CallUtils.getLastCall: it binds its views,
 * optionally adds a banner ad, then fills in the call type, contact photo, duration, start time
 * and name. The number of that call goes into the shared CallUtils.lastPhoneNumber field, which
 * makeCall later dials, so makeCall relies on onCreate having run. A static instance field lets
 * other code reach the screen while it is alive, and onDestroy clears it only if it still points
 * at this screen. Tabs and a ViewPager show fragments from CallPagerAdapter, and back presses are
 * handed to a new thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity.missedcall;

import tasks.DispatchRunnable;

import bindings.ViewBindingHolder;

import core.CallUtils;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

import ads.AdManager;

import banner.BannerRequest;
import banner.BannerSize;
import banner.BannerView;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.RecentCall;
import com.google.android.gms.internal.measurement.u1;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import compat.CompatActivity;

import listeners.BannerAdListener;

import common.RequestBuilder;

import support.AdContainerBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import transforms.ImageTransformation;

import pager.CallPagerAdapter;

public class Missed_Call_Activity extends CompatActivity {
    /**
     * Set in onCreate once the banner is set up, before the call details are read; holds the most
     * recently created screen until that screen is destroyed.
     */
    public static Missed_Call_Activity instance = null;

    // View binding for the Missed Call screen.
    public ViewBindingHolder binding;

    /**
     * Steps run in a fixed order: inflate and bind, set the content view, add the optional banner,
     * publish instance, then read the call record and fill the views; a missing view throws before
     * instance is set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
           super.onCreate(bundle);

            // The layout is inflated without a parent, and its root is later cast to LinearLayout
            // for setContentView, so that cast fails if the layout's root is another type.
            View root = getLayoutInflater().inflate(2131558428, null, false);
            ViewBindingHolder inflate = null;
            // Each required child view is looked up in turn; the id last tried names the missing one.
            int missingId = 2131362012;
            // Breaking out of the labelled block early leaves inflate null, which the check after
            // the block turns into an exception; reaching the end means every lookup returned a
            // view.
            lookup:
            {
                ShapeableImageView backButton = (ShapeableImageView) u1.h(root, 2131362012);
                if (backButton == null) break lookup;
                missingId = 2131362046;
                // Several views are only checked for presence and are not kept in the binding.
                if (((RelativeLayout) u1.h(root, 2131362046)) == null) break lookup;
                missingId = 2131362047;
                if (((RelativeLayout) u1.h(root, 2131362047)) == null) break lookup;
                missingId = 2131362048;
                if (((ConstraintLayout) u1.h(root, 2131362048)) == null) break lookup;
                missingId = 2131362136;
                if (((LinearLayout) u1.h(root, 2131362136)) == null) break lookup;
                missingId = 2131362405;
                View adContainerView = u1.h(root, 2131362405);
                if (adContainerView == null) break lookup;
                // The ad container gets its own binding from the found view before the next lookup
                // runs.
                AdContainerBinding adContainerBinding = AdContainerBinding.bind(adContainerView);
                missingId = 2131362409;
                if (((ImageView) u1.h(root, 2131362409)) == null) break lookup;
                missingId = 2131362568;
                CircleImageView photoView = (CircleImageView) u1.h(root, 2131362568);
                if (photoView == null) break lookup;
                missingId = 2131362569;
                if (((RelativeLayout) u1.h(root, 2131362569)) == null) break lookup;
                missingId = 2131362682;
                TabLayout tabLayout = (TabLayout) u1.h(root, 2131362682);
                if (tabLayout == null) break lookup;
                missingId = 2131362833;
                TextView nameText = (TextView) u1.h(root, 2131362833);
                if (nameText == null) break lookup;
                missingId = 2131362834;
                TextView callTypeText = (TextView) u1.h(root, 2131362834);
                if (callTypeText == null) break lookup;
                missingId = 2131362835;
                TextView durationText = (TextView) u1.h(root, 2131362835);
                if (durationText == null) break lookup;
                missingId = 2131362836;
                TextView timeText = (TextView) u1.h(root, 2131362836);
                if (timeText == null) break lookup;
                missingId = 2131362850;
                ViewPager viewPager = (ViewPager) u1.h(root, 2131362850);
                if (viewPager == null) break lookup;
                inflate = new ViewBindingHolder();
                inflate.backButton = backButton;
                inflate.adContainer = adContainerBinding;
                inflate.photoView = photoView;
                inflate.tabLayout = tabLayout;
                inflate.nameText = nameText;
                inflate.callTypeText = callTypeText;
                inflate.durationText = durationText;
                inflate.timeText = timeText;
                inflate.viewPager = viewPager;
            }
            if (inflate == null) {
                // getResourceName turns the id last tried into its resource name, so the message
                // names the first view that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            this.binding = inflate;

            // Setting the content view
            setContentView((LinearLayout) root);
            AdManager adManager = AdManager.getInstance();
            AdContainerBinding adContainer = (AdContainerBinding) this.binding.adContainer;
            // The banner is added only when the app setting equals "Yes" ignoring case, so "yes"
            // also matches; any other value leaves the container as laid out.
            if (MyApplication.getInstance().getShowBanner().equalsIgnoreCase("Yes")) {
                ((ViewGroup.MarginLayoutParams) ((MaterialCardView) adContainer.cardView).getLayoutParams()).setMargins(0, 0, 0, 0);
                MaterialCardView cardView = (MaterialCardView) adContainer.cardView;
                cardView.requestLayout();
                cardView.setStrokeWidth(0);
                BannerView adView = new BannerView(this);
                adView.setAdUnitId(MyApplication.getInstance().getBannerAdUnitId());
                adView.setAdSize(BannerSize.DEFAULT_BANNER);
                RequestBuilder builder = new RequestBuilder(21);
                BannerRequest adRequest = new BannerRequest(builder);
                CallUtils.logEvent(this,"Banner_Req");
                // The request is logged as an event before loading; the listener gets the ad
                // manager, this screen, the container and the banner view.
                adView.load(adRequest);
                adView.setAdListener(new BannerAdListener(adManager, this, adContainer, adView, 1));
            }

            instance = this;

            RecentCall outgoingCallss = CallUtils.getLastCall(this);

            // Type codes map to labels: 1 incoming, 2 outgoing, 3 missed, 5 rejected, 6 blocked;
            // any other code, including 4, shows the unknown label.
            if (outgoingCallss.getType() == 1) {
                ((TextView) this.binding.callTypeText).setText("Incoming Call");

            } else if (outgoingCallss.getType() == 2) {
                ((TextView) this.binding.callTypeText).setText("OutGoing Call");

            } else if (outgoingCallss.getType() == 3) {
                ((TextView) this.binding.callTypeText).setText("Missed Call");

            } else if (outgoingCallss.getType() == 5) {
                ((TextView) this.binding.callTypeText).setText("Rejected Call");

            } else if (outgoingCallss.getType() == 6) {
                ((TextView) this.binding.callTypeText).setText("Blocked Call");

            } else {
                ((TextView) this.binding.callTypeText).setText("UnKnown Call");

            }

            // The photo is loaded only when the record has a photo URI; with none the view keeps
            // the image from its layout.
            if (outgoingCallss.getPhotoUri() != null) {
                ImageLoader imageLoader = ImageLoader.get();
                ImageRequest request = new ImageRequest(imageLoader, Uri.parse(outgoingCallss.getPhotoUri()), 0);
                request.transform(new ImageTransformation());
                // A request takes one error image, either a drawable or a resource id, so a
                // request that already holds a drawable throws here.
                if (request.errorDrawable != null) {
                    throw new IllegalStateException("Error image already set.");
                }
                request.errorResId = 2131230782;
                request.into((CircleImageView) this.binding.photoView, null);
            }

            String name = outgoingCallss.getName();
            // Kept in a static field so makeCall can dial it later; it holds the number from
            // whichever screen ran onCreate last.
            CallUtils.lastPhoneNumber = outgoingCallss.getPhoneNumber();
            // The duration in seconds is shown as hours, minutes mod 60 and seconds mod 60, each
            // padded to two digits: 3725 seconds gives 01:02:05. The start timestamp is read as
            // milliseconds and shown as 24-hour HH:mm in the device locale.
            String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(outgoingCallss.getStartTS()));
            ((TextView) this.binding.durationText).setText(String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.SECONDS.toHours(Integer.parseInt(String.valueOf(outgoingCallss.getDuration())))), Long.valueOf(TimeUnit.SECONDS.toMinutes(Integer.parseInt(String.valueOf(outgoingCallss.getDuration()))) % 60), Integer.valueOf(Integer.parseInt(String.valueOf(outgoingCallss.getDuration())) % 60)));
            ((TextView) this.binding.timeText).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(outgoingCallss.getStartTS())));
            String name2 = outgoingCallss.getName();
            // A null or empty name falls back to the phone number.
            if (!(name2 != null && name2.length() != 0)) {
                name = outgoingCallss.getPhoneNumber();
            } else {
                name = outgoingCallss.getName();
            }
            ((TextView) this.binding.nameText).setText(name);
            // The adapter is built on the activity's fragment manager, and the tab layout takes
            // its tabs from the pager's pages.
            CallPagerAdapter pagerAdapter = new CallPagerAdapter(getSupportFragments());
            ((ViewPager) this.binding.viewPager).setAdapter(pagerAdapter);
            ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) this.binding.viewPager);

            ((ShapeableImageView) this.binding.backButton).setOnClickListener(new k_2(6, this));

    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older screen
        // does not wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Dials the number that onCreate stored in the shared field.
     */
    public void makeCall(View view) {
        CallUtils.placeCall(this, CallUtils.lastPhoneNumber);
    }

    @Override
    public final void onBackPressed() {
        try {
            new Thread(new DispatchRunnable(20, this)).start();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
                finishAndRemoveTask();
            }
        }
    }
}
