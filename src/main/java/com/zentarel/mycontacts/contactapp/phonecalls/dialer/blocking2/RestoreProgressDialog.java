/*
 * Bottom-anchored, non-cancelable dialog that shows progress while contacts are restored from the
 * recycle bin. onCreate inflates the layout, places it in a padded frame and sets the window to
 * full width at the bottom. It then looks up the title, the bar and two text views and resets them
 * to zero. setTitle and updateProgress write into those views, so calls made before onCreate
 * change nothing. dismiss and onDetachedFromWindow both cancel the held coroutine scope, if there
 * is one, so its work stops on either path.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;
import kotlinx.coroutines.CoroutineScope;

public final class RestoreProgressDialog extends Dialog {
   /**
    * Its work is cancelled when the dialog closes; null means there is nothing to cancel.
    */
   private CoroutineScope coroutineScope;
   private TextView percentageText;
   private ProgressBar progressBar;
   private TextView progressText;
   private TextView titleTextView;

   public RestoreProgressDialog(RecycleBinActivity context) {
      super(context, R.style.CustomDialogTheme);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public final void setTitle(String title) {
      // titleTextView is set in onCreate, so this call does nothing until then.
      TextView titleView = this.titleTextView;
      if (titleView != null) {
         titleView.setText((CharSequence) title);
      }

   }

   /**
    * current drives the bar and the percentage, while completed drives the counter text, so the
    * two displays can differ.
    */
   public final void updateProgress(int current, int total, int completed) {
      int percent;
      if (total > 0) {
         // Integer division truncates: current 3 of total 8 gives 300/8 = 37, shown as "37%".
         percent = current * 100 / total;
      } else {
         // A zero or negative total gives 0% instead of dividing by zero.
         percent = 0;
      }

      ProgressBar bar = this.progressBar;
      if (bar != null) {
         bar.setProgress(percent);
      }

      TextView textView = this.percentageText;
      if (textView != null) {
         textView.setText((CharSequence) (percent + "%"));
      }

      textView = this.progressText;
      if (textView != null) {
         // Shows completed against total, for example "5/8".
         textView.setText((CharSequence) (completed + "/" + total));
      }

   }

   @Override
   public final void dismiss() {
      CoroutineScope scope = this.coroutineScope;
      if (scope != null) {
         // Cancelled before the super call so running work stops before the window is removed.
         CoroutineScopeKt.cancel(scope, null);
      }

      super.dismiss();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
      this.requestWindowFeature(1);
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.custom_progress_dialog, null);
      // Wrapping in a FrameLayout gives the layout horizontal padding without changing the
      // inflated view.
      FrameLayout layout = new FrameLayout(this.getContext());
      int padding = this.getContext().getResources().getDimensionPixelSize(R.dimen.slidetoact_default_text_size);
      layout.setPadding(padding, 0, padding, 0);
      layout.addView(view);
      this.setContentView((View) layout);
      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
      Window window = this.getWindow();
      if (window != null) {
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         params.copyFrom(window.getAttributes());
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 80 is Gravity.BOTTOM. The y value
         // lifts the dialog 50 pixels above the bottom edge.
         params.width = -1;
         params.height = -2;
         params.gravity = 80;
         params.y = 50;
         window.setAttributes(params);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         // Wider side padding on tablet-sized screens.
         if (this.getContext().getResources().getConfiguration().screenWidthDp >= 600) {
            padding = this.getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
         } else {
            padding = this.getContext().getResources().getDimensionPixelSize(R.dimen._15sdp);
         }

         // Applied after setAttributes, restating full width and wrapped height.
         window.setLayout(-1, -2);
         View decorView = window.getDecorView();
         // The side gaps come from the decor view's padding, added on top of the frame's padding.
         decorView.setPadding(padding, 0, padding, 0);
      }

      Intrinsics.checkNotNull(view);
      // Views are looked up in the inflated view, not the frame. An id missing from the layout
      // leaves its field null, and the null checks then skip it.
      this.titleTextView = view.findViewById(R.id.titleTextView);
      this.progressBar = view.findViewById(R.id.progressBar);
      this.percentageText = view.findViewById(R.id.percentageText);
      this.progressText = view.findViewById(R.id.progressText);
      TextView textView = this.titleTextView;
      if (textView != null) {
         textView.setText((CharSequence) this.getContext().getString(R.string.contact_restoring_contact_string));
      }

      ProgressBar bar = this.progressBar;
      if (bar != null) {
         bar.setMax(100);
      }

      bar = this.progressBar;
      if (bar != null) {
         bar.setProgress(0);
      }

      textView = this.percentageText;
      if (textView != null) {
         textView.setText((CharSequence) "0%");
      }

      textView = this.progressText;
      if (textView != null) {
         textView.setText((CharSequence) "0/0");
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      // Covers closing paths that detach the window without going through dismiss.
      CoroutineScope scope = this.coroutineScope;
      if (scope != null) {
         CoroutineScopeKt.cancel(scope, null);
      }

      super.onDetachedFromWindow();
   }
}
