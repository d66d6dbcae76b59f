/*
 * Validates an inflated ad-container layout and wraps its parts in typed bindings, failing fast if
 * any required view is absent. bind walks the tree in a fixed order: bannerLarge and its ten
 * children, bannerSmall, flAd, nativeLarge and its ten children, nativeSmall and its two children,
 * then splashLayout, whose contents are handed to SplashLayoutBinding.bind. The first missing view
 * ends the walk with a NullPointerException naming its resource. The banner and native
 * sub-bindings keep only their container FrameLayout, and the children found during the checks are
 * dropped once confirmed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and is assigned only in the constructor, so one binding stays tied to the
 * views it was built from.
 */
public final class AdLayoutBinding {
    /**
     * Returns the card passed as rootView to the constructor; through bind this is the view bind
     * was given.
     */
    public final MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Kept private and exposed through getRoot, unlike the public sub-bindings.
     */
    private final MaterialCardView rootView;
    /**
     * Wrapper around the large banner FrameLayout; bind builds it only after all ten of that
     * container's children are found.
     */
    public final BannerLargeBinding bannerLarge;
    /**
     * Wrapper around the small banner FrameLayout, whose children bind does not check.
     */
    public final BannerSmallBinding bannerSmall;
    /**
     * Held as a bare FrameLayout rather than a wrapper binding; bind checks only that it exists
     * and is a FrameLayout.
     */
    public final FrameLayout flAd;
    /**
     * Wrapper around the large native FrameLayout, built after the same ten child checks as
     * bannerLarge.
     */
    public final NativeLargeBinding nativeLarge;
    /**
     * Wrapper around the small native FrameLayout, built after mediaViewLoading and
     * shimmer_view_container are found inside it.
     */
    public final NativeSmallBinding nativeSmall;
    /** The splash ad's own container (include_ad_splash), which the splash hides with flAd. */
    public final SplashLayoutBinding splashLayout;

    /**
     * Stores the references as given, with no null or type checks; bind validates the views before
     * calling it.
     */
    public AdLayoutBinding(MaterialCardView rootView, BannerLargeBinding bannerLarge, BannerSmallBinding bannerSmall, FrameLayout flAd, NativeLargeBinding nativeLarge, NativeSmallBinding nativeSmall, SplashLayoutBinding splashLayout) {
        this.rootView = rootView;
        this.bannerLarge = bannerLarge;
        this.bannerSmall = bannerSmall;
        this.flAd = flAd;
        this.nativeLarge = nativeLarge;
        this.nativeSmall = nativeSmall;
        this.splashLayout = splashLayout;
    }

