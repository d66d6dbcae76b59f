/*
 * Handles the four action buttons on the after-call tools panel, chosen by the kind code passed to
 * either constructor. Kind 0 opens an SMS composer to the last call's number, 1 opens the calendar
 * app, 2 opens an email chooser carrying that number, and any other value opens a web search for
 * it. Each branch logs a named event through BlockedContactsUtil before starting its intent. Each
 * branch also catches every exception and only prints it, so a missing target app leaves the click
 * without effect.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ScrollPanelBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.ViewClickHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2, or anything else for the web search.
     */
    public final int kind;
    public final ScrollPanelBinding binding;
    public final ToolFragment fragment;

    public ActionClickListener(ScrollPanelBinding scrollPanelBinding, ToolFragment toolFragment, int i) {
        this.kind = i;
        this.binding = scrollPanelBinding;
        this.fragment = toolFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                try {
                    this.fragment.refreshState();
                    // An empty number makes this click do nothing; the number is read again when
                    // the smsto URI is built.
                    if (BlockedContactsUtil.getCallNumber().length() > 0) {
                        ViewClickHelper.onViewClicked(this.binding.getRoot());
                        this.fragment.refreshState();
                        FragmentActivity activity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        BlockedContactsUtil.logEvent(activity, "message");
                        this.fragment.refreshState();
                        Uri uri = Uri.parse("smsto:" + BlockedContactsUtil.getCallNumber());
                        this.fragment.startActivity(new Intent("android.intent.action.SENDTO", uri));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    ViewClickHelper.onViewClicked(this.binding.getRoot());
                    this.fragment.refreshState();
                    FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    BlockedContactsUtil.logEvent(activity, "calender");
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.APP_CALENDAR");
                    // Starts only when some app answers the calendar category, so on a device
                    // without one the click is skipped.
                    if (intent.resolveActivity(this.fragment.requireActivity().getPackageManager()) != null) {
                        this.fragment.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try {
                    ViewClickHelper.onViewClicked(this.binding.getRoot());
                    this.fragment.refreshState();
                    FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    BlockedContactsUtil.logEvent(activity, "sendmail");
                    // An empty recipient list leaves the address for the user to fill in within
                    // the mail app.
                    String[] recipients = new String[0];
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("message/rfc822");
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT", "Contact App");
                    this.fragment.refreshState();
                    intent.putExtra("android.intent.extra.TEXT", BlockedContactsUtil.getCallNumber());
                    // Wrapping in a chooser lets the user pick among the apps that accept
                    // message/rfc822.
                    this.fragment.startActivity(Intent.createChooser(intent, "Send Email"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    this.fragment.refreshState();
                    // As in the SMS branch, nothing happens while the number is empty.
                    if (BlockedContactsUtil.getCallNumber().length() > 0) {
                        ViewClickHelper.onViewClicked(this.binding.getRoot());
                        this.fragment.refreshState();
                        FragmentActivity activity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        BlockedContactsUtil.logEvent(activity, "web");
                        // Uri.encode escapes the number for the query string; for example "+1 555"
                        // becomes "%2B1%20555", so the plus is not read as a space.
                        this.fragment.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://www.google.com/search?q=" + Uri.encode(BlockedContactsUtil.getCallNumber()))));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Same as the other constructor with the first two arguments swapped; both give the listener
     * identical state.
     */
    public ActionClickListener(ToolFragment toolFragment, ScrollPanelBinding scrollPanelBinding, int i) {
        this.kind = i;
        this.fragment = toolFragment;
        this.binding = scrollPanelBinding;
    }
}
