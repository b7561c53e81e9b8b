/*
 * Gson-mapped description of one method argument, with its class name, value and position, plus a
 * check that the parsed data is complete.
 */
package com.ixlera.sdk.injector;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.exception.Validable;
import com.ixlera.sdk.injector.net.exception.ValidationException;

class MethodParameter implements Validable{

    @SerializedName("class_name")
    private String className;
    @SerializedName("value")
    private Object value;
    @SerializedName("position")
    private int position;

    public MethodParameter() {
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void validate() throws ValidationException {
        if (className == null || className.isEmpty()) {
            throw ValidationException.createEmptyFieldException("class name");
        }
        if (value == null) {
            throw ValidationException.createEmptyFieldException("value");
        }
        if (position < 0) {
            throw ValidationException.createFieldNegativeException("position");
        }
    }
}
