package pl.p24.sdk.network

/** An HTTP answer: its status code and its body as text. */
data class Response(val code: Int, val body: String)
