/*
 * Declares the internal GoogleSignInProvider type, which has no members and to which sign-in
 * providers are bound.
 */
package com.velvaren.syvazo.googleauth

internal interface GoogleSignInProvider
