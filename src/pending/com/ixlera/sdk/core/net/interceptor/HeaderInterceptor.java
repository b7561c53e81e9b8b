/*
 * Adds authentication and client headers to each OkHttp request and reacts to session-ending
 * status codes in the response. The account manager is the shared state: it supplies the token for
 * the Authorization value and is cleared on a 401 or 410 response. After clearing, a
 * ClientSignOutSignal is raised with CLIENT_REJECTED, and a 410 also stores a newly generated
 * uuid. The response is always returned unchanged, so callers still see the error status.
 */
package com.ixlera.sdk.core.net.interceptor;

import androidx.annotation.NonNull;

import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.generator.UuidGenerator;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.signals.ClientSignOutSignal;
import com.ixlera.sdk.core.utils.DeviceInfoUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public interface Header {

    }


    /**
     * Built once at class initialization, which needs Ixlera.getApplicationContext to be usable
     * when this class first loads; the text contains the literal word null between the prefix and
     * the device info.
     */
    private static final String userAgent = "Ixlera Android SDK " + "null" + " " + DeviceInfoUtils.getDeviceInfo(Ixlera.getApplicationContext());


    private final IClientAccountManager accountManager;
    private final String apiVersion;
    private final String applicationId;

    private void signOutClient() {
        ClientSignOutSignal.getInstance().signOut(ClientSessionEndReason.CLIENT_REJECTED);
    }

   /**
    * Checked exceptions are rethrown through sneakyThrow, because this method and intercept
    * declare none.
    */
   private Request addHeaders(Request request) {
    try {
      Request.Builder builder = request.newBuilder();
      Token token = accountManager.getToken();
      // An Authorization value of "Bearer " plus the raw JWT is supplied only when the token and
      // its raw JWT are both non-null; otherwise the request goes out without it.
      if (token != null) {
        String rawJwt = token.getRawJwt();
        if (rawJwt != null) {
          builder.e("Authorization", "Bearer " + rawJwt);
        }
      }
      // The application id is URL-encoded as UTF-8, so an id of "my app" is sent as "my+app".
      return builder.e("Api-Version", apiVersion)
        .e("Application-Id", URLEncoder.encode(applicationId, "UTF-8"))
        .e("User-Agent", userAgent)
        .e("Accept", "application/json")
        .e("Content-Type", "application/json")
        .e("Connection", "close")
        .build();
    } catch (UnsupportedEncodingException e) {
      throw HeaderInterceptor.<RuntimeException>sneakyThrow(e);
    }
  }

    public HeaderInterceptor(IClientAccountManager accountManager, String apiVersion, String applicationId) {
        this.accountManager = accountManager;
        this.apiVersion = apiVersion;
        this.applicationId = applicationId;
    }

  @Override
  public Response intercept(@NonNull Chain chain) {
      Response response;
      try {
          // An IOException from the chain escapes unchecked through sneakyThrow instead of being
          // wrapped, so callers still receive the original IOException.
          response = chain.proceed(addHeaders(chain.request()));
      } catch (IOException e) {
          throw HeaderInterceptor.<RuntimeException>sneakyThrow(e);
      }

      // On 401 the session is cleared before the sign-out signal fires.
      if (response != null && response.code() == 401) {
          accountManager.clearSession();
          signOutClient();
      }

      // A 410 repeats the 401 handling and also replaces the stored uuid with a new one from
      // UuidGenerator.
      if (response != null && response.code() == 410) {
          accountManager.clearSession();
          signOutClient();
          accountManager.setUuid(UuidGenerator.generate());
      }
      return response;
  }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T performs no check, so any Throwable is thrown as is;
        // the RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
