package com.ixlera.sdk.client.model;

import java.util.List;

/**
 * What a conditional sign-in ended with, for the app: its status and open conditions.
 */
public class AuthConditions {
    private final ConditionalAuthenticationStatus status;
    private final List<Object> conditions;

    public AuthConditions(ConditionalAuthenticationStatus status, List<Object> conditions) {
        this.status = status;
        this.conditions = conditions;
    }

    public ConditionalAuthenticationStatus getStatus() {
        return status;
    }

    public List<Object> getConditions() {
        return conditions;
    }
}
