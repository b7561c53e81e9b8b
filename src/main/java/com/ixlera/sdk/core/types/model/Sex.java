package com.ixlera.sdk.core.types.model;

/**
 * A client's sex as the backend names it.
 */
public enum Sex {
    FEMALE("FEMALE"), MALE("MALE"), OTHER("OTHER"), NOT_SPECIFIED("NOT_SPECIFIED");

    private final String sex;

    Sex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }
}
