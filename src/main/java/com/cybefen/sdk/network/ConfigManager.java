/*
 * Holds the user's country and environment in static fields, together with a map of per-country
 * endpoints, and resolves the API and embedded-payment base URLs from them. Both values arrive
 * through setters, so URL lookups return "" until setUserConfig and setCountries have both run.
 */
package com.cybefen.sdk.network;

import com.cybefen.sdk.entity.config.Country;
import com.cybefen.sdk.entity.config.UserConfig;
import com.cybefen.sdk.enums.MFCountry;
import com.cybefen.sdk.enums.MFEnvironment;

import java.util.Collections;
import java.util.Map;

public final class ConfigManager {
    private static UserConfig userConfig;
    public static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Keyed by MFCountry code such as "KWT"; it starts empty, so isConfigLoaded is false until
     * countries are set.
     */
    private static Map<String, Country> countries = Collections.emptyMap();

    private ConfigManager() {
    }

    /**
     * Uses the country's v2 URL when the environment is LIVE and its test v2 URL otherwise,
     * including when no config is set; an unknown country or an absent URL gives "".
     */
    public final String getBaseURL() {
        MFCountry userCountry = userConfig != null ? userConfig.getCountry() : null;
        Country country = countries.get(
                userCountry != null ? userCountry.getCode() : null
        );
        MFEnvironment env = userConfig != null ? userConfig.getEnvironment() : null;
        String url = env == MFEnvironment.LIVE
                ? (country != null ? country.getV2() : null)
                : (country != null ? country.getTestv2() : null);
        return url != null ? url : "";
    }

    /**
     * Same resolution as getBaseURL, but it picks the live or test portal URL.
     */
    public final String getEmbeddedPaymentBaseURL() {
        MFEnvironment env = userConfig != null ? userConfig.getEnvironment() : null;
        MFCountry userCountry = userConfig != null ? userConfig.getCountry() : null;
        Country country = countries.get(
                userCountry != null ? userCountry.getCode() : null
        );
        String url = env == MFEnvironment.LIVE
                ? (country != null ? country.getPortal() : null)
                : (country != null ? country.getTestPortal() : null);
        return url != null ? url : "";
    }

    public final boolean isConfigLoaded() {
        return countries != null && !countries.isEmpty();
    }

    /**
     * True whenever the environment is not LIVE, so a missing user config counts as testing mode.
     */
    public final boolean isTestingMode() {
        return (userConfig != null ? userConfig.getEnvironment() : null) != MFEnvironment.LIVE;
    }

    public final void setUserConfig(UserConfig userConfig) {
        ConfigManager.userConfig = userConfig;
    }

    public final void setCountries(Map<String, Country> countries) {
        ConfigManager.countries = countries;
    }
}
