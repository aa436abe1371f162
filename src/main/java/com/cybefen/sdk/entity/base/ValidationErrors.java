package com.cybefen.sdk.entity.base;

import com.google.gson.annotations.SerializedName;

/**
 * One rejected field of a request: its name and the server's reason.
 */
public class ValidationErrors {

    @SerializedName("Name")
    private String name;
    @SerializedName("Error")
    private String error;

    public String getName() {
        return name;
    }

    public String getError() {
        return error;
    }
}
