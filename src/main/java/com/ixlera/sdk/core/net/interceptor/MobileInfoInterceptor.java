/*
 * Adds a Mobile-Info header describing the device to every outgoing OkHttp request. The value is
 * built once in the constructor from Build fields joined by semicolons, then reduced to tab and
 * printable ASCII characters. Each intercept copies the request with that header set and passes it
 * down the chain.
 */
package com.ixlera.sdk.core.net.interceptor;

import android.os.Build;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MobileInfoInterceptor implements Interceptor {

    public interface Header {

    }

  /**
   * Computed once per interceptor instance, so all requests through it carry an identical value.
   */
  private final String mobileInfo;

   private Request addMobileInfoHeader(Request request) {
    // Request.Builder.header replaces any Mobile-Info value already present instead of adding a
    // second one.
    return request.newBuilder()
      .header("Mobile-Info", mobileInfo)
      .build();
  }

  private String stripNonBreakingSpaces(String value) {
    return value.replaceAll("[^\\t\\x20-\\x7E]", "");
  }

  public MobileInfoInterceptor() {
    // Field order is platform, API level, incremental build, release, model and manufacturer,
    // followed by the literal text null.
    mobileInfo = stripNonBreakingSpaces("android;" +
      Build.VERSION.SDK_INT + ";" + // int android api level
      Build.VERSION.INCREMENTAL + ";" + // string, firmware version build incremental
      Build.VERSION.RELEASE + ";" + // string, firmware version
      Build.MODEL + ";" +
      Build.MANUFACTURER + ";" +
      "null"

    );
  }

  @Override
  public Response intercept(@NonNull Chain chain) throws java.io.IOException {
    return chain.proceed(addMobileInfoHeader(chain.request()));
  }
}
