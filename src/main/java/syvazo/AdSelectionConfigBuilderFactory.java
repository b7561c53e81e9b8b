/*
 * Returns a new, unconfigured AdSelectionConfig.Builder on each call; setting its fields is left
 * to the caller.
 */
package syvazo;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigBuilderFactory {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
