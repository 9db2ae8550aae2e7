package com.raldator.security;

/**
 * Stand-in for the maker's licence check, which cannot be reached here: it always refuses.
 */
public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
