/*
 * Wraps provider.refreshBox for a tabs slider box in a Completable that swallows any error and
 * subscribes on the Android main thread.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class CacheTabsSliderBox() {

    fun cacheInBackground(box: TabsSliderBox, provider: BoxContentProvider): Completable =
        Completable.fromCallable {
            provider.refreshBox(box)
        }.onErrorComplete().subscribeOn(AndroidSchedulers.mainThread())
}
