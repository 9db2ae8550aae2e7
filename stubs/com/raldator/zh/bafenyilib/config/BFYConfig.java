package com.raldator.zh.bafenyilib.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's remote-config client, which has no server here: it answers the values
 * held below. The defaults mean no update, no ad server and no other params; a test may set its own.
 */
public class BFYConfig {
    public static String updateVersion = "1";
    public static String appVersionCode = "1";
    public static String adServer = "";
    public static final Map<String, String> otherParams = new HashMap<>();

    public static String getUpdateVersion() {
        return updateVersion;
    }

    public static String getAppVersionCode() {
        return appVersionCode;
    }

    public static String getAdServer() {
        return adServer;
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        String value = otherParams.get(key);
        return value == null ? defaultValue : value;
    }
}
