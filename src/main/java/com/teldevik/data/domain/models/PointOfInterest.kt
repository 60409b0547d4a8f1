package com.teldevik.data.domain.models

import java.io.Serializable

class PointOfInterest : Serializable {
    var name: String? = null
    /**
     * Distance as the API formats it for display, e.g. "1.2 km".
     */
    var distance: String? = null
    var poiCategoryName: String? = null
}
