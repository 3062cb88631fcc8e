// Stand-in for Google Mobile Ads' JSON request log: the lock its writers share.
package adsutil;

public final class AdsJsonLog {
    public static final Object LOCK = new Object();
}
