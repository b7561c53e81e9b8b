// Stand-in for the session analytics SDK's server settings (the SDK is not served).
package com.microsoft.clarity.models.ingest

data class IngestConfigs(val ingestUrl: String)
