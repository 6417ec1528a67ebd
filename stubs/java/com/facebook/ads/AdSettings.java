/* Stand-in for Audience Network's AdSettings (not served here): test devices are not used. */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