    /**
     * Precondition: rootView is the inflated ad layout and a MaterialCardView, though that cast
     * happens only at the end, after every child check passes. ViewBindings.findChildViewById
     * searches the descendants of its first argument, not the argument itself, and returns null on
     * no match, so each null result means the view is absent. Casts on found views throw
     * ClassCastException if the layout uses a different view class. id tracks the top-level
     * container being checked and childId the nested view; which of the two ends up in the message
     * depends on the level that failed.
     */
    public static AdLayoutBinding bind(View rootView) {
        // Starts as bannerLarge so that if bannerLarge is null the labeled block ends and the
        // throw after it reports bannerLarge.
        int id = R.id.bannerLarge;
        View bannerLarge = ViewBindings.findChildViewById(rootView, R.id.bannerLarge);
        // A missing direct child of rootView leaves this block and is reported with the root's resources.
        missingView:
        {
            if (bannerLarge != null) {
                // Each step sets childId before its lookup, so when a lookup returns null childId
                // already names that view; for example, with adAdvertiser and adAppIcon found but
                // adBody null, the error names adBody.
                int childId = R.id.adAdvertiser;
                TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(bannerLarge, R.id.adAdvertiser);
                if (adAdvertiser != null) {
                    childId = R.id.adAppIcon;
                    ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(bannerLarge, R.id.adAppIcon);
                    if (adAppIcon != null) {
                        childId = R.id.adBody;
                        TextView adBody = (TextView) ViewBindings.findChildViewById(bannerLarge, R.id.adBody);
                        if (adBody != null) {
                            childId = R.id.adHeadline;
                            TextView adHeadline = (TextView) ViewBindings.findChildViewById(bannerLarge, R.id.adHeadline);
                            if (adHeadline != null) {
                                childId = R.id.adMedia;
                                ImageView adMedia = (ImageView) ViewBindings.findChildViewById(bannerLarge, R.id.adMedia);
                                if (adMedia != null) {
                                    childId = R.id.adPrice;
                                    TextView adPrice = (TextView) ViewBindings.findChildViewById(bannerLarge, R.id.adPrice);
                                    if (adPrice != null) {
                                        childId = R.id.adStars;
                                        RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(bannerLarge, R.id.adStars);
                                        if (adStars != null) {
                                            childId = R.id.adStore;
                                            TextView adStore = (TextView) ViewBindings.findChildViewById(bannerLarge, R.id.adStore);
                                            if (adStore != null) {
                                                // bannerLarge must be a FrameLayout; this cast runs
                                                // only after adStore is found, so a layout missing
                                                // an earlier child reports that child rather than a
                                                // cast failure.
                                                FrameLayout bannerLarge2 = (FrameLayout) bannerLarge;
                                                childId = R.id.btnInstall;
                                                TextView btnInstall = (TextView) ViewBindings.findChildViewById(bannerLarge, R.id.btnInstall);
                                                if (btnInstall != null) {
                                                    childId = R.id.iv_relative;
                                                    // iv_relative is only checked for presence and must
                                                    // be a RelativeLayout.
                                                    RelativeLayout rlAdMedia = (RelativeLayout) ViewBindings.findChildViewById(bannerLarge, R.id.iv_relative);
                                                    if (rlAdMedia != null) {
                                                        // The same FrameLayout fills both constructor slots,
                                                        // so the sub-binding's rootView and layout are one
                                                        // view.
                                                        BannerLargeBinding bannerLargeBinding = new BannerLargeBinding(bannerLarge2, bannerLarge2);
                                                        // id is not updated before this lookup; on a null
                                                        // result id is set to bannerSmall at the break
                                                        // further down instead.
                                                        View bannerSmall = ViewBindings.findChildViewById(rootView, R.id.bannerSmall);
                                                        if (bannerSmall != null) {
                                                            // bannerSmall's children are not inspected; only its
                                                            // presence and FrameLayout type matter.
                                                            FrameLayout bannerSmall2 = (FrameLayout) bannerSmall;
                                                            BannerSmallBinding bannerSmallBinding = new BannerSmallBinding(bannerSmall2, bannerSmall2);
                                                            // Here id is set before the lookup, so a null flAd
                                                            // reaches the break with id already naming flAd.
                                                            id = R.id.flAd;
                                                            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAd);
                                                            if (flAd != null) {
                                                                id = R.id.nativeLarge;
                                                                View nativeLarge = ViewBindings.findChildViewById(rootView, R.id.nativeLarge);
                                                                if (nativeLarge != null) {
                                                                    // nativeLarge repeats the ten nested checks done for
                                                                    // bannerLarge, reusing childId in the same way.
                                                                    childId = R.id.adAdvertiser;
                                                                    TextView adAdvertiser2 = (TextView) ViewBindings.findChildViewById(nativeLarge, R.id.adAdvertiser);
                                                                    if (adAdvertiser2 != null) {
                                                                        childId = R.id.adAppIcon;
                                                                        ImageView adAppIcon2 = (ImageView) ViewBindings.findChildViewById(nativeLarge, R.id.adAppIcon);
                                                                        if (adAppIcon2 != null) {
                                                                            childId = R.id.adBody;
                                                                            TextView adBody2 = (TextView) ViewBindings.findChildViewById(nativeLarge, R.id.adBody);
                                                                            if (adBody2 != null) {
                                                                                childId = R.id.adHeadline;
                                                                                TextView adHeadline2 = (TextView) ViewBindings.findChildViewById(nativeLarge, R.id.adHeadline);
                                                                                if (adHeadline2 != null) {
                                                                                    childId = R.id.adMedia;
                                                                                    ImageView adMedia2 = (ImageView) ViewBindings.findChildViewById(nativeLarge, R.id.adMedia);
                                                                                    if (adMedia2 != null) {
                                                                                        childId = R.id.adPrice;
                                                                                        TextView adPrice2 = (TextView) ViewBindings.findChildViewById(nativeLarge, R.id.adPrice);
                                                                                        if (adPrice2 != null) {
                                                                                            childId = R.id.adStars;
                                                                                            RatingBar adStars2 = (RatingBar) ViewBindings.findChildViewById(nativeLarge, R.id.adStars);
                                                                                            if (adStars2 != null) {
                                                                                                childId = R.id.adStore;
                                                                                                TextView adStore2 = (TextView) ViewBindings.findChildViewById(nativeLarge, R.id.adStore);
                                                                                                if (adStore2 != null) {
                                                                                                    childId = R.id.btnInstall;
                                                                                                    TextView btnInstall2 = (TextView) ViewBindings.findChildViewById(nativeLarge, R.id.btnInstall);
                                                                                                    if (btnInstall2 != null) {
                                                                                                        childId = R.id.iv_relative;
                                                                                                        RelativeLayout rlAdMedia2 = (RelativeLayout) ViewBindings.findChildViewById(nativeLarge, R.id.iv_relative);
                                                                                                        if (rlAdMedia2 != null) {
                                                                                                            FrameLayout nativeLarge2 = (FrameLayout) nativeLarge;
                                                                                                            NativeLargeBinding nativeLargeBinding = new NativeLargeBinding(nativeLarge2, nativeLarge2);
                                                                                                            // As with bannerSmall, id still names nativeLarge
                                                                                                            // here; it is switched to nativeSmall only on the
                                                                                                            // failure path.
                                                                                                            View nativeSmall = ViewBindings.findChildViewById(rootView, R.id.nativeSmall);
                                                                                                            if (nativeSmall != null) {
                                                                                                                // nativeSmall needs only two nested views,
                                                                                                                // mediaViewLoading then shimmer_view_container.
                                                                                                                childId = R.id.mediaViewLoading;
                                                                                                                RelativeLayout mediaViewLoading = (RelativeLayout) ViewBindings.findChildViewById(nativeSmall, R.id.mediaViewLoading);
                                                                                                                if (mediaViewLoading != null) {
                                                                                                                    FrameLayout nativeSmall2 = (FrameLayout) nativeSmall;
                                                                                                                    childId = R.id.shimmer_view_container;
                                                                                                                    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(nativeSmall, R.id.shimmer_view_container);
                                                                                                                    if (shimmerViewContainer != null) {
                                                                                                                        // Both slots again receive the one nativeSmall
                                                                                                                        // FrameLayout.
                                                                                                                        NativeSmallBinding nativeSmallBinding = new NativeSmallBinding(nativeSmall2, nativeSmall2);
                                                                                                                        // splashLayout is the last top-level view checked;
                                                                                                                        // its id is set first so a null result can break
                                                                                                                        // straight out.
                                                                                                                        id = R.id.splashLayout;
                                                                                                                        View splashLayout = ViewBindings.findChildViewById(rootView, R.id.splashLayout);
                                                                                                                        if (splashLayout == null) {
                                                                                                                            break missingView;
                                                                                                                        }
                                                                                                                        // Only now is rootView cast to MaterialCardView; the
                                                                                                                        // splash container's contents are left to
                                                                                                                        // SplashLayoutBinding.bind, which runs before the
                                                                                                                        // constructor.
                                                                                                                        return new AdLayoutBinding((MaterialCardView) rootView, bannerLargeBinding, bannerSmallBinding, flAd, nativeLargeBinding, nativeSmallBinding, SplashLayoutBinding.bind(splashLayout));
                                                                                                                    }
                                                                                                                }
                                                                                                                // Reached when either nativeSmall child is null; the
                                                                                                                // name is resolved through nativeSmall's resources,
                                                                                                                // and childId names whichever of the two failed.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(nativeSmall.getResources().getResourceName(childId)));
                                                                                                            }
                                                                                                            // nativeSmall itself is absent; the break skips
                                                                                                            // every nested-view throw inside the block and lands
                                                                                                            // on the final one.
                                                                                                            id = R.id.nativeSmall;
                                                                                                            break missingView;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached from any failed nativeLarge child check;
                                                                    // childId names the first view not found, since
                                                                    // later lookups never run.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(nativeLarge.getResources().getResourceName(childId)));
                                                                }
                                                            }
                                                            // flAd is absent; id was set to flAd before its
                                                            // lookup, so nothing needs changing here.
                                                            break missingView;
                                                        }
                                                        // bannerSmall is absent and id still holds its
                                                        // initial bannerLarge value, so it is corrected
                                                        // before leaving the block.
                                                        id = R.id.bannerSmall;
                                                        break missingView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from any failed bannerLarge child check, using bannerLarge's resources
                // and childId; a break from deeper in the block jumps past this throw, since it
                // lies inside the labeled block.
                throw new NullPointerException("Missing required view with ID: ".concat(bannerLarge.getResources().getResourceName(childId)));
            }
        }
        // Reports a missing top-level view by id; getResourceName yields the package:type/entry
        // form, so the message carries the full resource name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
