/*
 * Shared cipher settings: TRANSFORMATION joins to AES/GCM/NoPadding, and TAG_LENGTH_BITS is the
 * GCM tag length that decrypt expects.
 */
package com.velvaren.syvazo.encrypted

import android.security.keystore.KeyProperties

internal object EncryptionDefaults {

    const val KEY_ALIAS = "KEY_ALIAS"

    const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES

    const val BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM

    const val PADDING = KeyProperties.ENCRYPTION_PADDING_NONE

    const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"

    const val TAG_LENGTH_BITS = 128
}
