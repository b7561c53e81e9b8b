package com.ixlera.sdk.promotions.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a voucher assignment: the voucher pool and the client's uuid.
 */
public class AssignVoucherPayload {
    @SerializedName("poolUuid")
    private final String poolUuid;
    @SerializedName("clientUuid")
    private final String clientUuid;

    public AssignVoucherPayload(String poolUuid, String clientUuid) {
        this.poolUuid = poolUuid;
        this.clientUuid = clientUuid;
    }
}
