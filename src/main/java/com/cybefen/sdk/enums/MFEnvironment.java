package com.cybefen.sdk.enums;

/**
 * LIVE picks the production URLs of the loaded config; TEST picks the test ones.
 */
public enum MFEnvironment {
    TEST,
    LIVE
}
