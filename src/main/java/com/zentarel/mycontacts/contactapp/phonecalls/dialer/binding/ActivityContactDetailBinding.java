package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds typed references to the children of R.layout.activity_contact_detail. Instances come from
 * inflate(), which only returns one after every required child has been found, so no public field
 * is null on that path.
 */
public final class ActivityContactDetailBinding {
   public final View adsContainer;
   public final ConstraintLayout btnHistory;
   public final ConstraintLayout cvAbout;
   public final ConstraintLayout cvInfo;
   public final ImageView ivAddContact;
   public final ImageView ivBack;
   public final ImageView ivEdit;
   public final ImageView ivFavorites;
   public final ImageView ivMore;
   public final ImageView ivShare;
   public final ShapeableImageView ivUser;
   public final LinearLayout llAbout;
   public final ConstraintLayout llCall;
   public final ConstraintLayout llMessage;
   public final LinearLayout llMobileInfo;
   public final ConstraintLayout llVideoCall;
   public final ConstraintLayout llWhatsapp;
   public final AdLayoutBinding nativeSmallAd;
   public final TextView tvMobileLabel;
   public final TextView tvPrimaryNumber;
   public final TextView tvTitle;
   /**
    * The inflated root is private and reachable only through getRootView().
    */
   private final ConstraintLayout rootView;

   /**
    * Stores the references exactly as given, with no checks. Many parameters share a type, such as
    * the ConstraintLayout and ImageView runs, so two swapped arguments still compile and simply
    * point at the wrong views.
    */
   public ActivityContactDetailBinding(ConstraintLayout rootView, View adsContainer, ConstraintLayout btnHistory, ConstraintLayout cvAbout, ConstraintLayout cvInfo, ImageView ivAddContact, ImageView ivBack, ImageView ivEdit, ImageView ivFavorites, ImageView ivMore, ImageView ivShare, ShapeableImageView ivUser, LinearLayout llAbout, ConstraintLayout llCall, ConstraintLayout llMessage, LinearLayout llMobileInfo, ConstraintLayout llVideoCall, ConstraintLayout llWhatsapp, AdLayoutBinding nativeSmallAd, TextView tvMobileLabel, TextView tvPrimaryNumber, TextView tvTitle) {
      this.rootView = rootView;
      this.adsContainer = adsContainer;
      this.btnHistory = btnHistory;
      this.cvAbout = cvAbout;
      this.cvInfo = cvInfo;
      this.ivAddContact = ivAddContact;
      this.ivBack = ivBack;
      this.ivEdit = ivEdit;
      this.ivFavorites = ivFavorites;
      this.ivMore = ivMore;
      this.ivShare = ivShare;
      this.ivUser = ivUser;
      this.llAbout = llAbout;
      this.llCall = llCall;
      this.llMessage = llMessage;
      this.llMobileInfo = llMobileInfo;
      this.llVideoCall = llVideoCall;
      this.llWhatsapp = llWhatsapp;
      this.nativeSmallAd = nativeSmallAd;
      this.tvMobileLabel = tvMobileLabel;
      this.tvPrimaryNumber = tvPrimaryNumber;
      this.tvTitle = tvTitle;
   }

