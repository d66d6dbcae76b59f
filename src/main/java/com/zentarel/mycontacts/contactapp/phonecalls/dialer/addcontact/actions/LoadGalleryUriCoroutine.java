/*
 * Applies an image the user picked from the gallery to the contact form. A non-null Uri is stored
 * as the activity's selected path in string form and loaded into the contact photo as a circular
 * image. The details and actions layouts are then made visible. A null Uri instead shows an error
 * toast. In both cases the photo view is enabled at the end. Each binding access re-reads it from
 * the activity and skips that step when it is null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.net.Uri;
import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactDetailBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class LoadGalleryUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;

    public final AddContactActivity activity;

    public LoadGalleryUriCoroutine(Uri uri, Continuation continuation2, AddContactActivity addContactActivity) {
        super(2, continuation2);
        this.uri = uri;
        this.activity = addContactActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadGalleryUriCoroutine(this.uri, continuation2, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadGalleryUriCoroutine) (create((CoroutineScope) obj,
                (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AddContactActivity addContactActivity = this.activity;
        Uri uri = this.uri;
        if (uri != null) {
            String string = uri.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // The path is stored before any view work, so it is set even when the binding is null
            // and no image is shown.
            AddContactActivity.setSelectedPath(addContactActivity, string);
            ContactDetailBinding binding = AddContactActivity.getBinding(addContactActivity);
            // Glide starts the load and returns at once. The placeholder drawable shows until the
            // image replaces it, resized to AvatarKt.getImageSize on both sides and
            // circle-cropped.
            if (binding != null) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(addContactActivity).load(uri)
                        .override(AvatarKt.getImageSize(), AvatarKt.getImageSize()))
                        .circleCrop()).placeholder(R.drawable.add_picture)).into(binding.contactPhoto);
            }
            ContactDetailBinding binding2 = AddContactActivity.getBinding(addContactActivity);
            if (binding2 != null) {
                // Zero is View.VISIBLE.
                binding2.detailsLayout.setVisibility(0);
            }
            ContactDetailBinding binding3 = AddContactActivity.getBinding(addContactActivity);
            if (binding3 != null) {
                binding3.actionsLayout.setVisibility(0);
            }
        } else {
            Toast.makeText(addContactActivity, addContactActivity.getString(R.string.contact_error_opening_gallery), Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches, so the photo view is enabled again whether or not a Uri arrived.
        ContactDetailBinding binding4 = AddContactActivity.getBinding(addContactActivity);
        if (binding4 != null) {
            binding4.contactPhoto.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
