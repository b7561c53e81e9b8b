/*
 * Back-stack entry that keeps only the runtime class of a content fragment.
 */
package com.velvaren.syvazo.common.view.navigation

import com.velvaren.syvazo.common.view.ContentFragment

class NavigationBackStackItem(contentFragment: ContentFragment) {

    val fragmentClass: Class<*> = contentFragment.javaClass

}
