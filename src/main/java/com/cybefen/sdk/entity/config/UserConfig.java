/*
 * Holds the environment and country chosen for the SDK as an immutable pair, rejecting null for
 * either at construction.
 */
package com.cybefen.sdk.entity.config;

import com.cybefen.sdk.enums.MFCountry;
import com.cybefen.sdk.enums.MFEnvironment;

import kotlin.jvm.internal.Intrinsics;

public final class UserConfig {
    private final MFEnvironment environment;
    private final MFCountry country;

    public UserConfig(MFEnvironment environment, MFCountry country) {
        // Both checks run before any field is set, so a null value throws before the object is
        // built.
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(country, "country");
        this.environment = environment;
        this.country = country;
    }

    public final MFCountry getCountry() {
        return country;
    }

    public final MFEnvironment getEnvironment() {
        return environment;
    }

}
