/*
 * Exercises the block screen end to end against SystemBlockedNumbers, an in-memory blocked-number
 * provider installed under the platform's authority. Numbers typed into the add sheet, or picked
 * in the contact chooser, must land in that provider and appear as rows. A number unblocked from
 * its row must leave it. The helpers follow what the user does: openSheet taps the add button, and
 * typeAndBlock fills and confirms the sheet. rows waits for the adapter count, then lays the list
 * out so that row views exist. Further tests check that a number in another format is reported as
 * already blocked, and that changes made outside the app reach the list through the system's
 * block-change broadcast.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: numbers and contacts blocked from the block screen go into the phone's blocked list (the
 * list telecom rejects incoming calls from; the app's InCallService never sees them), are listed,
 * and unblocked from their row.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockTest {

    /** The add button's sheet, as the user opens it. */
    private static Dialog openSheet(BlockActivity block) {
        block.findViewById(R.id.addBlockImageView).performClick();
        // The idle lets the sheet show first, so getLatestDialog returns it rather than an earlier
        // dialog.
        Phone.idle(300);
        return ShadowDialog.getLatestDialog();
    }

    /** Types a number into the sheet, presses block, and confirms. */
    static void typeAndBlock(BlockActivity block, String number) {
        Dialog sheet = openSheet(block);
        ((EditText) sheet.findViewById(R.id.etPhoneNumber)).setText(number);
        sheet.findViewById(R.id.blockImageView).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A confirmation dialog opens only when the sheet accepts the number. For a blank entry
        // the latest dialog is still the sheet, so this step is skipped and the sheet stays open,
        // which is why the test dismisses it by hand.
        if (confirm != sheet) confirm.findViewById(R.id.tvMoveToRecycleBin).performClick();
    }

    static RecyclerView rows(BlockActivity block, int count) {
        RecyclerView list = block.findViewById(R.id.blockRecyclerView);
        // Polls until the adapter holds exactly count items. Measuring and laying out at a fixed
        // 1080x1920 size then makes the list bind its row views now, so getChildAt finds them.
        Phone.waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // row indexes the list's child views. These match adapter positions only while every row
        // fits on screen, as the one or two rows here do.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void blockScreenBlocksNumbersAndContactsListsAndUnblocksThem() {
        // Installing the provider first gives this test a new, empty blocked list.
        SystemBlockedNumbers system = SystemBlockedNumbers.install();
        // A contact with one number, stored the way a person would type it, for the chooser to
        // offer.
        ContactsTab.INSTANCE.provider().contact(1, "Ann", "Lee", new String[] {"(555) 010-3000"}, false);
        MainActivity main = Phone.main().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(300);
        main.findViewById(R.id.rlBlockList).performClick();
        BlockActivity block = Robolectric.buildActivity(BlockActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Phone.idle(300);

        // A blank entry must be refused with the enter-number toast and must add nothing to the
        // provider.
        typeAndBlock(block, "  ");
        assertEquals(block.getString(R.string.contact_enter_phone_number_string), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        typeAndBlock(block, "+1 555-010-2000");
        // A contact, chosen in the contact chooser that the sheet's plus opens.
        openSheet(block).findViewById(R.id.ivPlus).performClick();
        ContactsTab.choose(block, "Ann Lee");

        RecyclerView list = rows(block, 2);
        // Only two entries: the typed number and the contact's number. The provider matches both
        // by their E.164 forms.
        assertEquals("nothing for the blank entry: " + system.numbers(), 2, system.numbers().size());
        assertTrue(system.isBlocked("+15550102000"));
        assertTrue("Ann's calls are rejected: " + system.numbers(), system.isBlocked("+15550103000"));
        String firstName = text(list, 0, R.id.contactNameTextView), secondName = text(list, 1, R.id.contactNameTextView);
        assertTrue(firstName + " / " + secondName, (firstName + secondName).contains("Ann Lee"));

        // Row order is not assumed; the contact's row is found by its name. Its detail line shows
        // the number as digits only, so "(555) 010-3000" appears as "5550103000".
        int annRow = firstName.equals("Ann Lee") ? 0 : 1;
        assertEquals("5550103000", text(list, annRow, R.id.contactTypeTimeTextView));
        // Unblocking asks for confirmation in the same dialog layout, with its action reading
        // Unblock. Once it is confirmed, the list drops to one row and only the typed number stays
        // blocked.
        list.getChildAt(annRow).findViewById(R.id.unblockButtonImageView).performClick();
        TextView unblock = ShadowDialog.getLatestDialog().findViewById(R.id.tvMoveToRecycleBin);
        assertEquals("Unblock", unblock.getText().toString());
        unblock.performClick();
        rows(block, 1);
        assertFalse("Ann's calls ring again", system.isBlocked("+15550103000"));
        assertTrue(system.isBlocked("+15550102000"));
    }

    /** The app started; its block screen as the settings row opens it (the same Intent). */
    static BlockActivity blockScreen() {
        // Starting the main screen first runs the app's startup. The block screen is then built
        // from the same Intent that the settings row sends.
        Application app = Phone.main().get().getApplication();
        BlockActivity block = Robolectric.buildActivity(BlockActivity.class, new Intent(app, BlockActivity.class)).setup().get();
        Phone.idle(300);
        return block;
    }

    @Test
    public void aNumberBlockedAgainInAnotherFormIsAlreadyBlocked() {
        SystemBlockedNumbers system = SystemBlockedNumbers.install();
        BlockActivity block = blockScreen();
        // The first form is stored beside its E.164 "+15550102000". The second form normalizes to
        // the same E.164, so it must bring the already-blocked toast and add neither a row nor an
        // entry.
        typeAndBlock(block, "555-010-2000");
        Phone.waitFor("blocked", () -> system.isBlocked("+15550102000"));
        rows(block, 1);
        typeAndBlock(block, "+1 (555) 010 2000");
        Phone.waitFor("already blocked", () -> block.getString(R.string.contact_number_already_blocked_string).equals(ShadowToast.getTextOfLatestToast()));
        rows(block, 1);
        assertEquals(1, system.numbers().size());
    }

    @Test
    public void changesToThePhonesBlockedListReachTheListThroughTheBlockChangeBroadcast() {
        SystemBlockedNumbers system = SystemBlockedNumbers.install();
        BlockActivity block = blockScreen();
        typeAndBlock(block, "555-010-2000");
        Phone.waitFor("blocked", () -> system.isBlocked("+15550102000"));
        rows(block, 1);
        // Blocked and unblocked outside the app (the phone's own settings); then the system's broadcast.
        system.getDb().execSQL("DELETE FROM blocked");
        system.getDb().execSQL("INSERT INTO blocked (original_number) VALUES ('5550104000'), ('+15550105000')");
        block.sendBroadcast(new Intent(BlockedNumberContract.SystemContract.ACTION_BLOCK_SUPPRESSION_STATE_CHANGED));
        RecyclerView list = rows(block, 2);
        // Rows show numbers as digits only, so "+15550105000" reads "15550105000". Comparing sets
        // ignores row order.
        assertEquals(Set.of("5550104000", "15550105000"),
                Set.of(text(list, 0, R.id.contactTypeTimeTextView), text(list, 1, R.id.contactTypeTimeTextView)));
    }
}
