/*
 * Gson model of a silent-push command: a method name and optional parameters. validate requires a
 * non-empty method name, then runs each parameter's own validate and stops at the first
 * ValidationException.
 */
package com.ixlera.sdk.injector;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.exception.Validable;
import com.ixlera.sdk.injector.net.exception.ValidationException;

import java.util.List;

/**
 * A command sent by a silent push: the method to run and its parameters.
 */
public class SilentCommand implements Validable {
    @SerializedName("method_name")
    private String methodName;
    @SerializedName("parameters")
    private List<MethodParameter> parameters;

    public String getMethodName() {
        return methodName;
    }

    @Override
    public void validate() throws ValidationException {
        // A null name and "" are both rejected.
        if (methodName == null || methodName.isEmpty()) {
            throw ValidationException.createEmptyFieldException("method name");
        }
        // A missing parameters list is allowed; only the entries that are present get checked.
        if (parameters != null) {
            for (MethodParameter parameter : parameters) parameter.validate();
        }
    }
}
