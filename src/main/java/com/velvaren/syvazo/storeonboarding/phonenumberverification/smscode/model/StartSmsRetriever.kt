/*
 * Single-method hook that starts SMS retrieval; as a fun interface it can be given as a lambda.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model

fun interface StartSmsRetriever {
    operator fun invoke()
}
