/*
 * Stand-in for the PushPole SDK's Constants (see PushPole.java). The app hides its keys behind these
 * lookups; the stand-in decodes nothing and hands each argument back as it is.
 */
package com.pushpole.sdk;

public final class Constants {

    private Constants() {
    }

    public static String a(String key) {
        return key;
    }

    public static String decode(String key) {
        return key;
    }

    public static String get(String key) {
        return key;
    }
}
