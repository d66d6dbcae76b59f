package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;


import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
// InMobi SDK classes (cases 14 to 28 and default): the SDK is not in this build, so they stay as comments.
/*
import com.inmobi.media.Co;
import com.inmobi.media.E0;
import com.inmobi.media.Eo;
import com.inmobi.media.He;
import com.inmobi.media.Ji;
import com.inmobi.media.K2;
import com.inmobi.media.K4;
*/

import java.lang.reflect.Method;

// Each selector value picks one of several unrelated lazily computed values.
public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Set once at construction. Values 0 to 28 each have their own case; any other value,
     * negatives included, goes to the default branch.
     */
    public final int selector;

    public ValueProvider(int i) {
        this.selector = i;
    }

    /**
     * Nothing is cached here. Cases 1 and 4 build a new object on every call, and the reflective
     * lookups repeat each time.
     */
    @Override
    public final Object invoke() {
        Method beginTransactionMethod;
        Class[] paramTypes;
        switch (this.selector) {
            case 0:
                // Autoboxed to Boolean because the return type is Object.
                return true;
            case 1:
                // A library object (scrambled names, no class in the build); no caller uses case 1.
                /*
                return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0oO.DxDJysLV5r(com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0oO.Oooo0O0.HISPj7KHQ7);
                */
                throw new IllegalStateException("ValueProvider case 1: library value not in this build");
            case 2:
                // Hidden SQLiteDatabase method; null when it cannot be reached.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // If setAccessible fails, the catch below also turns that into null, the same
                    // as a missing method.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    return null;
                }
            case 3:
                // beginTransaction on the session type returned by getThreadSession; null when unavailable.
                try {
                    Method threadSessionMethod = (Method) new ValueProvider(2).invoke();
                    Class<?> returnType;
                    // Both null checks return null instead of throwing, so callers must treat null
                    // as meaning the method is unavailable.
                    if (threadSessionMethod != null && (returnType = threadSessionMethod.getReturnType()) != null) {
                        // The parameter list must match exactly: int, listener, int, signal.
                        // getDeclaredMethod does no widening, so any mismatch ends in null.
                        paramTypes = new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class};
                        beginTransactionMethod = returnType.getDeclaredMethod("beginTransaction", paramTypes);
                        return beginTransactionMethod;
                    }
                    return null;
                } catch (Throwable e) {
                    return null;
                }
            case 4:
                // Same library object as case 1; no caller uses case 4.
                /*
                return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0oO.DxDJysLV5r(com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0oO.Oooo0O0.HISPj7KHQ7);
                */
                throw new IllegalStateException("ValueProvider case 4: library value not in this build");
            case 5:
                // The value read here is unused. Cases 5 to 13 all return the same shared object.
                int i = AddContactActivity.initialMode;
                return kotlin.Unit.INSTANCE;
            case 6:
                int i2 = BlockActivity.INITIAL_STATE;
                return kotlin.Unit.INSTANCE;
            case 7:
                return kotlin.Unit.INSTANCE;
            case 8:
                int i3 = ContactDetailActivity.DEFAULT_ZERO;
                return kotlin.Unit.INSTANCE;
            case 9:
                return kotlin.Unit.INSTANCE;
            case 10:
                int i5 = RecycleBinActivity.DEFAULT_POSITION;
                return kotlin.Unit.INSTANCE;
            case 11:
                int i6 = SearchActivity.DEFAULT_POSITION;
                return kotlin.Unit.INSTANCE;
            case 12:
                return kotlin.Unit.INSTANCE;
            case 13:
                int i8 = CallPreviewActivity.STATE_IDLE;
                return kotlin.Unit.INSTANCE;
            // Cases 14 to 28 and the default copy InMobi SDK internals; the SDK is not in this build.
            /*
            case 14:
                return Co.a();
            case 15:
                return E0.a();
            case 16:
                return E0.b();
            case 17:
                return Eo.a();
            case 18:
                return He.a();
            case 19:
                return He.e();
            case 20:
                return He.d();
            case 21:
                return He.i();
            case 22:
                return He.b();
            case 23:
                return He.c();
            case 24:
                return He.f();
            case 25:
                return He.g();
            case 26:
                return He.h();
            case 27:
                return Ji.a();
            case 28:
                return K2.b();
            // Reached for any selector not handled above.
            default:
                return K4.b();
            */
            default:
                throw new IllegalStateException("ValueProvider selector " + selector + ": InMobi SDK value, not in this build");
        }
    }
}
