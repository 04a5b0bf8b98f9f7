// Stand-in for Fresco's RoundingParams (com.facebook.drawee), which needs native code: the members this app calls.
package com.facebook.drawee.generic;

/**
 * How an image is rounded; the app only asks for a circle.
 */
public class RoundingParams {

    public static RoundingParams asCircle() {
        return new RoundingParams();
    }
}
