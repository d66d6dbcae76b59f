/*
 * Inflates the contact detail layout and gathers its widgets into one holder, so callers reach
 * them through final fields instead of repeated findViewById calls. inflate is the entry point. It
 * inflates the layout without a parent and looks each required child up in a fixed order. It
 * passes the found views to the constructor only when every lookup succeeds. The first absent
 * child stops the chain and is reported by resource name in a NullPointerException, and the root
 * ConstraintLayout is kept privately and handed out through two getters.
 */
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
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to; to reach views of a fresh inflation, build a new binding.
 */
public final class ActivityContactDetailBinding {
   /**
    * Typed as plain View, so only View methods are available on it without a cast.
    */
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
   /**
    * Typed ShapeableImageView, so the Material image methods are available without a cast; inflate
    * casts the found view to this type.
    */
   public final ShapeableImageView ivUser;
   public final LinearLayout llAbout;
   public final ConstraintLayout llCall;
   public final ConstraintLayout llMessage;
   public final LinearLayout llMobileInfo;
   public final ConstraintLayout llVideoCall;
   public final ConstraintLayout llWhatsapp;
   /**
    * A nested binding over the included ad view rather than a view itself; inflate builds it from
    * the child with id ltNativeSmall, not from an id named after this field.
    */
   public final AdLayoutBinding nativeSmallAd;
   public final TextView tvMobileLabel;
   public final TextView tvPrimaryNumber;
   public final TextView tvTitle;
   /**
    * Private and reached only through getRootView or getRoot, both of which return this same
    * reference.
    */
   private final ConstraintLayout rootView;

