/*
 * Robolectric tests that pin AndroidAppConfig's output: the production backend by default, a
 * switch to development endpoints and key when a test-lab system setting is set, fixed identity
 * and version values, and a legal URL that carries the current locale.
 */
package com.landavik.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AndroidAppConfigTest {
    /**
     * Robolectric runs the application's onCreate before tests, so getAppConfig already holds a
     * config; the cast only succeeds if the manifest names LandavikApplication.
     */
    private final LandavikApplication app = (LandavikApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsWithProductionBackend() {
        AppConfig config = app.getAppConfig();
        assertTrue(config.useProductionApi());
        assertEquals("https://api.landavik.example/", config.getClientApiBaseUrl());
        assertEquals("https://core.landavik.example/", config.getCoreClientApiBaseUrl());
        assertEquals("productionkey", config.getClientApiKey());
    }

    @Test
    public void testLabDeviceUsesDevelopmentBackend() {
        // The setting is written before the config is constructed, because the test expects
        // AndroidAppConfig to decide the backend when it is built; the config from onCreate would
        // not see it.
        Settings.System.putString(app.getContentResolver(), "firebase.test.lab", "true");
        AppConfig config = new AndroidAppConfig(app, "device-1");
        assertFalse(config.useProductionApi());
        assertEquals("https://api.dev.landavik.example/", config.getClientApiBaseUrl());
        assertEquals("https://core.dev.landavik.example/", config.getCoreClientApiBaseUrl());
        assertEquals("developmentkey", config.getClientApiKey());
    }

    @Test
    public void identityAndVersion() {
        AppConfig config = new AndroidAppConfig(app, "device-1");
        // The combined version is the version code and version name joined by a slash, matching
        // the two asserts below.
        assertEquals("5849/3.16.4", config.getApplicationVersion());
        assertEquals("5849", config.getVersionCode());
        assertEquals("3.16.4", config.getVersionName());
        assertEquals("com.landavik.landavik", config.getApplicationId());
        assertEquals("productionLandavik", config.getBrand());
        assertEquals("Landavik", config.getAppName());
        assertEquals("16", config.getClientApiVersion());
        // The id passed to the constructor comes back unchanged.
        assertEquals("device-1", config.getUniqueDeviceId());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void legalUrlHoldsLocaleAndBrand() {
        assertEquals("https://legal.landavik.example/fr_FR/landavik", app.getAppConfig().getLegalUrl());
    }
}
