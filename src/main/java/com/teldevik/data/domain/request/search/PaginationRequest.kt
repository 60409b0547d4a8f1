/*
 * Page request with fixed Gson field names; pages start at START_PAGE_FROM (1), and pageSize
 * defaults to 20.
 */
package com.teldevik.data.domain.request.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaginationRequest(
    @SerializedName("page") var page: Int = START_PAGE_FROM,
    @SerializedName("pageSize")  var pageSize: Int = 20
): Serializable{
    companion object {
        const val START_PAGE_FROM = 1
    }
}
