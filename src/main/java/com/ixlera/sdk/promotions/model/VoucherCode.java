package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.SerializedName;

/**
 * A voucher code assigned to the client, with the promotion it belongs to and its state.
 */
public class VoucherCode {
    @SerializedName("code")
    private String code;
    @SerializedName("poolUuid")
    private String poolUuid;
    @SerializedName("status")
    private String status;
    @SerializedName("expireIn")
    private String expireIn;

    public String getCode() {
        return code;
    }

    public String getPoolUuid() {
        return poolUuid;
    }

    public String getStatus() {
        return status;
    }

    public String getExpireIn() {
        return expireIn;
    }
}
