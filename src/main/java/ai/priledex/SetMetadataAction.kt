package ai.priledex

import ai.priledex.obfs.model.Metadata

import kotlinx.coroutines.withContext

internal suspend fun setMetadataAction(
    metadata: PriledexMetadata,
    listener: PriledexOnSuccessListener?
) {
    // Copied field by field into the internal model. A field added to PriledexMetadata is not synced
    // unless it is also added here. onSuccess follows only a completed sync.
    val v2Metadata = Metadata(
        firstName = metadata.firstName,
        lastName = metadata.lastName,
        name = metadata.name,
        locale = metadata.locale,
        timeZone = metadata.timeZone,
        phoneNumber = metadata.phoneNumber,
        email = metadata.email,
        extraParams = metadata.extraParams
    )

    Priledex.dependencies.conversationSyncer.syncConversation(v2Metadata)
    PriledexLogger.info("sendMetadata() success")
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onSuccess()
    }
}
