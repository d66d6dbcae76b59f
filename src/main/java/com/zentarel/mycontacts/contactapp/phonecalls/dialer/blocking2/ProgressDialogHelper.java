/*
 * Keeps at most one untitled, non-cancelable progress dialog per helper. show builds the dialog on
 * the first call and reuses it afterwards, showing it only if it is hidden. dismiss hides a
 * showing dialog and drops the reference, so the next show builds a new one. Both methods print
 * and swallow any exception.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

public final class ProgressDialogHelper {
   /**
    * Null until the first show, and null again after a showing dialog is dismissed.
    */
   private Dialog progressDialog;

   public final void dismiss() {
      try {
         if (this.progressDialog != null) {
            Dialog current = this.progressDialog;
            boolean showing = false;
            if (current != null) {
               if (current.isShowing()) {
                  showing = true;
               }
            }

            // A dialog that exists but is not showing is kept, and the next show reuses it instead
            // of building a new one.
            if (showing) {
               Dialog toDismiss = this.progressDialog;
               if (toDismiss != null) {
                  toDismiss.dismiss();
               }

               this.progressDialog = null;
            }
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void show(Context context) {
      try {
         Dialog dialog;
         // The dialog is built with the context from the first show; later calls with another
         // context reuse that dialog until it is dismissed.
         if (this.progressDialog == null) {
            this.progressDialog = new Dialog(context);
            dialog = this.progressDialog;
            if (dialog != null) {
               // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
               dialog.requestWindowFeature(1);
            }

            dialog = this.progressDialog;
            if (dialog != null) {
               dialog.setContentView(R.layout.custom_progress_bar);
            }

            dialog = this.progressDialog;
            if (dialog != null) {
               Window window = dialog.getWindow();
               if (window != null) {
                  // The transparent window background means only the layout's own drawing shows.
                  window.setBackgroundDrawable(new ColorDrawable(0));
               }
            }

            dialog = this.progressDialog;
            if (dialog != null) {
               Window window = dialog.getWindow();
               if (window != null) {
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  if (attributes != null) {
                     // 17 is Gravity.CENTER.
                     attributes.gravity = 17;
                  }
               }
            }

            dialog = this.progressDialog;
            if (dialog != null) {
               // Back press and outside taps cannot close it; only dismiss does.
               dialog.setCancelable(false);
            }
         }

         dialog = this.progressDialog;
         boolean showing = false;
         if (dialog != null) {
            if (dialog.isShowing()) {
               showing = true;
            }
         }

         // Calling show twice in a row leaves one visible dialog and does not call show a second
         // time.
         if (!showing) {
            dialog = this.progressDialog;
            if (dialog != null) {
               dialog.show();
            }
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
