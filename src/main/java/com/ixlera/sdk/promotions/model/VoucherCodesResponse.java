/*
 * Gson fills this voucher codes answer, and its getter never hands back null.
 */
package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * All voucher codes assigned to the client.
 */
public class VoucherCodesResponse {
    @SerializedName("data")
    private List<VoucherCode> data;

    public List<VoucherCode> getData() {
        // A missing data field yields a new empty list on each call.
        return data != null ? data : new ArrayList<>();
    }
}
