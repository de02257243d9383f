/*
 * Application entry point that builds one AppConfig at startup from the device's Android ID and
 * hands it to the rest of the app.
 */
package com.landavik.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;

public class LandavikApplication extends Application {
    /**
     * Stays null until onCreate runs, so getAppConfig must not be called earlier.
     */
    private AppConfig appConfig;

    @SuppressLint("HardwareIds")
    @Override
    public void onCreate() {
        super.onCreate();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        appConfig = new AndroidAppConfig(this, deviceId);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
