/*
 * Checks that MyFirebaseMessagingService posts one notification for each message with a
 * notification payload, and that each notification opens either the app or the message's link. It
 * also checks that the news hub lists the messages. message() builds a RemoteMessage in the form
 * the service receives, and PushRulesTest reuses it. The test reads the posted notifications from
 * the shadow NotificationManager, then opens NewsHubActivity and checks its list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.miretix.NewsHubActivity;
import com.miretix.PreferenceUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: pushed messages are posted as notifications that open the app, and the news hub lists them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** A message as Firebase delivers it: a notification payload (gcm.n.*) and the app's data. */
    static RemoteMessage message(String id, String title, String body, String appUrl) {
        // gcm.n.e set to 1 marks the data as a notification payload, and the title and body travel
        // in gcm.n.title and gcm.n.body.
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId(id)
                .addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body);
        // A null appUrl adds no AppUrl key at all, rather than an empty one.
        if (appUrl != null) {
            builder.addData("AppUrl", appUrl);
        }
        return builder.build();
    }

    @Test
    public void pushedMessagesAreNotifiedAndListedInTheNewsHub() {
        Application app = Phone.ready();
        PreferenceUtil.getInstance(app).OooO0o("newsHubItems", null); // the hub's store outlives one test's app
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message("m1", "Half price", "Call themes at half price", null));
        service.onMessageReceived(message("m2", "New themes", "Five new call themes", "https://example.com/themes"));
        // A data-only message carries nothing to show.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m3").addData("k", "v").build());

        // Only two notifications are posted, because the data-only m3 adds none.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, posted.size());
        // The test does not rely on posting order: the plain notification is picked by its title,
        // and the linked one is the other.
        Notification plain = posted.get(0).extras.getString(Notification.EXTRA_TITLE).equals("Half price") ? posted.get(0) : posted.get(1);
        Notification linked = plain == posted.get(0) ? posted.get(1) : posted.get(0);
        Intent opens = shadowOf(plain.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // Only the presence of the from_global_notify extra is checked, not its value.
        assertTrue(opens.hasExtra("from_global_notify"));
        // A message with an AppUrl opens its link as the intent's data, instead of the splash.
        assertEquals("https://example.com/themes", shadowOf(linked.contentIntent).getSavedIntent().getDataString());

        NewsHubActivity hub = Robolectric.buildActivity(NewsHubActivity.class, new Intent(app, NewsHubActivity.class)).setup().get();
        RecyclerView list = hub.findViewById(R.id.staticListData);
        // The list is measured at 1080 px wide and at most 5000 px tall, then laid out, so the
        // RecyclerView creates its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: m2 heads the list, with its title and body joined by a newline.
        assertEquals("New themes\nFive new call themes", ((TextView) list.getChildAt(0)).getText().toString());
        // With items present, the empty-state view is hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.ll_no_data_found).getVisibility());
    }
}
