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
    fun perform(url: String): Single<InputStream> {
        return Single.create { emitter ->
            val request = Request.Builder()
                .url(url)
                .build()

            // Each call builds its own client, so no shared connection pool or auth interceptors
            // apply to the download.
            val client = OkHttpClient.Builder().build()
            client.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        emitter.onError(e)
                    }

                    // OkHttp calls this for any HTTP status, so an error page body is emitted too;
                    // the caller must close the stream.
                    override fun onResponse(call: Call, response: Response) {
                        response.body?.byteStream()?.let {
                            emitter.onSuccess(it)
                        } ?: emitter.onError(IllegalStateException("File download failed"))
                    }
                })
        }
    }
}
