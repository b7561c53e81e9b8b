package com.ixlera.sdk.core.types.enums;

/**
 * The push messaging service the app uses: Google's or Huawei's.
 */
public enum MessagingServiceType {
    GMS, HMS
}
