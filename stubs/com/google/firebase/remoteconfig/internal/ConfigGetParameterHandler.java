// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served here): the texts a value reads as true or false.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
}
