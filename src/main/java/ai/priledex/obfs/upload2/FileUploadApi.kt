package ai.priledex.obfs.upload2

import ai.priledex.obfs.model.MimeType
import ai.priledex.obfs.response.SendFileRestResponse
import java.io.File

/** The chat server's REST file upload: sends one file to a conversation and gives its file id. */
internal interface FileUploadApi {
    suspend fun uploadFile(
        conversationId: String,
        contentType: String,
        uploadInfo: MimeType,
        file: File,
        fileName: String,
    ): SendFileRestResponse
}
