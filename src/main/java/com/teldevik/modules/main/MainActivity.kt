/*
 * Hosts the app's main navigation screen. It binds the bottom menu to a navigation host, receives
 * the presenter's callbacks, and turns incoming links into screens. The companion's start
 * overloads pack a link or a filter request into the intent, and onCreate reads them back once the
 * view, the navigation controller and the injected presenter exist. Links are split by path:
 * listing links open the detail activity directly, while search links go to the presenter, which
 * answers through navigateToSearchResult. Each resume also asks the presenter for the server
 * version, and the answer comes back through checkAppVersion.
 */
package com.teldevik.modules.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import co.telnebex.nicoandroid.utils.goToBrowser
import co.telnebex.nicoandroid.utils.isDeeplinkUrl
import co.telnebex.nicoandroid.utils.VersionUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.teldevik.R
import com.teldevik.base.BaseApplication
import com.teldevik.base.BaseShowSurveyActivity
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.toEnumSubChannel
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.toPropertyType
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.GetVersion
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.databinding.ActivityMainBinding
import com.teldevik.modules.common.appupdate.AppUpdateActivity
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.di.DaggerMainComponent
import com.teldevik.modules.main.di.MainComponent
import com.teldevik.modules.main.di.MainModule
import com.teldevik.modules.onboarding.saving.SavingOnBoardingActivity
import javax.inject.Inject

class MainActivity : BaseShowSurveyActivity(), MainContract.View {

    companion object {

        const val PROPERTY_PATH = "properti"
        const val RESIDENSIAL_PATH = "perumahan-baru"
        const val URI = "uri"
        const val FILTER_REQUEST = "filter-request"
        const val SKIP_LOGIN = "skip-login"
        /**
         * Held in the companion, so every instance shares one value for the life of the process.
         */
        var isFromListingDetail = false

        /**
         * Each start overload returns early on a null context. NEW_TASK with CLEAR_TASK makes the
         * new activity the root of a fresh task and drops whatever screens were open before.
         */
        fun start(context: Context?) {
            if (context == null) return
            Intent(context, MainActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
                .run {
                    context?.startActivity(this)
                }
        }

        fun start(context: Context?, uri: Uri) {
            if (context == null) return
            Intent(context, MainActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Stored as text under URI; onCreate parses it back and routes it through
                    // handleIntentFromLink.
                    putExtra(URI, uri.toString())
                }
                .run {
                    context?.startActivity(this)
                }
        }

        fun start(context: Context?, skipLogin: Boolean, request: FindPropertiesByFiltersRequest?) {
            if (context == null) return
            Intent(context, MainActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra(SKIP_LOGIN, skipLogin)
                    // Read back in filtersRequest through getSerializableExtra, so the request
                    // travels as a Serializable extra and may be null.
                    putExtra(FILTER_REQUEST, request)
                }
                .run {
                    context?.startActivity(this)
                }
        }
    }

    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Built on first access, which is the inject call in onCreate. The cast requires the
     * application to be a BaseApplication.
     */
    val component: MainComponent by lazy {
        DaggerMainComponent.builder()
            .appComponent((application as BaseApplication).appComponent)
            .activity(this)
            .plus(MainModule())
            .build()
    }

    var newestSearch: SearchRequest? = null
    var primarySuggestionSearchFilter: String? = null
    private val isSkipLogin: Boolean by lazy { intent.getBooleanExtra(SKIP_LOGIN, false) }
    /**
     * Lazy, so the intent is read once, on first use after onCreate; a missing extra gives null.
     */
    val filtersRequest: FindPropertiesByFiltersRequest? by lazy { intent.getSerializableExtra(FILTER_REQUEST) as FindPropertiesByFiltersRequest? }
    var recentFilterRequest: FindPropertiesByFiltersRequest? = null

    lateinit var binding: ActivityMainBinding

    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout must be set first, since findNavController looks up the navHost view inside
        // it.
        navController = findNavController(R.id.navHost)

        // Injection has to come before bindView, because presenter is lateinit and stays unset
        // until then.
        component.inject(this)

        presenter.bindView(this)

        initBottomNavigationMenu()

        // Links are handled only after the navigation controller and presenter exist, because the
        // handlers use both.
        intent.getStringExtra(URI)?.let {
            val uri = Uri.parse(it)
            handleIntentFromLink(uri)
        }

        // When login is skipped, the profile is fetched and the search result screen opens with
        // the filter request from the intent, which may be null.
        if (isSkipLogin) {
            presenter.getProfile()
            navigateToSearchResultFromOnBoarding()
        }

        preference.isLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the app repeats the version check; the result
        // arrives in checkAppVersion.
        presenter.getVersion()
    }

