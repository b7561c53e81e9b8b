/*
 * OkHttp interceptor that puts a Mobile-Info header describing the device on every outgoing
 * request. The constructor builds the header value once, and each request reuses it.
 */
package com.ixlera.sdk;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MobileInfoInterceptor implements Interceptor {
    private final String mobileInfoHeader;

    public MobileInfoInterceptor() {
        // Joins the fields with semicolons: platform, SDK level, incremental build, release,
        // model, manufacturer, then a fixed literal.
        StringBuilder builder = new StringBuilder();
        builder.append("android;");
        builder.append(Build.VERSION.SDK_INT);
        builder.append(";");
        builder.append(Build.VERSION.INCREMENTAL);
        builder.append(";");
        builder.append(Build.VERSION.RELEASE);
        builder.append(";");
        builder.append(Build.MODEL);
        builder.append(";");
        builder.append(Build.MANUFACTURER);
        builder.append(";");
        builder.append("6.12.1");
        this.mobileInfoHeader = this.stripNonBreakingSpaces(builder.toString());
    }

    private Request addMobileInfoHeader(Request request) {
        // header() replaces any existing Mobile-Info value rather than adding a second one.
        return request.newBuilder()
                .header("Mobile-Info", this.mobileInfoHeader)
                .build();
    }

    private String stripNonBreakingSpaces(String value) {
        return value.replaceAll("[^\\t\\x20-\\x7E]", "");
    }

    @Override  // okhttp3.Interceptor
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(this.addMobileInfoHeader(chain.request()));
    }
}
