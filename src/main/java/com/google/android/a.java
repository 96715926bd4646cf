package com.google.android;

/**
 * One house ad of the native interstitial config.
 */
public class a {
    public String packageName;
    // store link
    public String a;
    // image url
    public String b;
    /**
     * Parsed with a default of 1 when the config omits it.
     */
    public int weight;
}
