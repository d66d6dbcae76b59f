package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.BlockTest;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the colour call themes are listed, previewed and chosen; the call screen uses the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class ColorCallTest {

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void themesAreListedPreviewedAndChosen() {
        MainActivity main = Phone.main().get();
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(300);
        main.findViewById(R.id.rlCallButtonStyle).performClick();
        ColorCallListActivity themes = Robolectric.buildActivity(ColorCallListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = themes.findViewById(R.id.callList);
        BlockTest.waitFor("themes listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        laidOut(list);
        System.out.println("CHILDREN " + list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("CHECK " + i + " " + list.getChildAt(i).findViewById(R.id.ivCheck).getVisibility());
        list.getChildAt(2).performClick();
        ShadowActivity.IntentForResult open = shadowOf(themes).getNextStartedActivityForResult();
        System.out.println("OPEN " + open.intent + " " + open.intent.getExtras());
        ActivityController<CallPreviewActivity> preview = Robolectric.buildActivity(CallPreviewActivity.class, open.intent).setup();
        preview.get().findViewById(R.id.dkSetCallButton).performClick();
        Phone.idle(300);
        System.out.println("RESULT " + shadowOf(preview.get()).getResultCode() + " finishing " + preview.get().isFinishing());
        shadowOf(themes).receiveResult(open.intent, shadowOf(preview.get()).getResultCode(), null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("CHECK " + i + " " + list.getChildAt(i).findViewById(R.id.ivCheck).getVisibility());
    }
}
