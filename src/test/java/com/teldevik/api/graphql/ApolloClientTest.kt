/*
 * Runs the app's GraphQL data sources against a local BackendServer that starts before each test
 * and stops after it. The test sends a version query, then a mortgage enquiry mutation, then a
 * check by phone number, and waits up to 30 seconds for each answer with poll. The enquiry and the
 * check share one data source, and their order matters: the check expects the enquiry to have been
 * stored first.
 */
package com.teldevik.api.graphql

import android.app.Application
import backend.BackendServer
import com.teldevik.repositories.appversion.AppVersionRemoteDataSource
import com.teldevik.repositories.inquiry.datasource.MortgageEnquireRemoteDataSource
import com.teldevik.type.CheckMortgageByPhonenumberRequest
import com.teldevik.type.MortgageEnquireRequest
import com.teldevik.type.PriceInput
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's Apollo client and interactors against the backend stand-in on 127.0.0.1 (the build's
 * -Plocal BuildConfig.GRAPHQL_URL): a query and a mutation go out and come back parsed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApolloClientTest {

    private lateinit var backend: BackendServer.Handle

    @Before
    fun startBackend() {
        // Integer.getInteger reads the backend.port system property and returns 8765 when it is
        // unset or is not a number.
        backend = BackendServer.start(Integer.getInteger("backend.port", 8765))
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun versionQueryAndMortgageEnquiryComeBackParsed() {
        val context = RuntimeEnvironment.getApplication()

        // runBlocking wraps only the getVersion call; the wait for the answer happens afterwards
        // in poll, outside the coroutine.
        val version = runBlocking { AppVersionRemoteDataSource(context).getVersion() }.poll(30, TimeUnit.SECONDS)
        assertEquals(true, version.status)
        // The expected values are the ones the local server answers with for the version query.
        assertEquals("5.3.59", version.data?.version)
        assertEquals(false, version.data?.isForceUpdate)

        val mortgage = MortgageEnquireRemoteDataSource(context)
        val enquiry = MortgageEnquireRequest.builder()
            .portalId(1)
            .propertyType(1)
            .price(PriceInput.builder().minValue(750_000_000.0).maxValue(750_000_000.0).build())
            .locationUuid("jakarta-selatan")
            .name("Budi")
            .phoneNumber("081234567890")
            .build()
        // The mutation's answer carries a status and a Boolean data flag, and both must be true
        // when the server accepts the enquiry.
        val sent = mortgage.morgageEnquire(enquiry).poll(30, TimeUnit.SECONDS)
        assertEquals(true, sent.status)
        assertEquals(true, sent.data)

        // The enquiry was stored, so the same number now counts as already enquired.
        val check = CheckMortgageByPhonenumberRequest.builder().phoneNumber("081234567890").build()
        assertEquals(true, mortgage.checkMortgageByPhoneNumer(check).poll(30, TimeUnit.SECONDS).data)
    }
}
