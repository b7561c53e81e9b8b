/*
 * OkHttp interceptor that puts an X-Simple-Auth-Hash header on every outgoing request. When the
 * body has a content subtype containing "json", the body is parsed and its email, customId and
 * uuid fields are joined with the client id, the account uuid and the salt, then hashed. When
 * there is no body, the body is not JSON, or parsing or hashing fails, the header is still sent
 * but left empty.
 */
package com.ixlera.sdk.core.net.interceptor;

import androidx.annotation.NonNull;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.HashUtils;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.Ixlera;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interceptor to add Simple Auth hash
 */
public class SimpleAuthInterceptor implements Interceptor {

    /**
     * Source of the account uuid, which is read fresh for each request.
     */
    private final AccountManager accountManager;

    /**
     * Instantiates a new Interceptor to add Simple Auth hash
     *
     * @param accountManager Manager containing current account details
     */
    public SimpleAuthInterceptor(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The request is rebuilt, not changed in place, and only the rebuilt copy goes on down the
        // chain.
        Request original = chain.request();
        Request requestWithSimpleAuthHash = buildRequest(original);
        return chain.proceed(requestWithSimpleAuthHash);
    }

    /**
     * Converts request body to string
     *
     * @param requestBody Request body to convert
     * @return String representation of request body
     */
    private String bodyToString(final RequestBody requestBody) {
        // The body is written into a separate buffer, so its bytes can be read as UTF-8 text.
        try {
            final Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            // This fallback text is not JSON, so processRequestBody fails to parse it and returns
            // null, which leaves the header empty.
            return "did not work";
        }
    }

    /**
     * The method for building a request
     *
     * @param original request to build on
     * @return Request built request
     */
    private Request buildRequest(Request original) throws UnsupportedEncodingException {
        Request.Builder builder = original.newBuilder();

        RequestBody body = original.body();

        // processRequestBody lowercases this value, so for JSON bodies it has to be non-null.
        String uuid = accountManager.getUuid();
        String mSalt = Ixlera.getSalt();
        String simpleAuthHash = null;

        if (body != null) {
            MediaType type = body.contentType();
            // A body with no content type throws NullPointerException out of the interceptor, so
            // the request fails.
            Objects.requireNonNull(type);
            // Matches subtypes such as "json" or "vnd.api+json"; form or plain-text bodies get no
            // hash.
            if (type.subtype().contains("json")) {
                simpleAuthHash = processRequestBody(body, uuid, mSalt);
            }
        }

        // The header is always set, so requests without a hash carry an empty value and not a
        // missing header.
        builder.header("X-Simple-Auth-Hash", simpleAuthHash == null ? "" : simpleAuthHash);
        final Request newRequest = builder.build();
        return newRequest;
    }

    private String processRequestBody(RequestBody body, String uuid, String salt) {
        String bodyString = bodyToString(body);
        String email = null;
        String customId = null;
        String trackerId = null;

        try {
            JSONObject jsonObject = new JSONObject(bodyString);

            // email and customId are optional and count as empty text when absent.
            if (jsonObject.has("email"))
                email = jsonObject.getString("email");

            if (jsonObject.has("customId"))
                customId = jsonObject.getString("customId");

            // uuid is required; a body without it throws JSONException and the method returns
            // null.
            trackerId = jsonObject.getString("uuid");

            if (email == null)
                email = "";

            if (customId == null) {
                customId = "";
            }

            StringBuilder builder = new StringBuilder();

            String clientId = Client.getUuid();

            // The hashed text is email:customId:trackerId:clientId:accountUuid:salt, with email,
            // trackerId and the account uuid lowercased and customId and clientId kept as sent;
            // for example, a body of only {"uuid":"AB"} with no salt gives
            // "::ab:<clientId>:<accountUuid>:".
            String text = builder.append(email.toLowerCase(Locale.ROOT)).append(":").append(customId).append(":")
                    .append(trackerId.toLowerCase(Locale.ROOT)).append(":").append(clientId).append(":").append(uuid.toLowerCase(Locale.ROOT))
                    .append(":").append(salt == null ? "" : salt).toString();

            String hash = HashUtils.computeHash(text);

            return hash;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception; buildRequest turns this null into an empty header
        // value.
        return null;
    }
}
