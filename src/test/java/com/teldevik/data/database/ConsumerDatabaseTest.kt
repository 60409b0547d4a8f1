/*
 * Checks the Room DAOs of ConsumerDatabase for recent searches, saved suggestions and viewed
 * properties. Each test gets a database from DatabaseModule before it runs and closes it
 * afterwards. Every DAO call goes through io, which blocks the test until the call finishes on
 * Dispatchers.IO. Three helpers build the entities. They fill only the fields the tests look at
 * and vary the ordering value, so the tests can check newest-first order, row limits and
 * replace-on-save.
 */
package com.teldevik.data.database

import android.app.Application
import com.teldevik.data.database.entity.PropertyEntity
import com.teldevik.data.database.entity.SearchRequestEntity
import com.teldevik.data.database.entity.SuggestionEntity
import com.teldevik.data.database.room.ConsumerDatabase
import com.teldevik.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsumerDatabaseTest {

    private lateinit var database: ConsumerDatabase

    @Before
    fun openDatabase() {
        database = DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeDatabase() = database.close()

    // Room refuses the main thread, as the app's calls run off it.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The encoded filter is "filter-" plus the title, so a row can be deleted by its filter and
     * still be identified by its title, as deleteByFilterEncoded is below.
     */
    private fun search(title: String, dateTime: String) =
        SearchRequestEntity(0, title, "filter-$title", dateTime = dateTime)

    /**
     * Only uuid, title and datetime change between calls. The city id c1 goes along so the test
     * can check that convert carries it into location.city.
     */
    private fun suggestion(uuid: String, title: String, datetime: Long) =
        SuggestionEntity(uuid, "location", title, null, title, title, null, 1, null, 2, datetime, null, "Jakarta Selatan", "c1", null, null)

    /**
     * Only uuid, originId and datetime vary. datetime orders the viewed list, and Kebayoran is the
     * location text that convert exposes.
     */
    private fun viewed(uuid: String, originId: String, datetime: Long) =
        PropertyEntity(uuid, originId, 7, null, false, false, false, false, "House $uuid", "rumah", "Rp 1,5 M", "Kebayoran",
            "120 m²", "90 m²", "3", "2", "1", "Agent", null, null, null, datetime, false, "c1")

    @Test
    fun recentSearchesComeBackNewestFirstKeepFiveAndDeleteOne() = io {
        val dao = database.searchRequestDao()
        (1..6).forEach { dao.addSearchRequest(search("search $it", "2024-05-0$it 10:00")) }
        assertEquals((6 downTo 1).map { "search $it" }, dao.getAllSearchRequests().map { it.title })

        // There are six rows before this call and five after; the oldest, search 1, is the row
        // that is dropped.
        dao.deleteLimitItems()
        assertEquals((6 downTo 2).map { "search $it" }, dao.getAllSearchRequests().map { it.title })

        // Two ways of deleting are used here: by the entity looked up by title, and by encoded
        // filter, which returns the number of rows removed (1). Searches 4 and 5 go, which leaves
        // 6, 3 and 2.
        dao.delete(dao.getSearchRequestByTitle("search 4")!!)
        assertEquals(1, dao.deleteByFilterEncoded("filter-search 5"))
        assertEquals(listOf("search 6", "search 3", "search 2"), dao.getAllSearchRequests().map { it.title })
    }

    @Test
    fun suggestionsComeBackThreeNewestAndMatchByPartOfTheTitle() = io {
        val dao = database.suggestionDao()
        dao.addSuggestion(suggestion("a", "Kebayoran Baru", 1))
        dao.addSuggestion(suggestion("b", "Kemang", 2))
        dao.addSuggestion(suggestion("c", "Cilandak", 3))
        dao.addSuggestion(suggestion("d", "Pondok Indah", 4))
        // Saving a suggestion again replaces it and moves it up.
        dao.addSuggestion(suggestion("a", "Kebayoran Baru", 5))

        // Four distinct uuids go in but only three come back, newest datetime first: a at 5, d at
        // 4 and c at 3. b, at 2, falls off the list.
        assertEquals(listOf("a", "d", "c"), dao.getAllSavedSuggestion().map { it.uuid })
        // "ebayoran" matches in the middle of "Kebayoran Baru", so the title lookup matches any
        // part of the title, not just its start.
        assertEquals(listOf("a"), dao.getSuggestionByTitle("ebayoran").map { it.uuid })
        assertEquals("c1", dao.getAllSavedSuggestion().first().convert().location?.city?.id)
    }

    @Test
    fun viewedPropertiesComeBackNewestFirstAndClear() = io {
        val dao = database.propertyDao()
        dao.addProperty(viewed("p1", "hos1", 100))
        dao.addProperty(viewed("p2", "hos2", 200))
        // Viewing p1 again replaces its row and makes it the latest.
        dao.addProperty(viewed("p1", "hos1", 300))
        // A null property is accepted and adds nothing, as the two-row assert that follows shows.
        dao.addProperty(null)

        // p1, now at 300, sorts ahead of p2 at 200.
        assertEquals(listOf("p1", "p2"), dao.getAllSavedProperties().map { it.uuid })
        assertEquals("p1", dao.getLastSavedProperty()?.uuid)

        // The favourite flag is updated by originId, not by uuid: hos2 belongs to p2, which is the
        // second row.
        dao.updateFavoriteProperty("hos2", true)
        assertEquals(listOf(false, true), dao.getAllSavedProperties().map { it.isFavorite })
        assertEquals("Kebayoran", dao.getLastSavedProperty()!!.convert().location?.text)

        // After deleteAll the list is empty, and the last-saved lookup returns null instead of
        // throwing.
        dao.deleteAll()
        assertTrue(dao.getAllSavedProperties().isEmpty())
        assertNull(dao.getLastSavedProperty())
    }
}
