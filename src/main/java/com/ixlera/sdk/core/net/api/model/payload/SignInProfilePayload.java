/*
 * Declares one Gson-mapped field serialized under the key apiKey.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.google.gson.annotations.SerializedName;

public final class SignInProfilePayload {

    @SerializedName("apiKey")
    private String apiKey;

}
