/*
 * Marker click handler that returns true for every tap, so the map's default marker behaviour is
 * skipped.
 */
package com.teldevik.modules.ldp

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal object MarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }
}
