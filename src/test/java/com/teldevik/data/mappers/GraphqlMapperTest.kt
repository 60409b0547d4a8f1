/*
 * Checks the mappers between the app's domain requests and responses and the generated GraphQL
 * types, with no server involved. Each test builds one input, runs one mapper and reads the result
 * through the generated getters. The focus is on empty, unset or null inputs: empty lists, a
 * missing price bound, a saved search whose filter lacks fields, and null sort or seen values.
 * Robolectric supplies android.util.Base64 for the saved-search case.
 */
package com.teldevik.data.mappers

import android.app.Application
import android.util.Base64
import com.teldevik.SaveFavoriteMutation
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.models.SavedSearch
import com.teldevik.data.domain.request.recommendation.FindRecommendationRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.data.mappers.request.EnumSearchSeenTypeMapper
import com.teldevik.data.mappers.request.EnumSearchSortSeenTypeMapper
import com.teldevik.data.mappers.request.FindPropertiesByFiltersRequestMapper
import com.teldevik.data.mappers.request.FindRecommendationRequestMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphqlMapperTest {

    @Test
    fun searchFiltersBecomeTheGraphqlInputWithDefaultsForEmptyChoices() {
        // Empty lists and a null maxPrice mean "not chosen". The assertions below show which of
        // these get defaults and which are left out.
        val remote = FindPropertiesByFiltersRequestMapper.toRemoteRequest(
            FindPropertiesByFiltersRequest(
                title = "Rumah Jakarta",
                propertyTypes = arrayListOf(),
                minPrice = PriceType(value = 500_000_000.0),
                maxPrice = null,
                minLandSize = PropertySize(value = 100),
                buildingNames = arrayListOf()
            )
        )
        assertEquals("Rumah Jakarta", remote.title())
        // No type chosen sends the default set, residential first.
        assertEquals(15, remote.propertyTypes()!![0])
        assertEquals(500_000_000.0, remote.minPrice(), 0.0)
        // An unset bound is not sent; its getter reads 0.
        assertEquals(0.0, remote.maxPrice(), 0.0)
        assertEquals(100, remote.minLandSize())
        // An empty building-name list is sent as null, not as an empty list.
        assertNull(remote.buildingNames())
    }

    @Test
    fun aSavedSearchWithNoPriceTypeOrMaidRoomsIsListedWithoutThem() {
        // The saved filter is JSON encoded as Base64, and NO_WRAP keeps it on one line. It holds
        // an empty priceTypes list and no maid-room keys.
        val filter = Base64.encodeToString(
            """{"portalIds":[1],"priceTypes":[],"propertyTypes":[1]}""".toByteArray(), Base64.NO_WRAP
        )
        val saved = SearchRequest.getSearchRequestListConverted(
            GetSavedSearchesResponse.GetSavedSearch(arrayListOf(SavedSearch(title = "Apartemen", filterEncoded = filter)))
        )
        // single() also checks that the one saved search turns into exactly one entry.
        assertEquals("Apartemen", saved.single().title)
        // The empty priceTypes list gives a null priceType, while the missing maid-room fields
        // come back as false rather than null, so the !! below holds.
        assertNull(saved.single().priceType)
        assertFalse(saved.single().maidBedroom!!)
        assertFalse(saved.single().maidBathroom!!)
    }

    @Test
    fun saveFavoriteResultBecomesTheDomainResponse() {
        // The first argument is the GraphQL typename; the mapper copies the status code, the
        // message and the success flag across.
        val local = SaveFavoriteMapper.toLocalSaveFavorite(
            SaveFavoriteMutation.SaveFavorite("SaveFavoriteResponse", 200, "Saved", true)
        )
        assertEquals(200, local.saveFavorite.statusCode)
        assertEquals("Saved", local.saveFavorite.statusMessage)
        assertEquals(true, local.saveFavorite.isSuccess)
    }

    @Test
    fun aRecommendationRequestWithoutSortIsSentWithoutSort() {
        // Sort is set to null after construction, and the mapper leaves the generated input's sort
        // unset.
        val remote = FindRecommendationRequestMapper.toRemoteRequest(FindRecommendationRequest().apply { sort = null })
        assertNull(remote.sort())
    }

    @Test
    fun anAbsentSeenSortMapsToNoSort() {
        // Both seen mappers take a nullable value and pass null straight through.
        assertNull(EnumSearchSortSeenTypeMapper.toRemoteRequest(null))
    }

    @Test
    fun anAbsentSeenTypeMapsToNoType() {
        assertNull(EnumSearchSeenTypeMapper.toRemoteRequestNullable(null))
    }
}
