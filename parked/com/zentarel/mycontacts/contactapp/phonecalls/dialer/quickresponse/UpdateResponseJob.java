/*
 * Applies an edited response text. When index is not -1, the row at that position in
 * getDefResponse is replaced by a copy with the new text and only that row is redrawn. When save
 * is set and defaultKey is non-empty, the text is also recorded in the activity's edited defaults
 * map under that key. The two steps are independent, so index -1 with save true only stores the
 * edit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class UpdateResponseJob extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final QuickResponseActivity activity;
    public final String defaultKey;
    public final int index;
    public final boolean save;
    public final String text;

    public UpdateResponseJob(int index, QuickResponseActivity activity, String text, boolean save, String defaultKey, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.activity = activity;
        this.text = text;
        this.save = save;
        this.defaultKey = defaultKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateResponseJob)

                create((CoroutineScope) scope, (Continuation) continuation))

                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int itemIndex = index;
        String newText = text;
        boolean shouldSave = save;
        String key = defaultKey;
        return new UpdateResponseJob(itemIndex, activity, newText, shouldSave, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String text = this.text;
        QuickResponseActivity quickResponseActivity = this.activity;
        int i = this.index;
        // -1 means there is no row on screen to update.
        if (i != -1) {
            Object item = quickResponseActivity.getDefResponse().get(i);
            // Headers and other entries that are not ResponseItem are left untouched.
            if (item instanceof ResponseItem) {
                // withText keeps the delete flag, section and key, and the list slot gets the new
                // object.
                quickResponseActivity.getDefResponse().set(i, ResponseItem.withText((ResponseItem) item, text));
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = QuickResponseActivity.getQuickAdapter(quickResponseActivity);
                if (adapter != null) {
                    // Only that position is rebound, not the whole list.
                    adapter.notifyItemChanged(i);
                }
            }
        }
        if (save) {
            String key = defaultKey;
            // An empty key marks a custom response, which has no default text to override.
            if (key.length() > 0) {
                QuickResponseActivity.getEditedDefaults(quickResponseActivity).put(key, text);
            }
        }
        return Unit.INSTANCE;
    }
}
