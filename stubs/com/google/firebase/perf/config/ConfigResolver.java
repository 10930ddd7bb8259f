// Stand-in for Firebase Performance's ConfigResolver (not served here): the one source of the SDK's settings.
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static final ConfigResolver instance = new ConfigResolver();

    public static ConfigResolver getInstance() { return instance; }
}
