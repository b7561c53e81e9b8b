package com.velvaren.syvazo.googleauth.internal

import android.content.Context
import androidx.credentials.CredentialManager
import com.velvaren.syvazo.googleauth.GoogleSignInProvider

/**
 * Google sign-in through Android's Credential Manager, for the app's web client id. Its provider
 * interface asks nothing of it yet, so it only holds what a sign-in request needs.
 */
internal class CredentialManagerGoogleSignInProvider(
    val applicationContext: Context,
    val credentialManager: CredentialManager,
    val webClientId: String,
) : GoogleSignInProvider
