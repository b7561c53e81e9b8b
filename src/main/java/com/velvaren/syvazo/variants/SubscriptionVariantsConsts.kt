/*
 * Groups two marker objects, one for a bundle key and one for a fragment request key.
 */
package com.velvaren.syvazo.variants

object SubscriptionVariantsConsts {

    object BundleKey

    object FragmentRequestKey
}
