/*
 * Robolectric test of the colour call themes: listing, previewing and choosing them, and the
 * ringing call screen that uses the choice. laidOut measures and lays out a RecyclerView by hand
 * so its rows exist as children. checked then finds the single row whose check icon is visible.
 * ring plays telecom's part: it binds CallService, hands it a ringing call and builds the
 * NewCallActivity the service starts. It keeps the binder in the telecom field so the test can end
 * the call afterwards.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telecom.Call;
import android.telecom.InCallService;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.InCallTest;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the colour call themes are listed, previewed and chosen; the call screen rings with the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class ColorCallTest {

    static RecyclerView laidOut(RecyclerView list) {
        // A fixed 1080 x 1920 size with EXACTLY specs makes the list bind the rows that fit;
        // getChildAt sees only those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static int checked(RecyclerView list) {
        laidOut(list);
        // Returns the child index, which is the theme's position while the list shows its first
        // row at the top; returns -1 when no row is checked.
        int found = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE) {
                assertEquals("one theme checked", -1, found);
                found = i;
            }
        }
        return found;
    }

    /**
     * Set by ring and used after it to send the call's later states to the same service.
     */
    private IInCallService telecom;

    /** On a locked phone, telecom binds the app's InCallService and hands it a ringing call; the call screen it opens. */
    NewCallActivity ring(Application app, String number) throws Exception {
        ShadowKeyguardManager lock = shadowOf(app.getSystemService(KeyguardManager.class));
        lock.setKeyguardLocked(true);
        // Keyguard lock and device lock are separate flags on the shadow, so both are set.
        lock.setIsDeviceLocked(true);
        Intent bind = new Intent(InCallService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        // onBind returns the binder that telecom would receive; asInterface wraps it so calls
        // reach the service directly in this process.
        telecom = IInCallService.Stub.asInterface(Robolectric.buildService(CallService.class, bind).create().get().onBind(bind));
        // The adapter is how the service asks telecom to answer or reject. This proxy returns null
        // for every method, so those requests go nowhere.
        telecom.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[] {IInCallAdapter.class}, (proxy, m, args) -> null));
        telecom.addCall(InCallTest.call("1", Call.STATE_RINGING, number));
        Phone.idle(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Skips any other started screens until it reaches the call screen's intent.
        while (opened != null && !NewCallActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        NewCallActivity screen = Robolectric.buildActivity(NewCallActivity.class, opened).setup().get();
        Phone.idle(100);
        return screen;
    }

    @Test
    public void themesAreListedPreviewedAndChosenAndTheCallScreenRingsWithIt() throws Exception {
        MainActivity main = Phone.main().get();
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(300);
        main.findViewById(R.id.rlCallButtonStyle).performClick();
        ColorCallListActivity themes = Robolectric.buildActivity(ColorCallListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = themes.findViewById(R.id.callList);
        // Waits until the adapter holds all 5 themes.
        Phone.waitFor("themes listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("theme0 until one is chosen", 0, checked(list));

        // Previewed and left by back: nothing changes.
        list.getChildAt(1).performClick();
        ShadowActivity.IntentForResult first = shadowOf(themes).getNextStartedActivityForResult();
        CallPreviewActivity preview = Robolectric.buildActivity(CallPreviewActivity.class, first.intent).setup().get();
        preview.findViewById(R.id.backImageview).performClick();
        // The preview's own result code is passed back by hand; after back, it leaves theme0
        // checked.
        shadowOf(themes).receiveResult(first.intent, shadowOf(preview).getResultCode(), null);
        assertEquals(0, checked(list));

        // Swapped buttons, theme2 previewed and set.
        themes.findViewById(R.id.switchContainer).performClick();
        // Laid out again after the switch tap, so the children match the adapter's current state
        // before child 2 is tapped.
        laidOut(list).getChildAt(2).performClick();
        ShadowActivity.IntentForResult open = shadowOf(themes).getNextStartedActivityForResult();
        assertEquals("theme2", open.intent.getStringExtra("theme"));
        preview = Robolectric.buildActivity(CallPreviewActivity.class, open.intent).setup().get();
        preview.findViewById(R.id.dkSetCallButton).performClick();
        Phone.idle(300);
        // The result code from the set button is passed back by hand; only then does the list show
        // the toast and check child 2.
        shadowOf(themes).receiveResult(open.intent, shadowOf(preview).getResultCode(), null);
        assertEquals(themes.getString(R.string.call_button_style_set_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(2, checked(list));

        NewCallActivity call = ring(main.getApplication(), "5550101");
        // The flow lists reject before accept, the order that shows the swap.
        assertArrayEquals("theme2's buttons, swapped", new int[] {R.id.btnCallReject, R.id.btnCallAccept},
                call.getBinding().keypadView.flow.getReferencedIds());
        // Disconnecting ends the ringing call before the test finishes.
        telecom.updateCall(InCallTest.call("1", Call.STATE_DISCONNECTED, "5550101")); // the caller hangs up
        Phone.idle(100);
    }
}
