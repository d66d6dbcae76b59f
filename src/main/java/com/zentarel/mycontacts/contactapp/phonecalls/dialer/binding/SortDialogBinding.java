/*
 * Inflates the sort-by dialog layout and binds its two option rows, their radio buttons and the
 * cancel text. inflate checks seven views in a fixed order and throws an exception naming the
 * first one missing. The radio group and the title must exist but are not kept.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class SortDialogBinding {
  private final FrameLayout rootView;

  public final LinearLayout btnFirstName;

  public final LinearLayout btnSurname;

  public final RadioButton rdFirstName;

  public final RadioButton rdSurname;

  public final TextView cancelText;

  public SortDialogBinding(FrameLayout rootView, LinearLayout btnFirstName,
      LinearLayout btnSurname, RadioButton rdFirstName, RadioButton rdSurname,
      TextView cancelText) {
    this.rootView = rootView;
    this.btnFirstName = btnFirstName;
    this.btnSurname = btnSurname;
    this.rdFirstName = rdFirstName;
    this.rdSurname = rdSurname;
    this.cancelText = cancelText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SortDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the XML
    // root's layout attributes are not applied. The caller provides the container, for example a
    // dialog window.
    View root = inflater.inflate(R.layout.dialog_sort_by, null, false);
    // id is set before each lookup so that a failed check leaves it naming the missing view.
    int id = R.id.btnFirstName;
    LinearLayout btnFirstName = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnFirstName);
    if (btnFirstName != null) {
      id = R.id.btnSurname;
      LinearLayout btnSurname = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnSurname);
      if (btnSurname != null) {
        id = R.id.rdFirstName;
        RadioButton rdFirstName = (RadioButton) ViewBindings.findChildViewById(root, R.id.rdFirstName);
        if (rdFirstName != null) {
          // The radio group must exist for inflate to succeed, even though the binding keeps only
          // its two buttons.
          id = R.id.rdSortBy;
          RadioGroup rdSortBy = (RadioGroup) ViewBindings.findChildViewById(root, R.id.rdSortBy);
          if (rdSortBy != null) {
            id = R.id.rdSurname;
            RadioButton rdSurname = (RadioButton) ViewBindings.findChildViewById(root, R.id.rdSurname);
            if (rdSurname != null) {
              id = R.id.tvCancel;
              TextView cancelText = (TextView) ViewBindings.findChildViewById(root, R.id.tvCancel);
              if (cancelText != null) {
                // tvTitle is required in the same way but is not stored.
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                if (tvTitle != null) {
                  // The root must be a FrameLayout, or this cast throws ClassCastException.
                  return new SortDialogBinding((FrameLayout) root, btnFirstName, btnSurname,
                      rdFirstName, rdSurname, cancelText);
                }
              }
            }
          }
        }
      }
    }
    // For example, if rdSurname is missing, id was set to R.id.rdSurname just before its lookup,
    // so the message carries that view's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
