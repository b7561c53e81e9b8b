package com.ixlera.sdk;

import com.ixlera.sdk.core.types.enums.HostApplicationType;

/**
 * The framework of the app that hosts the SDK; native unless set otherwise.
 */
public class HostApplication {
    public static final HostApplication instance = new HostApplication();

    public HostApplicationType applicationType = HostApplicationType.NATIVE;
}
