/*
 * Downloads a URL with OkHttp and hands back the body as an InputStream through an RxJava Single.
 * perform builds the request and a client, then enqueues the call. Disposing the Single cancels
 * that call.
 */
package com.velvaren.syvazo.network.usecases

import io.reactivex.Single

import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FetchFileUseCase() {
    /**
     * Nothing runs until subscription, and each subscription makes a new client and call.
     */
    fun perform(url: String): Single<InputStream> {
        return Single.create { emitter ->
            val request = Request.Builder()
                .url(url)
                .build()

            val client = OkHttpClient.Builder().build()
            val pendingCall = client.newCall(request)
            // Disposing the subscriber cancels the in-flight call, which then reaches onFailure.
            // There, tryOnError drops the error instead of reporting it as undeliverable.
            emitter.setCancellable { pendingCall.cancel() }
            pendingCall
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        emitter.tryOnError(e)
                    }

                    // OkHttp calls this for any HTTP status, so error statuses are rejected here;
                    // the caller must close the stream.
                    override fun onResponse(call: Call, response: Response) {
                        // A response that lands after disposal is closed here so that its
                        // connection is released.
                        if (emitter.isDisposed) {
                            response.close()
                            return
                        }
                        if (!response.isSuccessful) {
                            response.close()
                            emitter.onError(IOException("File download failed: HTTP ${response.code}"))
                            return
                        }
                        response.body?.byteStream()?.let {
                            emitter.onSuccess(it)
                        } ?: emitter.onError(IllegalStateException("File download failed"))
                    }
                })
        }
    }
}
