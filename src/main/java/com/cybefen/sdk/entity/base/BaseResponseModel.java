/*
 * Holds the common envelope of an SDK response as Gson maps it: the JSON keys Id, IsSuccess,
 * Message and ValidationErrors fill the annotated fields, which are read and written through plain
 * accessors.
 */
package com.cybefen.sdk.entity.base;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseResponseModel {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("IsSuccess")
    private Boolean isSuccess;
    @SerializedName("Message")
    private String message;
    /**
     * Stays null when the JSON lacks the key and the setter is never called, so check before
     * iterating.
     */
    @SerializedName("ValidationErrors")
    private List<ValidationErrors> validationErrors = null;

    public Integer getId() {
        return id;
    }

    /**
     * Boxed, so this can be null; unboxing a null value throws.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public List<ValidationErrors> getValidationErrors() {
        return validationErrors;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValidationErrors(List<ValidationErrors> validationErrors) {
        this.validationErrors = validationErrors;
    }
}
