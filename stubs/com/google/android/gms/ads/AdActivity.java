// Stand-in for Google Mobile Ads' full-screen ad activity; no ad is ever shown in it here.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
