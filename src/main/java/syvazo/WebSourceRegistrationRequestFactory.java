/*
 * Starts a new WebSourceRegistrationRequest builder from a raw list of source params and a
 * top-origin URI, once per call.
 */
package syvazo;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationRequestFactory {
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }
}
