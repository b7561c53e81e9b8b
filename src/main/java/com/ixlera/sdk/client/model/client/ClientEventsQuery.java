package com.ixlera.sdk.client.model.client;

import java.util.Date;
import java.util.List;

/**
 * Which of the client's past events to fetch: the actions, the time range and how many.
 */
public class ClientEventsQuery {
    public List<String> actions;
    public Date timeFrom;
    public Date timeTo;
    public int limit = 100;
}
