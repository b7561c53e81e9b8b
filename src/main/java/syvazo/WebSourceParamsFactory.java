/*
 * Starts a new WebSourceParams builder around the given registration URI on each call.
 */
package syvazo;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class WebSourceParamsFactory {
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
