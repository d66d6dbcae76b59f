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
 * Holds the ad card root, its four ad containers and flAd. The views inside each container are
 * checked by bind() but not kept.
 */
public final class AdLayoutBinding {
    public final MaterialCardView getRoot() {
        return rootView;
    }

    private final MaterialCardView rootView;
    public final BannerLargeBinding bannerLarge;
    public final BannerSmallBinding bannerSmall;
    public final FrameLayout flAd;
    public final NativeLargeBinding nativeLarge;
    public final NativeSmallBinding nativeSmall;

    public AdLayoutBinding(MaterialCardView rootView, BannerLargeBinding bannerLarge, BannerSmallBinding bannerSmall, FrameLayout flAd, NativeLargeBinding nativeLarge, NativeSmallBinding nativeSmall) {
        this.rootView = rootView;
        this.bannerLarge = bannerLarge;
        this.bannerSmall = bannerSmall;
        this.flAd = flAd;
        this.nativeLarge = nativeLarge;
        this.nativeSmall = nativeSmall;
    }

    /**
     * Never returns null. The first missing view, in the fixed order below, throws
     * NullPointerException naming its resource, e.g. "<package>:id/adPrice" when only adPrice is
     * absent from bannerLarge.
     */
    public static AdLayoutBinding bind(View rootView) {
        // id tracks direct children of rootView for the final throw. childId tracks views inside
        // one container and is reported with that container's resources.
        int id = R.id.bannerLarge;
        View bannerLarge = ViewBindings.findView(R.id.bannerLarge, rootView);
        // A missing direct child of rootView leaves this block and is reported with the root's resources.
        missingView:
        {
            // A null bannerLarge skips the whole block with id still set to bannerLarge.
            if (bannerLarge != null) {
                // Each childId assignment must come before its lookup, or a failure would name the
                // previous view.
                int childId = R.id.adAdvertiser;
                TextView adAdvertiser = (TextView) ViewBindings.findView(R.id.adAdvertiser, bannerLarge);
                if (adAdvertiser != null) {
                    childId = R.id.adAppIcon;
                    ImageView adAppIcon = (ImageView) ViewBindings.findView(R.id.adAppIcon, bannerLarge);
                    if (adAppIcon != null) {
                        childId = R.id.adBody;
                        TextView adBody = (TextView) ViewBindings.findView(R.id.adBody, bannerLarge);
                        if (adBody != null) {
                            childId = R.id.adHeadline;
                            TextView adHeadline = (TextView) ViewBindings.findView(R.id.adHeadline, bannerLarge);
                            if (adHeadline != null) {
                                childId = R.id.adMedia;
                                ImageView adMedia = (ImageView) ViewBindings.findView(R.id.adMedia, bannerLarge);
                                if (adMedia != null) {
                                    childId = R.id.adPrice;
                                    TextView adPrice = (TextView) ViewBindings.findView(R.id.adPrice, bannerLarge);
                                    if (adPrice != null) {
                                        childId = R.id.adStars;
                                        RatingBar adStars = (RatingBar) ViewBindings.findView(R.id.adStars, bannerLarge);
                                        if (adStars != null) {
                                            childId = R.id.adStore;
                                            TextView adStore = (TextView) ViewBindings.findView(R.id.adStore, bannerLarge);
                                            if (adStore != null) {
                                                // bannerLarge must be a FrameLayout; any other type
                                                // throws ClassCastException here instead of a
                                                // missing-view error.
                                                FrameLayout bannerLarge2 = (FrameLayout) bannerLarge;
                                                childId = R.id.btnInstall;
                                                TextView btnInstall = (TextView) ViewBindings.findView(R.id.btnInstall, bannerLarge);
                                                if (btnInstall != null) {
                                                    // rlAdMedia must be a RelativeLayout. It is the last
                                                    // check before the bannerLarge binding is built.
                                                    childId = R.id.iv_relative;
                                                    RelativeLayout rlAdMedia = (RelativeLayout) ViewBindings.findView(R.id.iv_relative, bannerLarge);
                                                    if (rlAdMedia != null) {
                                                        // The same FrameLayout serves as both root and
                                                        // layout.
                                                        BannerLargeBinding bannerLargeBinding = new BannerLargeBinding(bannerLarge2, bannerLarge2);
                                                        // bannerSmall only has to exist; none of its
                                                        // children are checked.
                                                        View bannerSmall = ViewBindings.findView(R.id.bannerSmall, rootView);
                                                        if (bannerSmall != null) {
                                                            FrameLayout bannerSmall2 = (FrameLayout) bannerSmall;
                                                            BannerSmallBinding bannerSmallBinding = new BannerSmallBinding(bannerSmall2, bannerSmall2);
                                                            // From here id is set before each lookup, so the
                                                            // break at 218 reports flAd or nativeLarge,
                                                            // whichever was null.
                                                            id = R.id.flAd;
                                                            FrameLayout flAd = (FrameLayout) ViewBindings.findView(R.id.flAd, rootView);
                                                            if (flAd != null) {
                                                                id = R.id.nativeLarge;
                                                                View nativeLarge = ViewBindings.findView(R.id.nativeLarge, rootView);
                                                                if (nativeLarge != null) {
                                                                    // childId is reset because the same ten IDs are
                                                                    // looked up again, this time with nativeLarge as the
                                                                    // parent.
                                                                    childId = R.id.adAdvertiser;
                                                                    TextView adAdvertiser2 = (TextView) ViewBindings.findView(R.id.adAdvertiser, nativeLarge);
                                                                    if (adAdvertiser2 != null) {
                                                                        childId = R.id.adAppIcon;
                                                                        ImageView adAppIcon2 = (ImageView) ViewBindings.findView(R.id.adAppIcon, nativeLarge);
                                                                        if (adAppIcon2 != null) {
                                                                            childId = R.id.adBody;
                                                                            TextView adBody2 = (TextView) ViewBindings.findView(R.id.adBody, nativeLarge);
                                                                            if (adBody2 != null) {
                                                                                childId = R.id.adHeadline;
                                                                                TextView adHeadline2 = (TextView) ViewBindings.findView(R.id.adHeadline, nativeLarge);
                                                                                if (adHeadline2 != null) {
                                                                                    childId = R.id.adMedia;
                                                                                    ImageView adMedia2 = (ImageView) ViewBindings.findView(R.id.adMedia, nativeLarge);
                                                                                    if (adMedia2 != null) {
                                                                                        childId = R.id.adPrice;
                                                                                        TextView adPrice2 = (TextView) ViewBindings.findView(R.id.adPrice, nativeLarge);
                                                                                        if (adPrice2 != null) {
                                                                                            childId = R.id.adStars;
                                                                                            RatingBar adStars2 = (RatingBar) ViewBindings.findView(R.id.adStars, nativeLarge);
                                                                                            if (adStars2 != null) {
                                                                                                childId = R.id.adStore;
                                                                                                TextView adStore2 = (TextView) ViewBindings.findView(R.id.adStore, nativeLarge);
                                                                                                if (adStore2 != null) {
                                                                                                    childId = R.id.btnInstall;
                                                                                                    TextView btnInstall2 = (TextView) ViewBindings.findView(R.id.btnInstall, nativeLarge);
                                                                                                    if (btnInstall2 != null) {
                                                                                                        childId = R.id.iv_relative;
                                                                                                        RelativeLayout rlAdMedia2 = (RelativeLayout) ViewBindings.findView(R.id.iv_relative, nativeLarge);
                                                                                                        if (rlAdMedia2 != null) {
                                                                                                            // nativeLarge has the same FrameLayout requirement
                                                                                                            // as bannerLarge.
                                                                                                            FrameLayout nativeLarge2 = (FrameLayout) nativeLarge;
                                                                                                            NativeLargeBinding nativeLargeBinding = new NativeLargeBinding(nativeLarge2, nativeLarge2);
                                                                                                            // nativeSmall only needs mediaViewLoading and
                                                                                                            // shimmer_view_container inside it.
                                                                                                            View nativeSmall = ViewBindings.findView(R.id.nativeSmall, rootView);
                                                                                                            if (nativeSmall != null) {
                                                                                                                childId = R.id.mediaViewLoading;
                                                                                                                RelativeLayout mediaViewLoading = (RelativeLayout) ViewBindings.findView(R.id.mediaViewLoading, nativeSmall);
                                                                                                                if (mediaViewLoading != null) {
                                                                                                                    FrameLayout nativeSmall2 = (FrameLayout) nativeSmall;
                                                                                                                    childId = R.id.shimmer_view_container;
                                                                                                                    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findView(R.id.shimmer_view_container, nativeSmall);
                                                                                                                    if (shimmerViewContainer != null) {
                                                                                                                        NativeSmallBinding nativeSmallBinding = new NativeSmallBinding(nativeSmall2, nativeSmall2);
                                                                                                                        // rootView must be a MaterialCardView for this cast
                                                                                                                        // to succeed.
                                                                                                                        return new AdLayoutBinding((MaterialCardView) rootView, bannerLargeBinding, bannerSmallBinding, flAd, nativeLargeBinding, nativeSmallBinding);
                                                                                                                    }
                                                                                                                }
                                                                                                                // Reached when either nativeSmall child is null;
                                                                                                                // childId names which one.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(nativeSmall.getResources().getResourceName(childId)));
                                                                                                            }
                                                                                                            // nativeSmall itself is missing, so the error is
                                                                                                            // reported with rootView's resources.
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
                                                                    // One of the ten nativeLarge children is null;
                                                                    // childId holds the one that failed.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(nativeLarge.getResources().getResourceName(childId)));
                                                                }
                                                            }
                                                            break missingView;
                                                        }
                                                        // bannerSmall was looked up without setting id
                                                        // first, so its ID is filled in only on failure.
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
                // One of the ten bannerLarge children is null. childId holds the failing ID
                // because each was assigned just before its lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(bannerLarge.getResources().getResourceName(childId)));
            }
        }
        // Shared exit for a missing direct child of rootView; id names the first one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