    private fun navigateToSearchResultFromOnBoarding() {
        val bundle = bundleOf(
            getString(R.string.args_filter_request) to filtersRequest
        )

        navController?.navigate(R.id.searchResultFragment, bundle)
    }

    private fun initBottomNavigationMenu() {
        // With no navigation controller the bottom menu is left unbound.
        navController?.let { controller ->
            binding.bottomNavigationView.setupWithNavController(controller)
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) showDialogLoading()
        else hideDialogLoading()
    }

    override fun showToast(msg: String) {
        super.showToastMessage(msg)
    }

    override fun getSupportFragmentManager(): FragmentManager {
        return super.getSupportFragmentManager()
    }

    override fun checkAppVersion(data: GetVersion?) {
        // A null response skips the check. The fixed string is compared with the server's version,
        // and only a negative result opens the update screen, passing the server's force flag.
        if (data == null) return
        val comparedVersion =
            VersionUtil.versionCompare("5.3.59", data.version).toInt()
        if (comparedVersion < 0) {
            showAppUpdateActivity(data.isForceUpdate)
        }
    }

    fun showAppUpdateActivity(forceUpdate: Boolean?) {
        // A null force flag shows nothing.
        forceUpdate?.let { isForceUpdate ->
            AppUpdateActivity.start(this, isForceUpdate)
        }
    }

    override fun showMessage(msg: String) {
        showToastMessage(msg)
    }

    override fun clearLogout() {
        preference.clearUserData()
    }

    override fun navigateToSearchResult(
        subChannel: EnumSubChannel?,
        propertyType: PropertyType,
        suggestionResult: SuggestionResult?,
        url: String,
        minBedroom: String?,
        minPrice: String?,
        maxPrice: String?,
        sort: String?
    ) {
        // Without a suggestion nothing is navigated. Every other argument, nulls included, goes
        // into the bundle as given, and is-from-bottom is always true.
        if(suggestionResult == null) return
        val bundle = bundleOf(
            getString(R.string.args_sub_channel) to subChannel,
            getString(R.string.args_suggestion_result) to suggestionResult,
            getString(R.string.args_property_type) to propertyType,
            getString(R.string.args_deeplink_url) to url,
            getString(R.string.args_minbedroom) to minBedroom,
            getString(R.string.args_minprice) to minPrice,
            getString(R.string.args_maxprice) to maxPrice,
            getString(R.string.args_is_from_bottom) to true,
            getString(R.string.args_sort) to sort
        )

        // Navigation is posted to the main thread, so this can be called from any thread.
        runOnUiThread {
            navController?.navigate(R.id.searchResultFragment, bundle)
        }
    }

    override fun saveSearchRequestRemote(data: List<SearchRequest>) {
        // The cast requires the list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException.
        SavingOnBoardingActivity.start(this, data as ArrayList<SearchRequest>)
    }

    override fun handleProfileSucceed(data: Data?) {
        preference.saveProfile(data)
    }

