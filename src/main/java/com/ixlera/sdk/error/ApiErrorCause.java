package com.ixlera.sdk.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cause in an error response: the field it concerns and its message.
 */
public class ApiErrorCause implements Serializable {
    @SerializedName("field")
    private String field;
    @SerializedName("message")
    private String message;

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
