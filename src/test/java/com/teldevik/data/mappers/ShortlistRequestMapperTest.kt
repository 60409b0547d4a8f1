/*
 * Checks that a shortlist request built from one property uuid carries the build's default portal
 * id and a property list that holds only that uuid, read back through the generated input's
 * getters.
 */
package com.teldevik.data.mappers

import android.app.Application
import com.teldevik.BuildConfig
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortlistRequestMapperTest {

    @Test
    fun shortlistRequestSendsOnePropertyUnderTheDefaultPortal() {
        val request = SaveFavoriteRequestMapper.toRemoteShortlistRequest("uuid-1")

        assertEquals(BuildConfig.DEFAULT_PORTAL_ID, request.portalId())
        assertEquals(listOf("uuid-1"), request.properties().map { it.propertyUuid() })
    }
}
