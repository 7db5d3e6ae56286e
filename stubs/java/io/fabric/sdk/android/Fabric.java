// Stand-in for the Fabric SDK (io.fabric.sdk.android): no crash reporting here.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starts the given kits. There is no reporting service here, so it does nothing.
 */
public class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
