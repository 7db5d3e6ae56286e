// Stand-in for Crashlytics (com.crashlytics.android): no crash reporting here.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash reporting kit handed to Fabric.with. It reports nothing.
 */
public class Crashlytics extends Kit {
}
