/*
 * Uploads a file to a conversation as a multipart POST. The URL joins the REST URL for the
 * configured chat host with the integration token and conversation id, and the file is sent as one
 * form part named file. uploadFile runs the call asynchronously inside a cancellable coroutine.
 * CallCancelHandler links coroutine cancellation to the call, and FileUploadCallback resumes the
 * coroutine with the parsed file id or an error.
 */
package ai.priledex.obfs.upload2

import ai.priledex.obfs.error.ConfigMissingException
import ai.priledex.obfs.model.MimeType
import ai.priledex.chat.url.ChatUrlProvider
import ai.priledex.obfs.prefs.ConfigurationLocalDataSource
import ai.priledex.obfs.response.SendFileRestResponse
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Builds the multipart requests used to upload files to a conversation.
 *
 * @param networkUtils Utils class to maintain the logic related to networking.
 */
internal class FileUploader constructor(
    private val okHttpClient: OkHttpClient,
    private val configurationLocalDataSource: ConfigurationLocalDataSource,
    private val networkUtils: ChatUrlProvider,
) : FileUploadApi {

    @Throws(ConfigMissingException::class)
    fun buildUploadRequest(
        conversationId: String,
        integrationToken: String,
        mimeType: MimeType,
        file: File,
        fileName: String,
    ): Request {
        // Throws ConfigMissingException before anything else is built if no configuration or chat
        // host is stored.
        val path = buildUploadUrl(conversationId, integrationToken)
        // toMediaType throws IllegalArgumentException for a malformed mime string.
        val mediaType = mimeType.value.toMediaType()

        // The body streams the file when the request is written, not at this point.
        val fileRequest = file.asRequestBody(mediaType)
        val multipartRequest =
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, fileRequest)
                .build()

        return Request.Builder().url(path).post(multipartRequest).build()
    }

    /**
     * Example: a REST URL R, token t and conversation c give R/instances/t/conversations/c/files.
     * The ids are inserted as given.
     */
    @Throws(ConfigMissingException::class)
    fun buildUploadUrl(conversationId: String, integrationToken: String) =
        "${(networkUtils.restUrl(
            configurationLocalDataSource.getConfiguration()?.chatHost
                ?: throw ConfigMissingException(),
        ))}/instances/$integrationToken/conversations/$conversationId/files"

    /**
     * contentType is the instance's integration token that the upload URL carries. Cancelling the
     * caller cancels the HTTP call.
     */
    override suspend fun uploadFile(
        conversationId: String,
        contentType: String,
        uploadInfo: MimeType,
        file: File,
        fileName: String,
    ): SendFileRestResponse = suspendCancellableCoroutine { continuation ->
        val call = okHttpClient.newCall(buildUploadRequest(conversationId, contentType, uploadInfo, file, fileName))
        // Registered before enqueue so that cancelling the coroutine at any later point cancels
        // the OkHttp call. Exceptions from building the request propagate to the caller before
        // this step.
        continuation.invokeOnCancellation(CallCancelHandler(this, call))
        // enqueue returns at once, and the coroutine stays suspended until the callback resumes it
        // on an OkHttp thread.
        call.enqueue(FileUploadCallback(continuation, this))
    }
}
