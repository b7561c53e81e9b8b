package com.velvaren.syvazo.androidplatformanalytics.internal.error

/** Reported when the user id given to Firebase is the placeholder "none" rather than a real id. */
internal class FirebaseInvalidUserIdException : IllegalStateException("Firebase user id is \"none\"")