   /**
    * Stores each reference as given and checks none for null, so only inflate guarantees that
    * every field is non-null; a direct caller must supply the views in this exact parameter order,
    * root first, and swapping two arguments of the same type still compiles.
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
      // With a null parent and attachToRoot false the returned tree is detached; attaching it to a
      // window or parent is left to the caller.
      View root = inflater.inflate(R.layout.activity_contact_detail, null, false);
      // missingId is reassigned just before each lookup, so when a lookup returns null it already
      // names that view and control falls through to the throw below. Because the lookups run in
      // this fixed order, only the first absent view is reported: if both ivCall and tvTitle were
      // missing, the chain stops at the ivCall check and the message names ivCall, never reaching
      // tvTitle.
      int missingId = R.id.adsContainer;
      // findChildViewById returns null rather than throwing when no view below root carries the
      // id, which is what each null check here relies on.
      View adsContainer = ViewBindings.findChildViewById(root, R.id.adsContainer);
      if(adsContainer != null) {
         missingId = R.id.btnHistory;
         // Each result is cast to the type the binding expects, so a view that has the right id
         // but a different class raises ClassCastException here instead of the missing-view error.
         ConstraintLayout btnHistory = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.btnHistory);
         if(btnHistory != null) {
            missingId = R.id.cvAbout;
            ConstraintLayout cvAbout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cvAbout);
            if(cvAbout != null) {
               missingId = R.id.cvInfo;
               ConstraintLayout cvInfo = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cvInfo);
               if(cvInfo != null) {
                  // cvOptions, like ivCall, ivText, ivVideo, ivWhatsapp, llMobileContainer,
                  // llOption, llTopBar, nestedScrollView, rlImage and tvHistory, must exist for
                  // inflate to succeed even though none of them is passed to the constructor.
                  missingId = R.id.cvOptions;
                  ConstraintLayout cvOptions = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cvOptions);
                  if(cvOptions != null) {
                     missingId = R.id.ivAddContact;
                     ImageView ivAddContact = (ImageView)ViewBindings.findChildViewById(root, R.id.ivAddContact);
                     if(ivAddContact != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = (ImageView)ViewBindings.findChildViewById(root, R.id.ivBack);
                        if(ivBack != null) {
                           missingId = R.id.ivCall;
                           ImageView ivCall = (ImageView)ViewBindings.findChildViewById(root, R.id.ivCall);
                           if(ivCall != null) {
                              missingId = R.id.ivEdit;
                              ImageView ivEdit = (ImageView)ViewBindings.findChildViewById(root, R.id.ivEdit);
                              if(ivEdit != null) {
                                 missingId = R.id.ivFavorites;
                                 ImageView ivFavorites = (ImageView)ViewBindings.findChildViewById(root, R.id.ivFavorites);
                                 if(ivFavorites != null) {
                                    missingId = R.id.ivMore;
                                    ImageView ivMore = (ImageView)ViewBindings.findChildViewById(root, R.id.ivMore);
                                    if(ivMore != null) {
                                       missingId = R.id.ivShare;
                                       ImageView ivShare = (ImageView)ViewBindings.findChildViewById(root, R.id.ivShare);
                                       if(ivShare != null) {
                                          missingId = R.id.ivText;
                                          ImageView ivText = (ImageView)ViewBindings.findChildViewById(root, R.id.ivText);
                                          if(ivText != null) {
                                             missingId = R.id.ivUser;
                                             ShapeableImageView ivUser = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.ivUser);
                                             if(ivUser != null) {
                                                missingId = R.id.ivVideo;
                                                ImageView ivVideo = (ImageView)ViewBindings.findChildViewById(root, R.id.ivVideo);
                                                if(ivVideo != null) {
                                                   missingId = R.id.ivWhatsapp;
                                                   ImageView ivWhatsapp = (ImageView)ViewBindings.findChildViewById(root, R.id.ivWhatsapp);
                                                   if(ivWhatsapp != null) {
                                                      missingId = R.id.llAbout;
                                                      LinearLayout llAbout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llAbout);
                                                      if(llAbout != null) {
                                                         missingId = R.id.llCall;
                                                         ConstraintLayout llCall = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.llCall);
                                                         if(llCall != null) {
                                                            missingId = R.id.llMessage;
                                                            ConstraintLayout llMessage = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.llMessage);
                                                            if(llMessage != null) {
                                                               missingId = R.id.llMobileContainer;
                                                               LinearLayout llMobileContainer = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llMobileContainer);
                                                               if(llMobileContainer != null) {
                                                                  missingId = R.id.llMobileInfo;
                                                                  LinearLayout llMobileInfo = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llMobileInfo);
                                                                  if(llMobileInfo != null) {
                                                                     missingId = R.id.llOption;
                                                                     ConstraintLayout llOption = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.llOption);
                                                                     if(llOption != null) {
                                                                        missingId = R.id.llTopBar;
                                                                        ConstraintLayout llTopBar = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.llTopBar);
                                                                        if(llTopBar != null) {
                                                                           missingId = R.id.llVideoCall;
                                                                           ConstraintLayout llVideoCall = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.llVideoCall);
                                                                           if(llVideoCall != null) {
                                                                              missingId = R.id.llWhatsapp;
                                                                              ConstraintLayout llWhatsapp = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.llWhatsapp);
                                                                              if(llWhatsapp != null) {
                                                                                 missingId = R.id.ltNativeSmall;
                                                                                 // Fetched as a plain View because it is only handed
                                                                                 // on to AdLayoutBinding.bind.
                                                                                 View ltNativeSmall = ViewBindings.findChildViewById(root, R.id.ltNativeSmall);
                                                                                 if(ltNativeSmall != null) {
                                                                                    // bind runs as soon as the ad view is found and
                                                                                    // before the remaining lookups, so it is called even
                                                                                    // when a later view turns out to be missing and
                                                                                    // inflate then throws.
                                                                                    AdLayoutBinding nativeSmallAd = AdLayoutBinding.bind(ltNativeSmall);
                                                                                    missingId = R.id.nestedScrollView;
                                                                                    NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(root, R.id.nestedScrollView);
                                                                                    if(nestedScrollView != null) {
                                                                                       missingId = R.id.rlImage;
                                                                                       RelativeLayout rlImage = (RelativeLayout)ViewBindings.findChildViewById(root, R.id.rlImage);
                                                                                       if(rlImage != null) {
                                                                                          missingId = R.id.tvHistory;
                                                                                          TextView tvHistory = (TextView)ViewBindings.findChildViewById(root, R.id.tvHistory);
                                                                                          if(tvHistory != null) {
                                                                                             missingId = R.id.tvMobileLabel;
                                                                                             TextView tvMobileLabel = (TextView)ViewBindings.findChildViewById(root, R.id.tvMobileLabel);
                                                                                             if(tvMobileLabel != null) {
                                                                                                missingId = R.id.tvPrimaryNumber;
                                                                                                TextView tvPrimaryNumber = (TextView)ViewBindings.findChildViewById(root, R.id.tvPrimaryNumber);
                                                                                                if(tvPrimaryNumber != null) {
                                                                                                   missingId = R.id.tvTitle;
                                                                                                   TextView tvTitle = (TextView)ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                                                                   if(tvTitle != null) {
                                                                                                      // Reached only when all lookups returned non-null;
                                                                                                      // the cast requires the layout's root element to be
                                                                                                      // a ConstraintLayout, otherwise it throws
                                                                                                      // ClassCastException.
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

      // Reached only after some lookup returned null. getResourceName turns the stored integer id
      // into a full name of the form package:id/entry, for example one ending in id/tvTitle when
      // that view is absent, so the message names the layout entry instead of a raw number.
      String resourceName = root.getResources().getResourceName(missingId);
      // The failure surfaces as a NullPointerException, so code that wants to catch a layout
      // mismatch here must catch that type.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Returns the same object as getRoot, so the two can be used interchangeably.
    */
   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   /** The same root, under the name setContentView(binding.getRoot()) callers use. */
   public final ConstraintLayout getRoot() {
      return this.rootView;
   }
}
