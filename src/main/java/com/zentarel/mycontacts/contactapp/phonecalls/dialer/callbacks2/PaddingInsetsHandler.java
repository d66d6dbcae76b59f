package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging.EventLogger;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging.KeyValueEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/**
 * Shared callback whose behaviour depends on {@code type} and {@code tag}: applies window insets
 * as padding, builds gson object constructors, or schedules an "S"/"U" operation.
 */
public final class PaddingInsetsHandler implements OnApplyWindowInsetsListener, ObjectConstructor, SuccessContinuation {
    /**
     * Selects the branch in construct() (1 to 5, anything else falls to the last) and in then() (7
     * logs "S", anything else logs "U"). onApplyWindowInsets() ignores it.
     */
    public final int type;

    /**
     * Chooses the padding layout in onApplyWindowInsets() and is the value passed to the constructor or
     * logged event. onApplyWindowInsets() hashes it, so it must be non-null there.
     */
    public final String tag;

    public PaddingInsetsHandler(String str, int i) {
        this.type = i;
        this.tag = str;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Sets padding from the inset mask 519 according to tag. The insets always come back
        // unchanged, so child views still receive them.
        int i = BaseActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(view, "v");
        Insets insets2 = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
        String str = this.tag;
        // The hash picks a candidate and equals() confirms it. A different tag with a matching
        // hash gets the default padding on all four sides.
        switch (str.hashCode()) {
            case -191501435:
                if (str.equals("feedback")) {
                    // Only the top edge is padded. The sides and bottom stay at zero.
                    view.setPadding(0, insets2.top, 0, 0);
                    return insets;
                }
                break;
            case 3208415:
                if (str.equals("home")) {
                    Insets insets3 = insets.getInsets(2);
                    Intrinsics.checkNotNullExpressionValue(insets3, "getInsets(...)");
                    // The bottom uses mask 2, not mask 519, while the other three edges use mask
                    // 519.
                    view.setPadding(insets2.left, insets2.top, insets2.right, insets3.bottom);
                    return insets;
                }
                break;
            case 405411818:
                if (str.equals("homeBottom")) {
                    // Only the sides are padded. The top and bottom stay at zero.
                    view.setPadding(insets2.left, 0, insets2.right, 0);
                    return insets;
                }
                break;
        }
        view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
        return insets;
    }

    @Override
    public Object construct() {
        switch (this.type) {
            case 1:
                throw new JsonIOException(this.tag);
            case 2:
                throw new JsonIOException(this.tag);
            case 3:
                throw new JsonIOException(this.tag);
            case 4:
                throw new JsonIOException(this.tag);
            case 5:
                throw new JsonIOException(this.tag);
            default:
                throw new JsonIOException(this.tag);
        }
    }

    @Override
    public Task then(Object obj) {
        String str = this.tag;
        int i = this.type;
        EventLogger eventLogger = (EventLogger) obj;
        switch (i) {
            case 7:
                // Throws NullPointerException if the continuation receives null, before anything
                // is logged.
                eventLogger.getClass();
                // The event is flushed right away, but the caller gets the task from logEvent, not
                // from flush.
                Task logEvent = eventLogger.logEvent(new KeyValueEvent("S", str));
                eventLogger.flush();
                return logEvent;
            default:
                eventLogger.getClass();
                Task logEvent2 = eventLogger.logEvent(new KeyValueEvent("U", str));
                eventLogger.flush();
                return logEvent2;
        }
    }
}
