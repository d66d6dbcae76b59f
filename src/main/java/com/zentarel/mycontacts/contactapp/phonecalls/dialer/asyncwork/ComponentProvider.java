package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.util.Log;

import androidx.lifecycle.ViewModelLazy;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.DataSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.MemoryCache;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.DescriptorHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.DescriptorSet1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.DescriptorSet2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.DescriptorSet3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.DescriptorSet4;
import com.inmobi.media.x5;
import com.inmobi.media.yb;
import com.inmobi.media.za;
import com.inmobi.media.zc;
*/

/**
 * invoke() computes its value again on each call and keeps no result, so a caller that needs one
 * instance must hold on to it.
 */
public final class ComponentProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    public ComponentProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 0");
                /*
                return x5.a();
                */
            case 1:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 1");
                /*
                return yb.a();
                */
            case 2:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 2");
                /*
                return za.a();
                */
            case 3:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 3");
                /*
                return zc.d();
                */
            case 4:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 4");
                /*
                return zc.b();
                */
            // With a 256 MB heap: 268435456 / 1024 = 262144 KB, then / 8 = 32768. The long is
            // narrowed to int before the division by 8.
            case 5:
                // An eighth of the maximum heap, in kilobytes.
                return new MemoryCache(((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8);
            case 6:
                return new DataSource();
            // Kinds 7 and 8 only write a debug log line and return Unit.
            case 7:
                Log.d("MainActivity", "Ad loaded successfully.");
                return unit;
            case 8:
                Log.d("MainActivity", "Ad was dismissed.");
                return unit;
            case 9:
                // library copy (kotlinx-serialization generated descriptors): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 9");
                /*
                return DescriptorSet1.Descriptor.getDescriptor();
                */
            case 10:
                // library copy (kotlinx-serialization generated descriptors): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 10");
                /*
                return DescriptorSet2.Descriptor.getDescriptor();
                */
            case 11:
                // library copy (kotlinx-serialization generated descriptors): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 11");
                /*
                return DescriptorHolder.Descriptor.getDescriptor();
                */
            case 12:
                // library copy (kotlinx-serialization generated descriptors): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 12");
                /*
                return DescriptorSet3.Descriptor.getDescriptor();
                */
            case 13:
                // library copy (kotlinx-serialization generated descriptors): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 13");
                /*
                return DescriptorSet4.Descriptor.getDescriptor();
                */
            case 14:
                int initialCount = HistoryActivity.INITIAL_COUNT;
                return unit;
            // Any kind above 14 or below 0 ends up here.
            default:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
