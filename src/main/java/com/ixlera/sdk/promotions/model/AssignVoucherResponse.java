package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.SerializedName;

/**
 * The voucher code a pool gave (or had given) the client.
 */
public class AssignVoucherResponse {
    @SerializedName("data")
    private VoucherCode data;

    public VoucherCode getData() {
        return data;
    }
}
