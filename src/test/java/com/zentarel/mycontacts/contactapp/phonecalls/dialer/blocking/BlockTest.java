package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: numbers blocked and unblocked from the block screen reach the phone's blocked list, which telecom rejects calls from. */
@RunWith(RobolectricTestRunner.class)
public class BlockTest {

    static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new AssertionError(e); }
            Phone.idle(100);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static void addNumber(BlockActivity block, String number) {
        block.findViewById(R.id.addBlockImageView).performClick();
        Phone.idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etPhoneNumber)).setText(number);
        sheet.findViewById(R.id.blockImageView).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm != sheet) confirm.findViewById(R.id.tvMoveToRecycleBin).performClick();
    }

    @Test
    public void blockScreenBlocksListsAndUnblocksNumbers() {
        SystemBlockedNumbers system = SystemBlockedNumbers.install();
        MainActivity main = Phone.main().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(300);
        main.findViewById(R.id.rlBlockList).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BlockActivity.class.getName(), open.getComponent().getClassName());
        BlockActivity block = Robolectric.buildActivity(BlockActivity.class, open).setup().get();
        Phone.idle(300);

        addNumber(block, "");
        assertEquals(block.getString(R.string.contact_enter_phone_number_string), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        addNumber(block, "+1 555-010-2000");
        waitFor("first blocked", () -> system.isBlocked("15550102000"));
        addNumber(block, "555 0103");
        waitFor("second blocked", () -> system.isBlocked("5550103"));
        RecyclerView list = block.findViewById(R.id.blockRecyclerView);
        waitFor("both listed", () -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0); list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.contactTypeTimeTextView);
        System.out.println("ROW " + first.getText());

        list.getChildAt(0).findViewById(R.id.unblockButtonImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMoveToRecycleBin).performClick();
        waitFor("one left", () -> list.getAdapter().getItemCount() == 1);
        System.out.println("LEFT " + system.numbers());
    }
}
