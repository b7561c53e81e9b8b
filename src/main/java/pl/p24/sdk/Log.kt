package pl.p24.sdk

import android.util.Log

/** Writes one debug line of the SDK's progress under the "P24" tag. */
internal fun log(tag: String, message: String) {
    Log.d("P24", "$tag: $message")
}
