package com.ixlera.sdk.core.net.api.model.response;

import java.util.Date;

/**
 * The backend's clock, as answered by GET v4/server/time.
 */
public class ServerTimeResponse {

    private Date serverTime;

    public Date getServerTime() {
        return serverTime;
    }
}
