package com.ixlera.sdk.error;

import com.google.gson.annotations.SerializedName;

/**
 * An error response whose causes come as a plain array; only its message is read.
 */
public class ApiErrorArrayBody {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
