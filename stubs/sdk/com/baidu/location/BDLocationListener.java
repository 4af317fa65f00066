// Stand-in for the Baidu location SDK's com.baidu.location.BDLocationListener (vendor SDK, served
// by no registry).
package com.baidu.location;

/**
 * Receives each fix, on the main thread.
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