   // Inflates the layout and looks up every required child; throws naming the first missing one.
   public static ActivityContactDetailBinding inflate(LayoutInflater inflater) {
      // Inflating with a null parent and attachToRoot false leaves the root detached. The caller
      // must attach it, for example with setContentView(getRootView()).
      View root = inflater.inflate(R.layout.activity_contact_detail, null, false);
      // missingId is set just before each lookup, so on failure it names the view being sought.
      // Lookups run in a fixed order, so when several views are absent only the first in that
      // order is reported.
      int missingId = R.id.adsContainer;
      View adsContainer = ViewBindings.findChildViewById(R.id.adsContainer, root);
      if(adsContainer != null) {
         missingId = R.id.btnHistory;
         // Each cast assumes the layout declares that id with the matching widget type. A
         // different type throws ClassCastException here instead of the missing-view exception
         // below.
         ConstraintLayout btnHistory = (ConstraintLayout)ViewBindings.findChildViewById(R.id.btnHistory, root);
         if(btnHistory != null) {
            missingId = R.id.cvAbout;
            ConstraintLayout cvAbout = (ConstraintLayout)ViewBindings.findChildViewById(R.id.cvAbout, root);
            if(cvAbout != null) {
               missingId = R.id.cvInfo;
               ConstraintLayout cvInfo = (ConstraintLayout)ViewBindings.findChildViewById(R.id.cvInfo, root);
               if(cvInfo != null) {
                  missingId = R.id.cvOptions;
                  // cvOptions is required but not stored in the binding. The same holds for
                  // ivCall, ivText, ivVideo, ivWhatsapp, llMobileContainer, llOption, llTopBar,
                  // nestedScrollView, rlImage and tvHistory. Removing any of them from the layout
                  // still makes inflate() throw.
                  ConstraintLayout cvOptions = (ConstraintLayout)ViewBindings.findChildViewById(R.id.cvOptions, root);
                  if(cvOptions != null) {
                     missingId = R.id.ivAddContact;
                     ImageView ivAddContact = (ImageView)ViewBindings.findChildViewById(R.id.ivAddContact, root);
                     if(ivAddContact != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = (ImageView)ViewBindings.findChildViewById(R.id.ivBack, root);
                        if(ivBack != null) {
                           missingId = R.id.ivCall;
                           ImageView ivCall = (ImageView)ViewBindings.findChildViewById(R.id.ivCall, root);
                           if(ivCall != null) {
                              missingId = R.id.ivEdit;
                              ImageView ivEdit = (ImageView)ViewBindings.findChildViewById(R.id.ivEdit, root);
                              if(ivEdit != null) {
                                 missingId = R.id.ivFavorites;
                                 ImageView ivFavorites = (ImageView)ViewBindings.findChildViewById(R.id.ivFavorites, root);
                                 if(ivFavorites != null) {
                                    missingId = R.id.ivMore;
                                    ImageView ivMore = (ImageView)ViewBindings.findChildViewById(R.id.ivMore, root);
                                    if(ivMore != null) {
                                       missingId = R.id.ivShare;
                                       ImageView ivShare = (ImageView)ViewBindings.findChildViewById(R.id.ivShare, root);
                                       if(ivShare != null) {
                                          missingId = R.id.ivText;
                                          ImageView ivText = (ImageView)ViewBindings.findChildViewById(R.id.ivText, root);
                                          if(ivText != null) {
                                             missingId = R.id.ivUser;
                                             ShapeableImageView ivUser = (ShapeableImageView)ViewBindings.findChildViewById(R.id.ivUser, root);
                                             if(ivUser != null) {
                                                missingId = R.id.ivVideo;
                                                ImageView ivVideo = (ImageView)ViewBindings.findChildViewById(R.id.ivVideo, root);
                                                if(ivVideo != null) {
                                                   missingId = R.id.ivWhatsapp;
                                                   ImageView ivWhatsapp = (ImageView)ViewBindings.findChildViewById(R.id.ivWhatsapp, root);
                                                   if(ivWhatsapp != null) {
                                                      missingId = R.id.llAbout;
                                                      LinearLayout llAbout = (LinearLayout)ViewBindings.findChildViewById(R.id.llAbout, root);
                                                      if(llAbout != null) {
                                                         missingId = R.id.llCall;
                                                         ConstraintLayout llCall = (ConstraintLayout)ViewBindings.findChildViewById(R.id.llCall, root);
                                                         if(llCall != null) {
                                                            missingId = R.id.llMessage;
                                                            ConstraintLayout llMessage = (ConstraintLayout)ViewBindings.findChildViewById(R.id.llMessage, root);
                                                            if(llMessage != null) {
                                                               missingId = R.id.llMobileContainer;
                                                               LinearLayout llMobileContainer = (LinearLayout)ViewBindings.findChildViewById(R.id.llMobileContainer, root);
                                                               if(llMobileContainer != null) {
                                                                  missingId = R.id.llMobileInfo;
                                                                  LinearLayout llMobileInfo = (LinearLayout)ViewBindings.findChildViewById(R.id.llMobileInfo, root);
                                                                  if(llMobileInfo != null) {
                                                                     missingId = R.id.llOption;
                                                                     ConstraintLayout llOption = (ConstraintLayout)ViewBindings.findChildViewById(R.id.llOption, root);
                                                                     if(llOption != null) {
                                                                        missingId = R.id.llTopBar;
                                                                        ConstraintLayout llTopBar = (ConstraintLayout)ViewBindings.findChildViewById(R.id.llTopBar, root);
                                                                        if(llTopBar != null) {
                                                                           missingId = R.id.llVideoCall;
                                                                           ConstraintLayout llVideoCall = (ConstraintLayout)ViewBindings.findChildViewById(R.id.llVideoCall, root);
                                                                           if(llVideoCall != null) {
                                                                              missingId = R.id.llWhatsapp;
                                                                              ConstraintLayout llWhatsapp = (ConstraintLayout)ViewBindings.findChildViewById(R.id.llWhatsapp, root);
                                                                              if(llWhatsapp != null) {
                                                                                 missingId = R.id.ltNativeSmall;
                                                                                 // The included ad layout is fetched as a plain View,
                                                                                 // because only the wrapper built from it is kept.
                                                                                 View ltNativeSmall = ViewBindings.findChildViewById(R.id.ltNativeSmall, root);
                                                                                 if(ltNativeSmall != null) {
                                                                                    // The wrapper is built before the remaining checks
                                                                                    // run. If a later view is missing, it is dropped
                                                                                    // along with everything else when the exception is
                                                                                    // thrown.
                                                                                    AdLayoutBinding nativeSmallAd = AdLayoutBinding.bind(ltNativeSmall);
                                                                                    missingId = R.id.nestedScrollView;
                                                                                    NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(R.id.nestedScrollView, root);
                                                                                    if(nestedScrollView != null) {
                                                                                       missingId = R.id.rlImage;
                                                                                       RelativeLayout rlImage = (RelativeLayout)ViewBindings.findChildViewById(R.id.rlImage, root);
                                                                                       if(rlImage != null) {
                                                                                          missingId = R.id.tvHistory;
                                                                                          TextView tvHistory = (TextView)ViewBindings.findChildViewById(R.id.tvHistory, root);
                                                                                          if(tvHistory != null) {
                                                                                             missingId = R.id.tvMobileLabel;
                                                                                             TextView tvMobileLabel = (TextView)ViewBindings.findChildViewById(R.id.tvMobileLabel, root);
                                                                                             if(tvMobileLabel != null) {
                                                                                                missingId = R.id.tvPrimaryNumber;
                                                                                                TextView tvPrimaryNumber = (TextView)ViewBindings.findChildViewById(R.id.tvPrimaryNumber, root);
                                                                                                if(tvPrimaryNumber != null) {
                                                                                                   missingId = R.id.tvTitle;
                                                                                                   TextView tvTitle = (TextView)ViewBindings.findChildViewById(R.id.tvTitle, root);
                                                                                                   if(tvTitle != null) {
                                                                                                      // The layout's root element must be a
                                                                                                      // ConstraintLayout, otherwise this cast throws even
                                                                                                      // when every child was found.
                                                                                                      return new ActivityContactDetailBinding((ConstraintLayout)root, adsContainer, btnHistory, cvAbout, cvInfo, ivAddContact, ivBack, ivEdit, ivFavorites, ivMore, ivShare, ivUser, llAbout, llCall, llMessage, llMobileInfo, llVideoCall, llWhatsapp, nativeSmallAd, tvMobileLabel, tvPrimaryNumber, tvTitle);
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
         }
      }

      // This line is reached only when some lookup returned null. The name has the form
      // "package:id/entry", ending for example in ":id/tvTitle".
      String resourceName = root.getResources().getResourceName(missingId);
      // The message is the fixed prefix followed by that name, so a failure reads "Missing
      // required view with ID: ...:id/tvTitle".
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * This returns the same root that was inflated and passed to the constructor.
    */
   public final ConstraintLayout getRootView() {
      return this.rootView;
   }
}
