/*
 * Returns the first, highest-priority locale from the context's current resource configuration.
 */
package com.landavik.legacy;

import android.content.Context;

import java.util.Locale;

public final class LocalizationHelper {
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
