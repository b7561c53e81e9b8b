/*
 * Uploads a file to the REST upload service, then passes the returned file id to an authenticated
 * GraphQL send-file mutation, so the upload must finish first; the resulting message is mapped to
 * a FileMessage.
 */
package ai.priledex.conversation

import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.MimeType
import ai.priledex.obfs.upload2.FileUploader
import java.io.File

internal class UploadFileTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val contentType: String,
  private val file: File,
  private val uploadInfo: MimeType,
  private val fileName: String,
  private val userId: String
) {
  suspend fun execute(): FileMessage {
    return with(repository) {
      // The cast throws ClassCastException if the repository's fileRestService is not a
      // FileUploader.
      val sendFileRestResponse = (repository.fileRestService as FileUploader).uploadFile(
        conversationId = conversationId,
        contentType = contentType,
        uploadInfo = uploadInfo,
        file = file,
        fileName = fileName
      )
      val mutation = apolloRequestFactory.createSendFileMutation(
        conversationId = conversationId,
        fileId = sendFileRestResponse.fileId
      )
      val data =
        executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
      // The cast throws if the mapper yields any message type other than FileMessage.
      apolloObjectsMapper.buildMessage(message = data.sendFile.message, userId) as FileMessage
    }
  }
}
