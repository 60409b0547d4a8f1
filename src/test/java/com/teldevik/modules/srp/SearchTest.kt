/*
 * Robolectric tests of the search flow. They cover typed suggestions and history, paged results,
 * quick and full filters with their live counts, sorting, saving and deleting a saved search,
 * recent searches, empty results and the suggestion adapter's rows. Most tests launch the main
 * screen through a helper that sets main, then move between nav destinations and get each screen
 * through current, which waits for both the destination and its fragment's view. Lists are laid
 * out at a fixed phone size by rows, and their visible texts are collected by textsIn. click finds
 * a row by its text, scrolling one position at a time.
 */
package com.teldevik.modules.srp

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.dialog.filter.building.BuildingSizeFilterDialogFragment
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogFragment
import com.teldevik.modules.dialog.savesearch.SaveSearchDialogFragment
import com.teldevik.modules.home.HomeFragment
import com.teldevik.modules.home.recentsearch.BottomSheetSavedSearchDialog
import com.teldevik.modules.home.savedsearch.SavedSearchFragment
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.main.startMain
import com.teldevik.modules.srp.adapter.SearchResultAdapterV2
import com.teldevik.modules.srp.filter.v2.FilterDialogFragment
import com.teldevik.modules.srp.search.SearchInputFragment
import com.teldevik.modules.srp.search.suggestions.SearchSuggestionAdapter
import com.teldevik.modules.srp.sorting.BottomSheetSortingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle
    /**
     * lateinit, so reading it before openSearchInput, suggestionList, openSearchTab or a direct
     * startMain has set it throws.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        backend = startBackend()
        AppPreference.getInstance(app).setFirstComing(false)
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun aTypedKeywordGivesSuggestionsAndThePickedOneIsKeptAsHistoryAndOpensItsResults() {
        var input = openSearchInput()
        input.binding.editSearch.setText("Kebayoran")
        // The failure message lists the texts that were shown instead.
        assertTrue("no suggestion in ${texts(input.binding.recyclerSuggestions)}", idleUntil(10) { shows(input.binding.recyclerSuggestions, "Kebayoran Baru") })

        click(input.binding.recyclerSuggestions, "Kebayoran Baru")

        val results = resultsShown()
        assertEquals("Kebayoran Baru", results.binding.layoutSearch.editSearch.text.toString())
        assertTrue(titles(results).contains("Rumah Luas 3 Kamar di Kebayoran Baru"))

        // Going back from the results must show the picked suggestion as history in the input's
        // list.
        main.navController?.popBackStack()
        // Fetched again because the input screen after popBackStack may be another fragment
        // instance with its own binding.
        input = current(R.id.searchInputFragment)
        assertTrue("no history", idleUntil(10) { shows(input.binding.recyclerSuggestions, "Kebayoran Baru") })
    }

    @Test
    fun resultsLoadTheNextPageAtTheBottomOfTheList() {
        val results = openSearchTab()
        val list = results.binding.recyclerSearchResult
        // The first page holds exactly 20 items, and the pagination progress must not be shown.
        assertEquals(20, list.adapter!!.itemCount)
        assertTrue(!results.binding.progressPagination.isShown)
        // No row may show a bare dash or a label ending in a dash.
        assertTrue(texts(list).none { it == "-" || it.endsWith(": -") })

        // Scrolling to the last of the 20 and laying out through rows brings the bottom row in,
        // after which a second page must arrive.
        list.scrollToPosition(19)
        rows(list)

        assertTrue("no next page", idleUntil(20) { list.adapter!!.itemCount > 20 })
        // The set of titles must be as large as the item count, so no title may appear twice after
        // the next page is appended.
        assertEquals(list.adapter!!.itemCount, titles(results).toSet().size)
    }

    @Test
    fun theQuickFiltersShowALiveCountAndNarrowTheResults() {
        val results = openSearchTab()
        results.binding.layoutSearch.run {
            assertEquals(
                listOf("Harga", "Luas Tanah", "Luas Bangunan", "Properti Baru", "Filter"),
                listOf(tvFilterPrice, tvLandSize, tvBuildingSize, tvFilterNewProperty, layoutFilter.filter).map { it.text.toString() }
            )
        }

        results.binding.layoutSearch.tvFilterPrice.performClick()
        dialog<PriceFilterDialogFragment>(results).binding.run {
            assertTrue(!layoutPriceFilter.tvMinWarning.isShown && !layoutPriceFilter.tvMaxWarning.isShown)
            // The count shown before typing. After a minimum of 3000000000 it must change, and
            // applying must leave 11 items all at or above 3e9; a missing price counts as 0.0 and
            // so fails.
            val all = shownCount(layoutButtonFilter.btnShow)
            type(layoutPriceFilter.etMinPrice, "3000000000")
            changedCount(layoutButtonFilter.btnShow, all)
            layoutButtonFilter.btnShow.performClick()
        }
        assertTrue(idleUntil(20) { items(results).let { it.size == 11 && it.all { p -> (p.price?.minValue ?: 0.0) >= 3e9 } } })

        results.binding.layoutSearch.tvLandSize.performClick()
        dialog<LandSizeFilterDialogFragment>(results).binding.run {
            val before = shownCount(layoutButtonFilter.btnShow)
            // A minimum land size of 150 must change the count and leave 7 items.
            type(layoutSizeFilter.etMinSize, "150")
            changedCount(layoutButtonFilter.btnShow, before)
            layoutButtonFilter.btnShow.performClick()
        }
        assertTrue(idleUntil(20) { items(results).size == 7 })

        results.binding.layoutSearch.tvBuildingSize.performClick()
        dialog<BuildingSizeFilterDialogFragment>(results).binding.run {
            val before = shownCount(layoutButtonFilter.btnShow)
            type(layoutSizeFilter.etMinSize, "150")
            changedCount(layoutButtonFilter.btnShow, before)
            layoutButtonFilter.btnShow.performClick()
        }
        assertTrue(idleUntil(20) { titles(results) == listOf("Rumah Luas 3 Kamar di Kebayoran Baru") })
        // Three filters have been applied, so the filter badge must read 3.
        assertEquals("3", results.binding.layoutSearch.layoutFilter.tvFilterCount.text.toString())
    }

    @Test
    fun theFullFilterShowsALiveCountAndAppliesItsChoices() {
        val results = openSearchTab()
        assertTrue(titles(results).any { it.startsWith("Rumah ") })

        results.binding.layoutSearch.layoutFilter.root.performClick()
        val filter = dialog<FilterDialogFragment>(results)
        val withHouses = shownCount(filter.binding.layoutButtonFilter.btnShow)
        click(filter.binding.layoutPropertyType.recyclerPropertyTypes, "Rumah")
        changedCount(filter.binding.layoutButtonFilter.btnShow, withHouses)
        filter.binding.layoutButtonFilter.btnShow.performClick()

        assertTrue(idleUntil(20) { titles(results).let { it.isNotEmpty() && it.none { t -> t.startsWith("Rumah ") } } })
    }

    @Test
    fun sortingByLowestPriceReordersTheResults() {
        val results = openSearchTab()

        results.binding.sorting.performClick()
        // The sorting sheet is found as a plain dialog that holds the lowest-price view.
        val sheet = shownDialog(R.id.sortingLowestPrice)
        assertEquals("Harga Terendah", sheet.findViewById<TextView>(R.id.sortingLowestPrice).text.toString())
        sheet.findViewById<View>(R.id.sortingLowestPrice).performClick()

        assertTrue(idleUntil(20) { prices(results).let { it.isNotEmpty() && it == it.sorted() } })
        // The same sheet object is reused for the second pick without reopening it, and the
        // highest-price pick must reverse the order.
        sheet.findViewById<View>(R.id.sortingHighestPrice).performClick()
        assertTrue(idleUntil(20) { prices(results).let { it.isNotEmpty() && it == it.sortedDescending() } })
    }

    @Test
    fun aSortSheetBuiltWithoutAContextShowsAndClosesAsANoOp() {
        // Built with a null context; show and close only need to return without throwing.
        BottomSheetSortingDialog(null, PropertySearchSort.PRICE_ASC).run {
            show()
            close()
        }
    }

    @Test
    fun aSortPickedInTheFullFilterReordersTheResults() {
        val results = openSearchTab()

        results.binding.layoutSearch.layoutFilter.root.performClick()
        val filter = dialog<FilterDialogFragment>(results)
        // The sort is picked by its label in the full filter's sorting list and applied with Show.
        click(filter.binding.layoutSorting.recyclerSorting, "Harga Terendah")
        filter.binding.layoutButtonFilter.btnShow.performClick()

        assertTrue(idleUntil(20) { prices(results).let { it.isNotEmpty() && it == it.sorted() } })
    }

    @Test
    fun aSearchIsSavedAfterLoginThenListedAndDeleted() {
        val results = searchFor("Kebayoran", "Kebayoran Baru")
        val fab = results.binding.fabSaveSearch
        // Waits until the save button is shown, has a click listener and carries its save label.
        assertTrue(idleUntil { fab.isShown && fab.hasOnClickListeners() && fab.text.toString() == "Simpan Pencarian" })

        fab.performClick()
        // Signed out, the button must open a dialog that holds a login view.
        assertTrue("no login prompt", shownDialog(R.id.login).isShowing)

        signIn(app, backend)
        fab.performClick()
        val save = dialog<SaveSearchDialogFragment>(results)
        // The name is prefilled from the picked place and is replaced before saving.
        assertEquals("Properti dijual di Kebayoran Baru", save.binding.etSaveSearch.text.toString())
        save.binding.etSaveSearch.setText("Rumah Kebayoran")
        save.binding.btnSave.performClick()
        assertTrue(idleUntil(20) { fab.text.toString() == "Pencarian Tersimpan" })

        // Taps the saved-search item, found in the main screen by its destination id.
        main.findViewById<View>(R.id.savedSearchFragment).performClick()
        val saved = current<SavedSearchFragment>(R.id.savedSearchFragment)
        assertTrue(idleUntil(20) { shows(saved.binding.recyclerSavedSearch, "Rumah Kebayoran") })

        // The star on the first saved row opens an AlertDialog, and idling lets it show before its
        // positive button is pressed.
        rows(saved.binding.recyclerSavedSearch).first().findViewById<View>(R.id.imageStar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The tap lands, then the main thread stays busy while the answer comes and the list
        // reloads, as on a slow phone.
        shadowOf(Looper.getMainLooper()).runOneTask()
        Thread.sleep(2000)
        // The deleted search must be gone once the list has reloaded.
        assertTrue(idleUntil(20) { saved.binding.recyclerSavedSearch.adapter!!.itemCount == 0 })
    }

    @Test
    fun aRecentSearchIsSavedToTheAccountFromTheHomeScreen() {
        signIn(app, backend)
        // Signed in before searching, so the recent search can be saved to the account.
        searchFor("Kebon", "Kebon Jeruk")

        main.findViewById<View>(R.id.homeFragment).performClick()
        val home = current<HomeFragment>(R.id.homeFragment)
        val recent = home.binding.layoutRecentSearch.recyclerRecentSearch
        assertTrue(idleUntil(20) { recent.isShown && texts(recent).any { it.contains("Kebon Jeruk") } })

        // The more button of the first recent row opens a sheet whose save layout must add the
        // search to the home screen's saved list.
        rows(recent).first().findViewById<View>(R.id.more).performClick()
        dialog<BottomSheetSavedSearchDialog>(home).binding.layoutSaveSearch.performClick()

        val saved = home.binding.layoutSavedSearch.recyclerSavedSearch
        assertTrue(idleUntil(20) { saved.isShown && texts(saved).any { it.contains("Kebon Jeruk") } })
    }

    @Test
    fun aSearchWithoutResultsOffersPlacesAndRecommendedListings() {
        val input = openSearchInput()
        input.binding.editSearch.setText("kastil")
        // Submitting with the keyboard's search action rather than a suggestion runs a plain
        // keyword search.
        input.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val results = current<SearchResultFragment>(R.id.searchResultFragment)
        val empty = results.binding.layoutEmptySearch
        // The recommended listings and the place suggestions fill asynchronously, so each is
        // awaited on its own.
        assertTrue(idleUntil(20) { empty.root.isShown && (empty.recyclerListings.adapter?.itemCount ?: 0) > 0 })
        assertTrue(idleUntil(20) { (empty.recyclerLocationSuggestion.adapter?.itemCount ?: 0) > 0 })

        // The first visible text of the first place row is taken as the place name, and tapping
        // that row must put exactly it in the search field.
        val place = textsIn(rows(empty.recyclerLocationSuggestion).first()).first()
        rows(empty.recyclerLocationSuggestion).first().performClick()
        assertTrue(place, idleUntil(20) { results.binding.layoutSearch.editSearch.text.toString() == place })
        assertTrue(idleUntil(20) { !empty.root.isShown && items(results).isNotEmpty() })
    }

    @Test
    fun aPlacePickedAfterAKeywordWithoutResultsIsSummedUpAsAPlace() {
        val input = openSearchInput()
        input.binding.editSearch.setText("kastil")
        input.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val results = current<SearchResultFragment>(R.id.searchResultFragment)
        val empty = results.binding.layoutEmptySearch
        assertTrue(idleUntil(20) { (empty.recyclerLocationSuggestion.adapter?.itemCount ?: 0) > 0 })
        val place = textsIn(rows(empty.recyclerLocationSuggestion).first()).first()
        rows(empty.recyclerLocationSuggestion).first().performClick()

        val summary = results.binding.txtSummary
        // After a place is picked, the summary must end with " di " followed by that place.
        assertTrue(idleUntil(20) { items(results).isNotEmpty() && summary.text.endsWith(" di $place") })
    }

    @Test
    fun aKeywordSearchIsSummedUpWithItsKeywordAndOffersNoSaveButton() {
        val input = openSearchInput()
        input.binding.editSearch.setText("Kebayoran")
        input.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val results = resultsShown()
        // A keyword search gets the keyword summary and no save button.
        assertTrue(idleUntil { results.binding.txtSummary.text.toString() == "Properti dijual dengan Kebayoran" })
        assertTrue(!results.binding.fabSaveSearch.isShown)
    }

    @Test
    fun aKeywordWithNoMatchShowsTheEmptyStateWithTheField() {
        val input = openSearchInput()
        input.binding.editSearch.setText("zzqx")
        // With no match the empty layout's button shows, while the search field stays visible.
        assertTrue(idleUntil(10) { input.binding.layoutEmptySearch.btnFindAgain.isShown })
        assertTrue(input.binding.editSearch.isShown)
    }

    @Test
    fun aKeywordOfListingsOnlyShowsTheTypedTextRowThatOpensItsResults() {
        val input = openSearchInput()
        input.binding.editSearch.setText("Minimalis")
        val row = input.binding.layoutKeyword
        // The keyword row, separate from the suggestion list, must show the typed text.
        assertTrue(idleUntil(10) { row.isShown && textsIn(row).contains("Minimalis") })

        row.performClick()
        val summary = resultsShown().binding.txtSummary
        assertTrue(idleUntil { summary.text.toString() == "Properti dijual dengan Minimalis" })
    }

    @Test
    fun aPopularCityListsItsOwnProperties() {
        main = startMain(launchFromSplash())
        val cities = current<HomeFragment>(R.id.homeFragment).binding.layoutPopularLocations.gridViewLocation
        assertTrue(idleUntil(20) { cities.isShown && (cities.adapter?.itemCount ?: 0) > 0 })
        // click scrolls the grid and taps the city by its label, and every result title must end
        // with "di Duren Sawit".
        click(cities, "Jakarta Timur")
        assertTrue(titles(resultsShown()).all { it.endsWith("di Duren Sawit") })
    }

    @Test
    fun aSuggestionRowShownAgainForAPlaceWithASubtitleShowsIt() {
        val place = SuggestionResult(text = "Kebayoran Baru", kind = "LOCATION", subTitle = "Jakarta Selatan")
        // The list first binds a row for a place with an empty subtitle; the same adapter then
        // receives a place with a subtitle, so the reused row must show it.
        val list = suggestionList(place.copy(text = "Jakarta", subTitle = ""))

        (list.adapter as SearchSuggestionAdapter).updateItems(listOf(place))
        assertTrue(texts(list).toString(), shows(list, "Jakarta Selatan"))
    }

    @Test
    fun aHistoryRowShownAgainForAPlaceWithASubtitleShowsItAndItsTitleAsBefore() {
        val place = SuggestionResult(text = "Kebayoran Baru", kind = "LOCATION", subTitle = "Jakarta Selatan", isFromLocal = true)
        val list = suggestionList(place)
        val adapter = list.adapter as SearchSuggestionAdapter
        // Reads the four paddings of the single row's title, and single fails if there is not
        // exactly one row.
        val title = { rows(list).single().findViewById<TextView>(R.id.suggestionTitle).run { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) } }
        val padding = title()

        adapter.updateItems(listOf(place.copy(text = "Jakarta", subTitle = "")))
        // Lays the list out so the item without a subtitle is bound before the place comes back.
        rows(list)
        adapter.updateItems(listOf(place))
        // After the round trip, the title's padding must match the first binding.
        assertEquals(padding, title())
        assertTrue(texts(list).toString(), shows(list, "Jakarta Selatan"))
    }

    private fun openSearchInput(): SearchInputFragment {
        main = startMain(launchFromSplash())
        // The home screen's search box opens the search input destination.
        current<HomeFragment>(R.id.homeFragment).binding.layoutSearch.txtSearch.performClick()
        return current(R.id.searchInputFragment)
    }

    /** A list of the search screen's suggestion rows, laid out with [first] as its one row. */
    private fun suggestionList(first: SuggestionResult): RecyclerView {
        main = startMain(launchFromSplash())
        // A standalone RecyclerView with the main screen as its context, not attached to any
        // screen; rows lays it out so row 0 is bound before it is returned.
        return RecyclerView(main).apply {
            layoutManager = LinearLayoutManager(main)
            adapter = SearchSuggestionAdapter(arrayListOf(first))
            rows(this)
        }
    }

    private fun openSearchTab(): SearchResultFragment {
        main = startMain(launchFromSplash())
        current<HomeFragment>(R.id.homeFragment)
        // Taps the search-results item, found in the main screen by its destination id.
        main.findViewById<View>(R.id.searchResultFragment).performClick()
        return resultsShown()
    }

    private fun searchFor(typed: String, pick: String): SearchResultFragment {
        val input = openSearchInput()
        input.binding.editSearch.setText(typed)
        assertTrue("no $pick in ${texts(input.binding.recyclerSuggestions)}", idleUntil(10) { shows(input.binding.recyclerSuggestions, pick) })
        click(input.binding.recyclerSuggestions, pick)
        return resultsShown()
    }

    private fun resultsShown(): SearchResultFragment {
        val results = current<SearchResultFragment>(R.id.searchResultFragment)
        // Waits until the adapter holds at least one item, with a null adapter counting as 0.
        assertTrue("no results", idleUntil(20) { (results.binding.recyclerSearchResult.adapter?.itemCount ?: 0) > 0 })
        return results
    }

    /** The fragment the nav host shows once it has reached [destination]. */
    private inline fun <reified F : Fragment> current(destination: Int): F {
        // First waits for the destination id, then for the nav host's last child to be an F with a
        // view, because the fragment and its view can come after the destination changes.
        assertTrue(idleUntil { main.navController?.currentDestination?.id == destination })
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost)!!
        assertTrue(idleUntil { host.childFragmentManager.fragments.lastOrNull()?.let { it is F && it.view != null } == true })
        // The last child is taken, since earlier fragments may still be among the host's children.
        return host.childFragmentManager.fragments.last() as F
    }

    private inline fun <reified D : Fragment> dialog(host: Fragment): D {
        // Looks among the host fragment's children and returns the last D that matches, which is
        // the newest.
        assertTrue(idleUntil { host.childFragmentManager.fragments.any { it is D && it.view != null } })
        return host.childFragmentManager.fragments.last { it is D } as D
    }

    /** The showing plain dialog that holds a view with [id]. */
    private fun shownDialog(id: Int): Dialog {
        // Waits for any showing dialog holding the view, then returns the last such dialog in
        // ShadowDialog's record.
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } })
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** Types [text] into [field] as a user does: the field has the focus. */
    private fun type(field: android.widget.EditText, text: String) {
        // Focus comes before setText, so any handler that checks focus on a text change runs as it
        // would while typing.
        field.requestFocus()
        field.setText(text)
    }

    /** The number a "show N properties" button shows, once it shows one. */
    private fun shownCount(button: TextView): Int {
        // The first run of digits in the label is the count. For example, "Show 25 properties"
        // gives 25, and a label holding two numbers gives the first.
        assertTrue("no count", idleUntil(20) { Regex("\\d+").containsMatchIn(button.text) })
        return Regex("\\d+").find(button.text)!!.value.toInt()
    }

    private fun changedCount(button: TextView, from: Int): Int {
        // Keeps waiting while the label has no number or still shows from, then returns the new
        // count.
        assertTrue("count stays $from", idleUntil(20) { Regex("\\d+").find(button.text)?.value?.toInt()?.let { it != from } == true })
        return shownCount(button)
    }

    /**
     * Reads every adapter position through getItemAt and drops nulls, so it covers the whole list
     * and not just the laid-out rows.
     */
    private fun items(results: SearchResultFragment) = (results.binding.recyclerSearchResult.adapter as SearchResultAdapterV2)
        .let { a -> (0 until a.itemCount).mapNotNull { a.getItemAt(it) } }

    private fun titles(results: SearchResultFragment) = items(results).map { it.title.toString() }

    /**
     * Missing prices count as 0.0, so the sorted checks treat an unpriced item as the lowest.
     */
    private fun prices(results: SearchResultFragment) = items(results).map { it.price?.minValue ?: 0.0 }

    /**
     * Substring match on any row text, so "Kebayoran" also matches "Kebayoran Baru".
     */
    private fun shows(list: RecyclerView, text: String) = texts(list).any { it.contains(text) }

    /** Lays [list] out as a phone screen would and returns every text its rows show. */
    private fun texts(list: RecyclerView): List<String> = rows(list).flatMap { textsIn(it) }

    private fun rows(list: RecyclerView): List<View> {
        // Measured at exactly 1080 wide and at most 1920 tall, then laid out, so the RecyclerView
        // binds only the rows that fit.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        // Returns the laid-out children only, not every adapter position.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Views that are not visible are skipped along with everything under them; TextView subclasses
     * such as buttons and edit fields are read as text, and other non-group views give nothing.
     */
    private fun textsIn(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the row of [list] that shows [text]. */
    private fun click(list: RecyclerView, text: String) {
        // Scrolls to each position and lays the list out again, then clicks the first laid-out row
        // whose texts contain the text and returns at once.
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            rows(list).firstOrNull { row -> textsIn(row).any { it.contains(text) } }?.let { it.performClick(); return }
        }
        // Reached when no position shows the text, including when the adapter is null or empty;
        // the message lists the texts laid out last.
        throw AssertionError("no row $text in ${texts(list)}")
    }
}
