/*
 * Gives the feedback screen typed access to its views. inflate builds activity_feedback with no
 * parent and casts its root. bind then finds each child by id under that root and passes them to
 * the public constructor in field order. Every field is assigned once and never changed, and the
 * root is reachable only through getRoot.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * Binds activity_feedback: the back button, title, five rating faces, five feedback options with
 * their check marks, the comment field and the submit button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView titleText;
    public final ImageView imageEmojiSad;
    public final ImageView imageEmojiFrown;
    public final ImageView imageEmojiNeutral;
    public final ImageView imageEmojiHappy;
    public final ImageView imageEmojiLove;
    public final LinearLayout llOptionBug;
    public final ImageView imageRadioBug;
    public final LinearLayout llOptionFeature;
    public final ImageView imageRadioFeature;
    public final LinearLayout llOptionUsability;
    public final ImageView imageRadioUsability;
    public final LinearLayout llOptionPerformance;
    public final ImageView imageRadioPerformance;
    public final LinearLayout llOptionOther;
    public final ImageView imageRadioOther;
    public final EditText edTextComment;
    public final TextView btnSubmit;

    /**
     * The parameters are positional, and many share the ImageView or LinearLayout type. Swapping
     * two of them still compiles, but it wires a face, row or check image to the wrong field.
     * Callers building this directly must keep the declaration order.
     */
    public ActivityFeedbackBinding(LinearLayout rootView, ImageView ivBack, TextView titleText, ImageView imageEmojiSad, ImageView imageEmojiFrown, ImageView imageEmojiNeutral, ImageView imageEmojiHappy, ImageView imageEmojiLove, LinearLayout llOptionBug, ImageView imageRadioBug, LinearLayout llOptionFeature, ImageView imageRadioFeature, LinearLayout llOptionUsability, ImageView imageRadioUsability, LinearLayout llOptionPerformance, ImageView imageRadioPerformance, LinearLayout llOptionOther, ImageView imageRadioOther, EditText edTextComment, TextView btnSubmit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.titleText = titleText;
        this.imageEmojiSad = imageEmojiSad;
        this.imageEmojiFrown = imageEmojiFrown;
        this.imageEmojiNeutral = imageEmojiNeutral;
        this.imageEmojiHappy = imageEmojiHappy;
        this.imageEmojiLove = imageEmojiLove;
        this.llOptionBug = llOptionBug;
        this.imageRadioBug = imageRadioBug;
        this.llOptionFeature = llOptionFeature;
        this.imageRadioFeature = imageRadioFeature;
        this.llOptionUsability = llOptionUsability;
        this.imageRadioUsability = imageRadioUsability;
        this.llOptionPerformance = llOptionPerformance;
        this.imageRadioPerformance = imageRadioPerformance;
        this.llOptionOther = llOptionOther;
        this.imageRadioOther = imageRadioOther;
        this.edTextComment = edTextComment;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast requires the layout's root element to be a LinearLayout. With a null parent, the
     * layout parameters declared on that root are dropped.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return bind((LinearLayout) inflater.inflate(R.layout.activity_feedback, null, false));
    }

    /**
     * Takes a LinearLayout rather than a plain View, so a caller holding a View must cast first.
     * findChildViewById searches only below root, and no result is checked here. An id absent from
     * the layout therefore leaves its field null instead of failing when bind runs.
     */
    public static ActivityFeedbackBinding bind(LinearLayout root) {
        // Each cast must match the element type in the layout. For example, if titleText were an
        // ImageView in XML, this call would throw ClassCastException before any field is set.
        return new ActivityFeedbackBinding(root,
                (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack),
                (TextView) ViewBindings.findChildViewById(root, R.id.titleText),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageEmojiSad),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageEmojiFrown),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageEmojiNeutral),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageEmojiHappy),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageEmojiLove),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOptionBug),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageRadioBug),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOptionFeature),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageRadioFeature),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOptionUsability),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageRadioUsability),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOptionPerformance),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageRadioPerformance),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOptionOther),
                (ImageView) ViewBindings.findChildViewById(root, R.id.imageRadioOther),
                (EditText) ViewBindings.findChildViewById(root, R.id.edTextComment),
                (TextView) ViewBindings.findChildViewById(root, R.id.btnSubmit));
    }
}
