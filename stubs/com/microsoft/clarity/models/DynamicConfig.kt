// Stand-in for the session analytics SDK's stored server settings (the SDK is not served): keeps them per project in prefs.
package com.microsoft.clarity.models

import android.content.Context
import com.microsoft.clarity.models.ingest.IngestConfigs

class DynamicConfig {
    companion object {
        fun updateSharedPreferences(context: Context, projectId: String, configs: IngestConfigs) {
            context.getSharedPreferences("clarity_$projectId", Context.MODE_PRIVATE).edit()
                .putString("ingestUrl", configs.ingestUrl)
                .apply()
        }
    }
}
