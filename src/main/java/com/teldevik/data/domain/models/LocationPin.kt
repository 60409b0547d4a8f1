package com.teldevik.data.domain.models

import java.io.Serializable

/**
 * Map position of a listing; with hideMarker true the map shows the area without a pin.
 */
class LocationPin : Serializable {
    var latitude: Double? = null
    var longitude: Double? = null
    var hideMarker: Boolean? = null
}
