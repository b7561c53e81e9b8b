package com.ixlera.sdk;

/**
 * Given an api call's result before its caller's listener.
 */
public interface DataSuccessListener<T> {
    void onSuccess(T data);
}
