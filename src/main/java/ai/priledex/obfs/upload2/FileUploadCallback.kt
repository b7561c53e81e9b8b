/*
 * Completes a suspended upload from OkHttp's asynchronous callback. A transport failure resumes
 * with its IOException, and a successful status resumes with the parsed fileId. Any other status
 * or parse failure resumes with an error instead.
 */
package ai.priledex.obfs.upload2

import ai.priledex.flow.ResumeWithError
import ai.priledex.flow.ResumeWithValue
import ai.priledex.obfs.response.SendFileRestResponse
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

internal class FileUploadCallback(
    private val continuation: CancellableContinuation<SendFileRestResponse>,
    private val uploader: FileUploader,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        ResumeWithError<SendFileRestResponse>(e).invoke(continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val result = try {
                // use closes the body after reading it. A missing fileId or invalid JSON throws,
                // and the catch below handles it.
                response.body?.use {
                    val jsonResponse = JSONObject(it.string())
                    SendFileRestResponse(fileId = jsonResponse.getString("fileId"))
                } ?: throw Throwable("Null response body")
            } catch (e: Throwable) {
                ResumeWithError<SendFileRestResponse>(e).invoke(continuation)
                // Returning here keeps the continuation from being resumed a second time below.
                return
            }

            ResumeWithValue(result).invoke(continuation)
        } else {
            // The body is never read on this path, so the response is closed explicitly. The
            // message is the HTTP status text.
            response.close()
            ResumeWithError<SendFileRestResponse>(Throwable("Non 200 response code.\nMessage: ${response.message}")).invoke(continuation)
        }
    }
}
