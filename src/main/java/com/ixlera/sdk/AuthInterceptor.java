/*
 * Adds authentication and client headers to every outgoing OkHttp request, and reacts to rejection
 * status codes in the response. intercept builds the request through addHeaders, which reads the
 * current token from the shared AccountManager, then forwards it down the chain. A 401 or 410
 * response clears that same session and broadcasts a CLIENT_REJECTED session end. A 410 also
 * stores a freshly generated UUID. The response itself is always passed back unchanged, so callers
 * still see the error code.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.model.Token;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private final AccountManager session;
    private final String apiVersion;
    private final String applicationId;
    /**
     * Built once when the class loads; the Ixlera application context must be available by then.
     */
    private static final String userAgent = "Ixlera Android SDK 6.12.1 " + DeviceUtils.getPackageName(Ixlera.getApplicationContext());

    /**
     * These three values are fixed for the life of the interceptor, while the token is read from
     * the session again on every request.
     */
    public AuthInterceptor(AccountManager session, String apiVersion, String applicationId) {
        this.session = session;
        this.apiVersion = apiVersion;
        this.applicationId = applicationId;
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {

        Request original = chain.request();

        Request request = addHeaders(original);

        Response response = chain.proceed(request);

        // The session is cleared before the notification, so anything reacting to the session end
        // already finds no token in the session.
        if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            session.clearSession();
            endSessionRejected();
        }

        if (response != null && response.code() == HttpURLConnection.HTTP_GONE) {
            session.clearSession();
            endSessionRejected();
            // The new UUID is stored only after clearSession has run, so clearing cannot wipe it.
            String symbolUUID = IdGenerator.generateUuid();
            session.setUuid(symbolUUID);
        }

        return response;

    }

    private Request addHeaders(Request original) throws UnsupportedEncodingException {
        Request.Builder requestBuilder = original.newBuilder();

        // The Authorization header is added only when both a token and its raw JWT are present;
        // otherwise the request goes out without it.
        Token token = session.getToken();

        if (token != null) {
            String jwt = token.getRawJwt();
            if (jwt != null) {
                requestBuilder.header("Authorization", "Bearer " + jwt);
            }
        }

        // header() replaces any value of the same name already on the original request. The
        // application id is URL-encoded as UTF-8, so for example a space becomes "+".
        return requestBuilder
                .header("Api-Version", apiVersion)
                .header("Application-Id", URLEncoder.encode(applicationId,"UTF-8"))
                .header("User-Agent", userAgent)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("Connection", "close")
                .build();
    }

    private void endSessionRejected() {
        SessionEndNotifier.getInstance().notifySessionEnd(ClientSessionEndReason.CLIENT_REJECTED);
    }
}
