package com.ixlera.sdk.injector.net.exception;

/**
 * A payload part that can check its own fields.
 */
public interface Validable {
    void validate() throws ValidationException;
}
