/*
 * Read-only contract for build, identity and backend settings: version and app identifiers, device
 * id, API endpoints, API version and key, and a legal-page URL.
 */
package com.landavik.application;

public interface AppConfig {
    boolean useProductionApi();

    String getUniqueDeviceId();

    String getApplicationVersion();

    String getVersionCode();

    String getVersionName();

    String getApplicationId();

    String getBrand();

    String getClientApiBaseUrl();

    String getClientApiVersion();

    String getCoreClientApiBaseUrl();

    String getAppName();

    String getClientApiKey();

    String getLegalUrl();
}
