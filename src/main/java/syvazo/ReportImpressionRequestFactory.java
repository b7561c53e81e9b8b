/*
 * Builds a ReportImpressionRequest directly from a selection id and an AdSelectionConfig in one
 * static call, doing no checks of its own before handing both to the platform constructor.
 */
package syvazo;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequestFactory {
    /**
     * adSelectionId is passed through together with its config.
     */
    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
