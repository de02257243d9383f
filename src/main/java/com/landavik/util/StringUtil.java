/*
 * Null-safe emptiness check: true for null or zero-length, so whitespace-only gives false.
 */
package com.landavik.util;

public final class StringUtil {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
