/*
 * Retrofit call for the CMS bank list, which takes the Authorization header value from the caller.
 */
package com.teldevik.api.rest.cms

import com.teldevik.data.domain.response.mortgage.BankListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CmsApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. Partnership banks sort first, and each bank comes with its logo.
     */
    @GET("/api/banks/" +
            "?populate[0]=imageLogo" +
            "&sort[0]=isPartnership:desc" +
            "&fields[0]=bankName" +
            "&fields[1]=slug" +
            "&fields[2]=isPartnership" +
            "&fields[3]=isSyariah")
    suspend fun getBankList(
        @Header("Authorization") credential: String,
    ): Response<BankListResponse>
}
