package com.ixlera.sdk.injector.net.exception;

/**
 * A push or command payload that lacks a field or has a wrong value.
 */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }

    public static ValidationException createEmptyFieldException(String field) {
        return new ValidationException("Field " + field + " cannot be empty");
    }

    public static ValidationException createFieldNegativeException(String field) {
        return new ValidationException("Field " + field + " cannot be negative");
    }
}
