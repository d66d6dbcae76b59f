/*
 * Checks several rules of MyFirebaseMessagingService and the news hub. It covers the default text
 * for a notification message without a title or body, the click_action carried into the content
 * intent, and a tapped notification reaching MainActivity through SplashActivity. It also covers
 * the hub's paging, its links, and its order when opened again. Before each test, phone() gets the
 * application from Phone.ready(), calls OooO0o on the PreferenceUtil instance with "newsHubItems"
 * and null, and only then builds the service. Messages come from PushTest.message, and posted
 * notifications are read from the shadow NotificationManager.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.miretix.NewsHubActivity;
import com.miretix.PreferenceUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19's rules: a message without words or with an action, the hub's pages, its links, and opening it again. */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {
    private Application app;
    private MyFirebaseMessagingService service;

    @Before
    public void phone() {
        app = Phone.ready();
        PreferenceUtil.getInstance(app).OooO0o("newsHubItems", null); // the hub's store outlives one test's app
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @Test
    public void aMessageWithoutWordsGetsTheDefaultOnesAndHandsItsActionToTheApp() {
        // gcm.n.e set to 1 marks this as a notification message, but it carries no gcm.n.title or
        // gcm.n.body, so the expected text is the service's defaults.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m1")
                .addData("gcm.n.e", "1").addData("click_action", "OPEN_THEMES").build());
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("New Message", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have a new message", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The click_action value arrives as an extra on the notification's saved content intent.
        assertEquals("OPEN_THEMES", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("click_action"));
    }

    @Test
    public void aTappedNotificationOpensTheAppThroughTheSplashsNotificationPath() {
        service.onMessageReceived(PushTest.message("m1", "Half price", "Call themes at half price", null));
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        Intent next = null;
        // Polls up to 20 times, idling 500 ms between reads and stopping at the first started
        // activity, since the splash may not start the next activity at once. If none starts, next
        // stays null and the assertion below throws.
        for (int i = 0; i < 20 && next == null; i++) {
            Phone.idle(500);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theHubShowsFourAtATimeTheNextOnScrollingToTheEndAndTheNewestWhenOpenedAgain() {
        for (int i = 1; i <= 6; i++) {
            // Only the sixth message carries an AppUrl, and as the newest it becomes the hub's
            // first row.
            service.onMessageReceived(PushTest.message("m" + i, "News " + i, "Body " + i, i == 6 ? "https://example.com/6" : null));
        }
        NewsHubActivity hub = open();
        RecyclerView list = hub.findViewById(R.id.staticListData);
        // Although six messages were received, the hub shows only four at first.
        assertEquals(4, list.getAdapter().getItemCount());
        NestedScrollView scroll = hub.findViewById(R.id.idNestedSV_alert);
        // The scroll view is sized 100 px tall so its content overflows. Scrolling to the content
        // height minus 100 reaches the bottom, which loads the remaining two items and brings the
        // count to 6.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 100);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - 100);
        assertEquals(6, list.getAdapter().getItemCount());

        // Row 0 is message 6, and clicking it starts an activity with that message's AppUrl as its
        // data.
        list.getChildAt(0).performClick();
        assertEquals("https://example.com/6", shadowOf(hub).getNextStartedActivity().getDataString());
        hub.finish();
        // Opening the hub again rebuilds it from the stored items. The newest item is still first,
        // with its title and body joined by a newline.
        RecyclerView again = open().findViewById(R.id.staticListData);
        assertEquals("News 6\nBody 6", ((android.widget.TextView) again.getChildAt(0)).getText().toString());
    }

    /**
     * Builds the hub and lays out its list at 1080 px wide and at most 5000 px tall, so the
     * RecyclerView binds its rows and getChildAt returns views.
     */
    private NewsHubActivity open() {
        NewsHubActivity hub = Robolectric.buildActivity(NewsHubActivity.class, new Intent(app, NewsHubActivity.class)).setup().get();
        RecyclerView list = hub.findViewById(R.id.staticListData);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return hub;
    }
}
