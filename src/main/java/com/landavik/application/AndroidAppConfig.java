/*
 * Supplies the app's runtime settings, taking string resources, build constants, a device-wide
 * test-lab flag and the device ID passed in by the caller. The constructor reads every value once.
 * Each call to the API URL and key getters then chooses between the production and development
 * value through the same flag. So the base URL, core URL and key always switch together.
 */
package com.landavik.application;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.landavik.BuildConfig;
import com.landavik.R;
import com.landavik.legacy.LocalizationHelper;
import com.landavik.util.StringUtil;

public class AndroidAppConfig implements AppConfig {
    private static final String PREF_PRODUCTION_MODE = "PRODUCTIONMODE";
    private static final String CLIENT_API_VERSION = "16";
    private final String clientApiBaseUrlProduction;
    private final String clientApiBaseUrlDevelopment;
    private final String clientApiKeyProduction;
    private final String clientApiKeyDevelopment;
    private final String legalUrlFormat;
    private final String coreClientApiUrlProduction;
    private final String coreClientApiUrlDevelopment;
    private final String uniqueDeviceId;
    private final String brandName;
    private final String appName;
    private Context context;
    private final SharedPreferences sharedPreferences;

    public AndroidAppConfig(Context context, String uniqueDeviceId) {
        // Boolean.parseBoolean returns false for a missing setting or for any text other than
        // "true" (in any case), so ordinary devices use production.
        isRunningInFirebaseTestLab = Boolean.parseBoolean(Settings.System.getString(context.getContentResolver(),
            "firebase.test.lab"));
        this.context = context;

        brandName = context.getString(R.string.brand_name);
        appName = context.getString(R.string.app_name);
        clientApiBaseUrlProduction = context.getString(R.string.landavik_api_url_production);
        // A non-empty build-time override replaces only the development base URL. The core URLs
        // and the keys still come from resources.
        if (StringUtil.isEmpty(BuildConfig.LOCAL_API_URL))
            clientApiBaseUrlDevelopment = context.getString(R.string.landavik_api_url_development);
        else
            clientApiBaseUrlDevelopment = BuildConfig.LOCAL_API_URL;

        coreClientApiUrlDevelopment = context.getString(R.string.landavik_core_api_url_development);
        coreClientApiUrlProduction = context.getString(R.string.landavik_core_api_url_production);
        clientApiKeyProduction = context.getString(R.string.landavik_api_key_production);
        clientApiKeyDevelopment = context.getString(R.string.landavik_api_key_development);
        legalUrlFormat = context.getString(R.string.legal_url_format);
        this.uniqueDeviceId = uniqueDeviceId;

        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean useProductionApi() {
        // Test lab devices talk to the development backend
        return !isRunningInFirebaseTestLab;
    }

    /**
     * Final and set only in the constructor, so the chosen backend cannot change during this
     * object's life.
     */
    private final boolean isRunningInFirebaseTestLab;

    @SuppressLint("HardwareIds")
    @Override
    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    @Override
    public String getApplicationVersion() {
        // The left operand is already a String, so the '/' char is appended as text. With code
        // 5849 and name 3.16.4 this gives "5849/3.16.4".
        return getVersionCode() + '/' + getVersionName();
    }

    @Override
    public String getVersionCode() { return Integer.toString(BuildConfig.VERSION_CODE); }

    @Override
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getApplicationId() {
        return BuildConfig.APPLICATION_ID;
    }

    @Override
    public String getBrand() {
        // This is the build flavor (e.g. "productionLandavik"), not the brand_name resource used
        // for the legal URL.
        return BuildConfig.FLAVOR;
    }

    @Override
    public String getClientApiBaseUrl() {
        // The choice is made on every call rather than cached. It can be flipped only by creating
        // a new instance.
        return useProductionApi() ? clientApiBaseUrlProduction : clientApiBaseUrlDevelopment;
    }

    @Override
    public String getClientApiVersion() {
        return CLIENT_API_VERSION;
    }

    @Override
    public String getCoreClientApiBaseUrl() {
        return useProductionApi() ? coreClientApiUrlProduction : coreClientApiUrlDevelopment;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getClientApiKey() {
        return useProductionApi() ? clientApiKeyProduction : clientApiKeyDevelopment;
    }

    @Override
    public String getLegalUrl() {
        // The format resource gets the current locale as its first argument and the brand_name
        // resource as its second. The locale is looked up through the stored context on each call,
        // so it follows language changes.
        return String.format(legalUrlFormat, LocalizationHelper.getLocale(context), brandName);
    }
}
