// Stand-in for the InMobi SDK's ad activity (ad services are not rebuilt here; no ad is ever shown).
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
