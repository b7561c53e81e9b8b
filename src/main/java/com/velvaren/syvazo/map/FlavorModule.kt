/*
 * Declares Koin factories for helpers bound to a single GoogleMap. Callers must pass that map as a
 * definition parameter, and every request builds a fresh CameraController or MarkersManager around
 * it.
 */
package com.velvaren.syvazo.map

import com.velvaren.syvazo.androidplatformdevice.DimensionCalculator
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.map.view.CameraController
import com.velvaren.syvazo.map.view.clustering.MarkersManager
import com.google.android.gms.maps.GoogleMap
import org.koin.dsl.module

public val flavorModule = module {
    factory { (map: GoogleMap) ->
        CameraController(map, get<DimensionCalculator>())
    }
    factory { (map: GoogleMap) ->
        MarkersManager(
            get<ApplicationContextWrapper>(),
            map
        )
    }
}
