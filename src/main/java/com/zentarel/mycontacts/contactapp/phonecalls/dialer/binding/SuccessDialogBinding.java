/*
 * Inflates a backup success dialog layout and binds three text views: an OK control, a file name
 * and a success message. Each view is checked in order, and the first one missing causes an
 * exception that names its resource.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class SuccessDialogBinding {
  private final FrameLayout rootView;

  public final TextView btnOk;

  public final TextView tvFilename;

  public final TextView tvSuccessMessage;

  public SuccessDialogBinding(FrameLayout rootView, TextView btnOk, TextView tvFilename,
      TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvFilename = tvFilename;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SuccessDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent, so the caller must place the returned root, for example in a
    // dialog.
    View root = inflater.inflate(R.layout.dialog_successfully_backup, null, false);
    // The lookup uses R.id.btnok in lowercase, so the layout must declare that exact id even
    // though the field is named btnOk.
    int id = R.id.btnok;
    TextView btnOk = (TextView) ViewBindings.findChildViewById(root, R.id.btnok);
    if (btnOk != null) {
      id = R.id.tvFilename;
      TextView tvFilename = (TextView) ViewBindings.findChildViewById(root, R.id.tvFilename);
      if (tvFilename != null) {
        id = R.id.tvSuccessMessage;
        TextView tvSuccessMessage = (TextView) ViewBindings.findChildViewById(root, R.id.tvSuccessMessage);
        if (tvSuccessMessage != null) {
          // The root is cast to FrameLayout, and any other root type throws ClassCastException.
          return new SuccessDialogBinding((FrameLayout) root, btnOk, tvFilename, tvSuccessMessage);
        }
      }
    }
    // For example, if only tvSuccessMessage is missing, id holds R.id.tvSuccessMessage here and
    // the message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
