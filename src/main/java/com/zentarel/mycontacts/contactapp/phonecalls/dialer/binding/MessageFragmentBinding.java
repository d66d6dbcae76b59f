/*
 * Inflates the message fragment layout and checks that its required child views exist before
 * building a binding. The binding keeps the items container, the text field and the send image.
 * The static inflate looks the views up in a fixed order and updates an id variable before each
 * lookup, so a null result leaves the id of the first missing view for the exception message. The
 * constructor can also be called directly with views obtained elsewhere.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class MessageFragmentBinding {
  private final NestedScrollView rootView;

  public final LinearLayout llItems;

  public final EditText messageText;

  public final ImageView sendMessage;

  public MessageFragmentBinding(NestedScrollView rootView, LinearLayout llItems,
      EditText messageText, ImageView sendMessage) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.messageText = messageText;
    this.sendMessage = sendMessage;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflating with attach set to false means parent only supplies layout parameters; the caller
    // must add the returned root itself.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // id always names the view currently being checked and is read only on the failure path below.
    int id = R.id.btnSource;
    LinearLayout btnSource = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnSource);
    // btnSource, imgMessage, liMain and sendLayout must be present for inflate to succeed, but
    // they are not stored in the binding.
    if (btnSource != null) {
      id = R.id.img_message;
      ImageView imgMessage = (ImageView) ViewBindings.findChildViewById(root, R.id.img_message);
      if (imgMessage != null) {
        id = R.id.li_main;
        LinearLayout liMain = (LinearLayout) ViewBindings.findChildViewById(root, R.id.li_main);
        if (liMain != null) {
          id = R.id.llItems;
          LinearLayout llItems = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llItems);
          if (llItems != null) {
            id = R.id.messageText;
            EditText messageText = (EditText) ViewBindings.findChildViewById(root, R.id.messageText);
            if (messageText != null) {
              id = R.id.sendLayout;
              LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.sendLayout);
              if (sendLayout != null) {
                id = R.id.sendMesssage;
                ImageView sendMesssage = (ImageView) ViewBindings.findChildViewById(root, R.id.sendMesssage);
                if (sendMesssage != null) {
                  // The root is cast to NestedScrollView, so a layout whose root is another type
                  // fails here with ClassCastException.
                  return new MessageFragmentBinding((NestedScrollView) root, llItems, messageText,
                      sendMesssage);
                }
              }
            }
          }
        }
      }
    }
    // For example, if llItems exists but messageText does not, id was last set to
    // R.id.messageText, so the message names that view's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
