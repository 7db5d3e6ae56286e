// Stand-in for the Fabric SDK (io.fabric.sdk.android): no crash reporting here.
package io.fabric.sdk.android;

/**
 * A service that Fabric.with starts.
 */
public abstract class Kit {
}