    override fun onBackPressed() {
        // The fragment under navHost is the navigation host, and its child back stack holds the
        // destinations navigated to.
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.navHost)
        val size = fragment?.childFragmentManager?.backStackEntryCount
        if (size != null) {
            // With at least one entry, back returns to the previous destination. With none, or
            // with no host fragment, the default back handling runs.
            if (size > 0) {
                navController?.popBackStack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    fun getFirebaseToken(){
        val firebaseMessagingToken = FirebaseMessaging.getInstance()
        // The token arrives asynchronously. A failed task only logs a warning; a successful one
        // logs the token and shows it in a toast.
        firebaseMessagingToken.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("gcm.n.tag", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Log and toast
            Log.d("gcm.n.tag", token)
            Toast.makeText(baseContext, token, Toast.LENGTH_SHORT).show()
        }
    }

    // Links outside the app's deeplink domain open in the browser; otherwise the third path segment picks the screen
    private fun handleIntentFromLink(uri: Uri?) {
        if(uri == null) return
        val isNicoUrl = uri.toString().isDeeplinkUrl()

        if(!isNicoUrl) return goToBrowser(uri)
        val path = uri.path
        path?.let {
            // The path starts with a slash, so split gives an empty first element and index 2 is
            // the second path segment. For example, /x/properti/a/ABC/ splits into "", x,
            // properti, a, ABC, "" (size 6), and properti sends it to the listing handler.
            val segments = path.split("/")
            if (segments.size > 2) {
                when (segments[2]) {
                    PROPERTY_PATH -> handleDeeplinkLDP(segments, uri.toString())
                    RESIDENSIAL_PATH -> {
                        // The count includes the leading empty element and, with a trailing slash,
                        // a final empty one: seven path segments give size 8, or 9 with a trailing
                        // slash. Those sizes open a project detail; any other size is treated as a
                        // new-residential search.
                        if(segments.size == 8 ||
                            segments.size == 9){
                            handleDeeplinkPDP(segments, uri.toString())
                        }else {
                            handleDeeplinkNSRP(segments, uri.toString())
                        }
                    }
                    else -> handleDeeplinkSRP(segments, uri.toString())
                }
            }
        }
    }

    private fun handleDeeplinkNSRP(segments: List<String>, url: String) {
        if(segments.isEmpty()) return

        // getQueryParameter returns null for a missing key, and the template turns that into the
        // text "null". Absent filters therefore reach the presenter as "null", not as an empty
        // value.
        val bedroom = "${Uri.parse(url).getQueryParameter("bedroom")}"
            .replace("/", "")

        val minPrice = "${Uri.parse(url).getQueryParameter("minPrice")}"
            .replace("/", "")

        val maxPrice = "${Uri.parse(url).getQueryParameter("maxPrice")}"
            .replace("/", "")

        val sort = "${Uri.parse(url).getQueryParameter("sort")}"
            .replace("/", "")

        // Index 2 is the path segment that chose this handler, mapped to a sub-channel by
        // toEnumSubChannel.
        val subChannel = segments[2]

        val lastElementIsBlank = segments[segments.size-1]
        // The property type is the last non-empty segment, so a trailing slash is skipped: in "",
        // x, s, a, rumah, "" it is rumah.
        var propType = if(lastElementIsBlank.isEmpty()) segments[segments.size -2]
        else segments[segments.size -1]

        // Above six elements, segments 3 and 4 are joined into one name such as a/b. Otherwise
        // segment 3 is used alone, or an empty string when it is missing.
        val residentialName =
            if(segments.size > 6) segments[3] + "/" + segments[4]
            else segments.getOrNull(3) ?: ""

        // Everything from the first & onward is dropped, so rumah&x=1 becomes rumah.
        propType = if(propType.contains("&")){
            propType.split("&")[0]
        }else propType

        presenter.getSearchSuggestionByURL(
            subChannel.toEnumSubChannel(),
            residentialName,
            propType.toPropertyType(),
            url,
            bedroom,
            minPrice,
            maxPrice,
            sort
        )
    }

    private fun handleDeeplinkSRP(segments: List<String>, url: String) {
        if(segments.isEmpty()) return

        // Removing [] lets array-style keys such as venue[] be read as venue by getQueryParameter.
        // The bedroom, price and sort values above are still read from the raw url.
        val clearUrl = url.replace("[]", "")

        val bedroom = "${Uri.parse(url).getQueryParameter("bedroom")}"
            .replace("/", "")

        val minPrice = "${Uri.parse(url).getQueryParameter("minPrice")}"
            .replace("/", "")

        val maxPrice = "${Uri.parse(url).getQueryParameter("maxPrice")}"
            .replace("/", "")

        val sort = "${Uri.parse(url).getQueryParameter("sort")}"
            .replace("/", "")

        val venueId = "${Uri.parse(clearUrl).getQueryParameter("venue")}"
            .replace("/", "")

        val residentialId = "${Uri.parse(clearUrl).getQueryParameter("residential")}"
            .replace("/", "")

        val querySearch = "${Uri.parse(clearUrl).getQueryParameter("q")}"
            .replace("/", "")
            .replace("%20", " ")

        val lastElementIsBlank = segments[segments.size-1]
        var propType = if(lastElementIsBlank.isEmpty()) segments[segments.size -2]
        else segments[segments.size -1]

       val subChannel = segments[2]

        // A free-text q parameter short-circuits the rest. The search opens directly with a QUERY
        // suggestion, and bedroom, price and sort are passed as null even when present.
        if(querySearch.isNotEmpty() && querySearch != "null"){

            val suggestionResult = SuggestionResult(
                kind = "QUERY",
                title = querySearch,
                text = querySearch
            )

            return navigateToSearchResult(
                subChannel.toEnumSubChannel(),
                propType.toPropertyType(),
                suggestionResult = suggestionResult,
                url = url,
                minBedroom = null,
                minPrice = null,
                maxPrice = null,
                sort = null
            )
        }

        Uri.parse(url)

        // The two thresholds match the same number of path segments: /x/s/a/b/t has size 6 and
        // /x/s/a/b/t/ has size 7, and both give a/b.
        val locationName =
            if(lastElementIsBlank.isEmpty()){
                if(segments.size > 6) segments[3] + "/" + segments[4]
                else segments.getOrNull(3) ?: ""
            }else{
                if(segments.size > 5) segments[3] + "/" + segments[4]
                else segments.getOrNull(3) ?: ""
            }

        // The priority is venue, then residential, then the path-derived location. The comparisons
        // are against the text null that a missing parameter becomes.
        val residentialName = if(venueId != "null") {
            venueId
        }else if(residentialId != "null"){
            residentialId
        }else locationName

        propType = if(propType.contains("&")){
            propType.split("&")[0]
        }else propType

        // This is the same presenter call as the new-residential handler; only the way
        // residentialName was chosen differs.
        presenter.getSearchSuggestionByURL(
            subChannel.toEnumSubChannel(),
            residentialName,
            propType.toPropertyType(),
            url,
            bedroom,
            minPrice,
            maxPrice,
            sort
        )
    }

    private fun handleDeeplinkLDP(segments: List<String>?, url: String) {
        // The listing code is the last non-empty segment. A null segment list leaves code null and
        // nothing opens. From "", x, properti, a, ABC, "" the code is ABC.
        var code = segments?.let {
            if (it[it.size - 1].isEmpty()) {
                it[it.size - 2]
            } else it[it.size - 1]
        }

        // Query text stuck to the segment after & is cut off, keeping only the code.
        code =
            code?.let { propertyCode ->
                if(propertyCode.contains("&")){
                    propertyCode.split("&")[0]
                }else propertyCode
            }

        code?.let {
            ListingDetailActivity.start(this, it, fromLink = true, isSubUnit = false,
                deeplinkUrl = url)
        }
    }

    private fun handleDeeplinkPDP(segments: List<String>?, url: String) {
        val code = segments?.let {
            if (it[it.size - 1].isEmpty()) {
                it[it.size - 2]
            } else it[it.size - 1]
        }

        val finalCode = code?.let { propertyCode ->
            if(propertyCode.contains("&")){
                propertyCode.split("&")[0]
            }else propertyCode
        }

        // Only sizes 8 and 9 reach this method, so size 9 marks the link as a sub-unit and size 8
        // does not.
        val isNewPdp = (segments?.size ?: 0) > 8

        finalCode?.let {
            ListingDetailActivity.start(
                this,
                it,
                fromLink = true,
                isSubUnit = isNewPdp,
                deeplinkUrl = url
            )
        }
    }

    fun navigateToSearchResultFromEmptyState() {
        // A fresh request with only the suggestion title set, from R.string.indonesia; its other
        // filters keep their defaults.
        val filtersRequest = FindPropertiesByFiltersRequest()
        filtersRequest.suggestionResult = SuggestionResult(
            title = getString(
                R.string.indonesia
            )
        )
        val bundle = bundleOf(
            getString(R.string.args_filter_request) to filtersRequest
        )
        navController?.navigate(R.id.searchResultFragment, bundle)
    }

    fun navigateToSavedSearchFragment() {
        // Does nothing when no navigation controller is present.
        navController?.navigate(R.id.savedSearchFragment)
    }
}
