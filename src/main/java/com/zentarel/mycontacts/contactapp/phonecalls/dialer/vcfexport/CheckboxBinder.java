/*
 * Drives the VCF import flow for ImportExportActivity. launchFilePicker opens a document chooser
 * under request code 1001, and onActivityResult matches that code, takes a persistable read grant
 * and starts AccountSourcesLoader on an IO scope. showImportDialog, reached through
 * access$showImportDialog, shows one radio-style row per account from parallel lists of names,
 * types and counts. importSelected then runs VcfImportTask for the checked account on the
 * activity's lifecycle scope. Shared state is the two jobs and the progress dialog; release
 * cancels the load, cancels the import and closes the dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import kotlinx.coroutines.CoroutineScopeKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.OpenableColumns;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.DialogDismissListener;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import kotlin.Triple;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class CheckboxBinder {

    private final Context context;
    private final Activity activity;
    private VcardSource importCallback;
    /**
     * Progress dialog of the import steps, written and read through setProgressDialog,
     * getProgressDialog and the access$ accessors; dismissProgressDialog sets it back to null.
     */
    private ProgressDialog2 customProgressDialog;
    /**
     * The newest VcfImportTask coroutine, or null; importSelected cancels the previous one before
     * replacing it, and dismissProgressDialog cancels it.
     */
    private Job importJob;
    /**
     * Coroutine reading the account sources of the picked file; within this class only release
     * cancels it.
     */
    private Job loadJob;

    private final CoroutineScope importScope;

    /**
     * Both parameters are the hosting activity: context serves content resolvers, strings, toasts
     * and colors, activity serves the chooser, the inflater, resources and the theme.
     */
    public CheckboxBinder(ImportExportActivity context, ImportExportActivity activity) {
        this.context = context;
        this.activity = activity;
        // Built here on the IO dispatcher rather than the activity's lifecycle scope, so loadJob
        // is stopped through release.
        this.importScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(PhoneCallUtils.createEmptyBuilder()));
    }

    /**
     * Handles only request code 1001 with RESULT_OK and a non-null data URI, returning true for it
     * and false for everything else so the caller can pass other results on.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // A failed persistable grant is only logged; the load still starts with the URI as
                // returned by the picker.
                try {
                    context.getContentResolver().takePersistableUriPermission(uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException e) {
                    Log.e("ContactImport", "Failed to take persistable URI permission", e);
                }
            }

            if (uri != null) {
                // The lambda just forwards its continuation to AccountSourcesLoader.load, which
                // receives this binder and the chosen URI.
                loadJob = BuildersKt.launch(importScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AccountSourcesLoader(CheckboxBinder.this, uri).load(continuation));
            }

            return true;
        } else {
            return false;
        }
    }

    public final void launchFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/x-vcard");
        try {
            // The result comes back under 1001, which onActivityResult matches; if starting the
            // chooser throws, for example when no app handles the intent, a short toast replaces
            // it.
            activity.startActivityForResult(Intent.createChooser(intent, "Select VCF File"), 1001);
            return;
        } catch (Exception e) {
            Toast.makeText(this.context, "No file manager found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The triple holds account names, types and contact counts at matching indexes; the size of
     * the first list sets the row count, so the other two lists need at least that many entries.
     */
    private final void showImportDialog(Uri uri, Triple<List<String>, List<String>, List<Integer>> dedupKeys) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        View dialogView = inflater.inflate(R.layout.dialog_import_contacts, null);

        LinearLayout llCheckboxContainer = dialogView.findViewById(R.id.ll_checkbox_container);
        AppCompatButton btnCancel = dialogView.findViewById(R.id.btn_cancel);
        AppCompatButton btnImport = dialogView.findViewById(R.id.btn_import);

        // Load all discovered accounts as checkboxes
        llCheckboxContainer.removeAllViews();
        ArrayList<CustomCheckboxItem> checkboxItems = new ArrayList<>();
        int length = dedupKeys.getFirst().size();
        for (int i = 0; i < length; i++) {
            String str = dedupKeys.getFirst().get(i);

            // A null name becomes an empty string and a null count becomes 0; only the row with i
            // == 0 starts checked, so the first account is selected by default.
            if (str == null) {
                str = "";
            }

            String accountType = dedupKeys.getSecond().get(i);

            Integer num = dedupKeys.getThird().get(i);
            int intValue = (num != null) ? num : 0;
            CustomCheckboxItem checkbox = new CustomCheckboxItem(str, accountType, intValue, i == 0);
            checkboxItems.add(checkbox);

            View checkboxView = inflater.inflate(R.layout.custom_checkbox_item, llCheckboxContainer, false);
            ImageView ivCircle = checkboxView.findViewById(R.id.iv_checkbox_circle);
            TextView tvText = checkboxView.findViewById(R.id.tv_checkbox_text);
            TextView tvAccountType = checkboxView.findViewById(R.id.tv_AccountType);
            ImageView ivSource = checkboxView.findViewById(R.id.ivSource);
            // Labels are tested in order and the first match wins, with case-sensitive matching: a
            // name containing sim2 gets the SIM 2 label before the broader sim test can claim it,
            // so "sim2_x" shows SIM 2 and "sim_x" shows SIM 1. SIM and phone storage rows hide the
            // name text.
            if (StringsKt.contains(str, "sim2", false)) {
                tvAccountType.setText(context.getString(R.string.contact_sim2));
                ivSource.setImageResource(R.drawable.icon_sim_2);
                tvText.setVisibility(View.GONE);
                tvAccountType.setVisibility(View.VISIBLE);
            } else if (StringsKt.contains(str, "sim", false)) {
                tvAccountType.setText(context.getString(R.string.contact_sim1));
                ivSource.setImageResource(R.drawable.icon_sim_1);
                tvText.setVisibility(View.GONE);
                tvAccountType.setVisibility(View.VISIBLE);
            } else if (str.equals("Phone Storage") || str.equals("vnd.sec.contact.phone") || str.equals("com.android.local") || str.equals("com.android.phone")) {
                tvAccountType.setText(context.getString(R.string.contact_phone_storage));
                ivSource.setImageResource(R.drawable.ic_phone_drawable);
                tvText.setVisibility(View.GONE);
                tvAccountType.setVisibility(View.VISIBLE);
            } else if (StringsKt.contains(str, "@gmail", false)) {
                tvAccountType.setText(context.getString(R.string.google));
                tvText.setText(str + " (" + intValue + ")");
                ivSource.setImageResource(R.drawable.ic_google_drawable);
                tvAccountType.setVisibility(View.VISIBLE);
            } else {
                tvAccountType.setText(context.getString(R.string.contact_other_account));
                tvText.setText(str + " (" + intValue + ")");
                ivSource.setImageResource(R.drawable.ic_other_account);
                tvAccountType.setVisibility(View.VISIBLE);
            }
            Intrinsics.checkNotNull(ivCircle);
            Intrinsics.checkNotNull(tvText);
            Intrinsics.checkNotNull(tvAccountType);
            // Paints the starting state so the default first row appears selected.
            updateCheckState(ivCircle, tvText, checkbox.isChecked());

            // ClickDispatcher2 gets the whole item list and the container, not only this row's
            // item.
            checkboxView.setOnClickListener(new ClickDispatcher2(checkboxItems, checkbox, llCheckboxContainer, this, 2));
            llCheckboxContainer.addView(checkboxView);
        }
        builder.setView(dialogView);
        Dialog dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Pins the dialog to the bottom edge, full width, 50 px up, with a transparent
            // background behind the inflated layout.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.y = 50;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            int padding;
            // Screens at least 600dp wide get the _30sdp side padding, narrower ones _15sdp.
            if (activity.getResources().getConfiguration().screenWidthDp >= 600) {
                padding = activity.getResources().getDimensionPixelSize(R.dimen._30sdp);
            } else {
                padding = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
            }
            // Width -1 is MATCH_PARENT, set again through setLayout after setAttributes.
            window.setLayout(-1, WindowManager.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(padding, 0, padding, 0);
        }
        btnCancel.setOnClickListener(new DialogDismissListener(dialog, 10));
        // The Import button receives the items, the dialog and the URI; these match the arguments
        // of access$importSelected.
        btnImport.setOnClickListener(new ClickDispatcher2(checkboxItems, CheckboxBinder.this, dialog, uri, 3));

        dialog.show();
    }

    /**
     * A checked row uses the theme's colorTitle when that attribute resolves and text_sub_color
     * when it does not; an unchecked row always uses text_sub_color.
     */
    public final void updateCheckState(ImageView ivCircle, TextView tvText, boolean isChecked) {
        if (isChecked) {
            ivCircle.setImageResource(R.drawable.ic_radio_check_drawable);
        } else {
            ivCircle.setImageResource(R.drawable.ic_uncheck_white);
        }
        TypedValue textColorPrimary = new TypedValue();
        boolean hasColorTitle = activity.getTheme().resolveAttribute(R.attr.colorTitle, textColorPrimary, true);
        Context ivContext = ivCircle.getContext();
        int subColor = ivContext.getColor(R.color.text_sub_color);
        int violetColor = hasColorTitle ? textColorPrimary.data : subColor;
        tvText.setTextColor(isChecked ? violetColor : subColor);
    }

    /**
     * Only the first checked item is imported; with none checked nothing happens and the dialog
     * stays open, since dismiss runs only inside the branch.
     */
    private final void importSelected(ArrayList<CustomCheckboxItem> customCheckboxItem, Dialog bottomSheetDialog, Uri uri) {
        CustomCheckboxItem selected = null;
        Iterator<CustomCheckboxItem> it = customCheckboxItem.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CustomCheckboxItem next = it.next();
            if (next.isChecked()) {
                selected = next;
                break;
            }
        }

        CustomCheckboxItem checkedAccount = selected;

        if (checkedAccount != null) {
            String accountName = checkedAccount.getAccountName();
            String accountType = checkedAccount.getAccountType();

            BlockedContactsUtil.logClickAction(activity, "imp_contact_from" + checkedAccount.getAccountName());

            bottomSheetDialog.dismiss();
            // Cancelling the earlier import first keeps importJob pointing only at the newest
            // task.
            Job coroutineJob = importJob;

            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }

            // lifecycleScope cancels the import when the activity is destroyed; a host that is not
            // an AppCompatActivity launches nothing and leaves importJob null.
            Activity activity = this.activity;
            AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            Job newJob = null;
            if (appCompatActivity != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(appCompatActivity);
                if (lifecycleScope != null) {
                    newJob = BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VcfImportTask(this, uri, accountName, accountType).importVcf(continuation));
                }
            }
            importJob = newJob;
        }
    }

    /**
     * Cancels the import coroutine, dismisses the dialog only when it is showing, and clears the
     * reference in every case.
     */
    public final void dismissProgressDialog() {
        Job coroutineJob = this.importJob;

        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        Dialog dialog = this.customProgressDialog;

        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = null;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        this.customProgressDialog = null;
    }

    /**
     * Counts distinct contacts, not raw contacts, for an exact account name and type, skipping
     * deleted rows: raw rows with contact_id 5, 5 and 9 give 2. A null cursor or any exception
     * gives 0, and the cursor is closed in every case.
     */
    public static final int access$countContacts(CheckboxBinder checkboxBinder, String accName, String accType) {

        Cursor cursor = null;
        try {
            cursor = checkboxBinder.context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"}, "account_name=? AND account_type=? AND deleted=0", new String[]{accName, accType}, null);


            if (cursor != null) {
                Set<Long> uniqueContactIds = new LinkedHashSet<>();
                while (cursor.moveToNext()) {
                    uniqueContactIds.add(cursor.getLong(0));
                }
                return uniqueContactIds.size();
            }
            return 0;
        } catch (Exception e) {
            Log.e("ContactImport", "Error getting contact count: " + e.getMessage());
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    public static final int getSourceType(CheckboxBinder checkboxBinder, String accountName) {
        if (accountName.equals("Phone Storage") || accountName.equals("vnd.sec.contact.phone") || accountName.equals("com.android.local") || accountName.equals("com.android.phone")) {
            return 0;
        }
        if (StringsKt.contains(accountName, "sim", true)) {
            return 1;
        }
        if (StringsKt.contains(accountName, "@gmail", true)) {
            return 2;
        }
        return 3;
    }

    public static final Context access$getContext(CheckboxBinder checkboxBinder) {
        return checkboxBinder.context;
    }

    public static final Activity access$getActivity(CheckboxBinder checkboxBinder) {
        return checkboxBinder.activity;
    }

    public static final void access$showImportDialog(CheckboxBinder checkboxBinder, Uri uri, Triple dedupKey) {
        checkboxBinder.showImportDialog(uri, dedupKey);
    }

    public static void access$importSelected(ArrayList arrayList, CheckboxBinder checkboxBinder, Dialog bottomSheetDialog, Uri uri) {
        checkboxBinder.importSelected(arrayList, bottomSheetDialog, uri);
    }

    public static final ProgressDialog2 access$getCustomProgressDialog$p(CheckboxBinder checkboxBinder) {
        return checkboxBinder.customProgressDialog;
    }

    public static final void access$setCustomProgressDialog$p(CheckboxBinder checkboxBinder, ProgressDialog2 progressDialog2) {
        checkboxBinder.customProgressDialog = progressDialog2;
    }

    /** The import progress dialog, if one is open (the import coroutines dismiss it when done). */
    public static final ProgressDialog2 access$findDialog(CheckboxBinder checkboxBinder) {
        return checkboxBinder.customProgressDialog;
    }

    /** The imported file's name, shown in the result dialog. */
    public static final String access$buildPath(CheckboxBinder checkboxBinder, Uri uri) {
        return access$getDisplayName(checkboxBinder, uri);
    }

    /**
     * Reads OpenableColumns.DISPLAY_NAME from the first row of the URI query; a null cursor, an
     * empty result, a missing column or a blank name leave "Unknown".
     */
    public static final String access$getDisplayName(CheckboxBinder checkboxBinder, Uri uri) {

        String displayName = "Unknown";
        Cursor cursor = null;

        cursor = checkboxBinder.context.getContentResolver().query(uri, null, null, null, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                    if (nameIndex != -1) {
                        String name = cursor.getString(nameIndex);

                        if (name == null || StringsKt.isBlank(name)) {
                            displayName = "Unknown";
                        } else {
                            displayName = name;

                        }
                    }
                }
            } catch (Throwable e) {
                // On an error the cursor is closed with that error attached and the error is
                // rethrown to the caller.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        }
        // The fallback also runs for a file really named "Unknown". It takes the text after the
        // last '/', so path /docs/list.vcf gives list.vcf, while a path ending in '/' keeps
        // "Unknown".
        if (displayName.equals("Unknown")) {
            String path = uri.getPath();

            if (path != null && !StringsKt.isBlank(path)) {
                int i = StringsKt.lastIndexOf(path, '/', StringsKt.getLastIndex(path), false);

                if (i != -1 && i < path.length() - 1) {
                    String substring = path.substring(i + 1);

                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    return substring;
                }
            }
        }

        return displayName;
    }

    // ---- Members ImportExportActivity and the Kotlin import steps (AccountSourcesCollector,
    // VcfImportTask, ContactImportContinuation) call ----

    /** Returns true when the result was the chosen VCF file. */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return onActivityResult(requestCode, resultCode, data);
    }

    public final void startImport() {
        launchFilePicker();
    }

    /**
     * Cancels the account load, then lets dismissProgressDialog cancel the import and close the
     * progress dialog.
     */
    public final void release() {
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        dismissProgressDialog();
    }

    public final Context getHostContext() {
        return this.context;
    }

    public final Activity getHostActivity() {
        return this.activity;
    }

    public final int countContacts(String accountName, String accountType) {
        return access$countContacts(this, accountName, accountType);
    }

    /**
     * The number of contacts stored under an account name, whatever its type; ItemComparator
     * orders the import targets by it. Errors count as 0.
     */
    public static final Integer getContactCount(CheckboxBinder checkboxBinder, String accountName) {
        Cursor cursor = null;
        try {
            // Unlike countContacts this ignores the account type, so the same name under two types
            // adds up, still counting each contact_id once.
            cursor = checkboxBinder.context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"}, "account_name=? AND deleted=0", new String[]{accountName}, null);
            if (cursor == null) {
                return 0;
            }
            Set<Long> uniqueContactIds = new LinkedHashSet<>();
            while (cursor.moveToNext()) {
                uniqueContactIds.add(cursor.getLong(0));
            }
            return uniqueContactIds.size();
        } catch (Exception e) {
            Log.e("ContactImport", "Error getting contact count: " + e.getMessage());
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final ProgressDialog2 getProgressDialog() {
        return this.customProgressDialog;
    }

    public final void setProgressDialog(ProgressDialog2 progressDialog) {
        this.customProgressDialog = progressDialog;
    }

    public static final Context getContext(CheckboxBinder checkboxBinder) {
        return checkboxBinder.context;
    }
}
