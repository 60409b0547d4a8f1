/*
 * Decides which content-personalisation campaigns a user qualifies for and hands the resulting
 * widgets to the listener registered for the activity on screen. fetchWidgets gates on the feature
 * flag and on app and API readiness, stores its arguments when not ready, and flushPendingFetch
 * replays them later. When ready, processWidgetData loads campaigns by widget name(s) or all of
 * them, and filterCampaigns keeps the first campaign per widget name that passes the schedule
 * check and evaluateAudience. evaluateAudience checks lists and segments, event rules and a
 * hash-based control group, and buildWidget assembles the widget and records a delivery event. The
 * listIds and segIds fields are shared by the audience check and the metadata that buildWidget
 * attaches.
 */
package com.pritanor.android.contentpz

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pritanor.android.SMTActivityLifecycleCallback
import com.pritanor.android.Smartech
import com.pritanor.android.campaign.Audience
import com.pritanor.android.campaign.ContentPzRule
import com.pritanor.android.campaign.Events
import com.pritanor.android.campaign.Filters
import com.pritanor.android.campaign.Rule
import com.pritanor.android.campaign.Schedule
import com.pritanor.android.campaign.SMTControlGroupData
import com.pritanor.android.contentpz.SMTWidgetListener
import com.pritanor.android.contentpz.model.SMTWidget
import com.pritanor.android.contentpz.model.SMTWidgetContent
import com.pritanor.android.contentpz2.ContentPzDataHelper
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.eventdb.EventRecord
import com.pritanor.android.hashing.MurmurHashRange
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.tracking.NCEvent
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Process-wide singleton reached through getInstance; it holds only a weak reference to the
 * context, so every step that needs one checks for null and skips or fails when it is gone.
 */
class ContentPzManager2 private constructor(private val contextRef: WeakReference<Context>) {
    /**
     * Set by fetchWidgets as soon as the feature flag passes, whether or not the fetch can run
     * yet; flushPendingFetch only replays while this is true and fetchDone is false.
     */
    private var fetchPending = false
    /**
     * Becomes true only after display units have been sent, and false again only when a fetch is
     * deferred, so once a fetch completes, flushPendingFetch does nothing until a later call is
     * deferred.
     */
    private var fetchDone = false
    /**
     * Listener map saved by the most recent deferred fetch; a later deferral overwrites it, so
     * only the last deferred request is replayed.
     */
    private var pendingListeners: HashMap<String, SMTWidgetListener>? = null
    /**
     * Readiness flag set from outside through setReady; both fetchWidgets and flushPendingFetch
     * require it to be true before any widgets are evaluated.
     */
    private var appReady = false
    /**
     * Replays the last deferred fetch with the saved type, names and listeners; it is meant to be
     * called once readiness changes, and a null pendingListeners means nothing was ever deferred.
     */
    fun flushPendingFetch() {
        synchronized(this) {
            if (fetchPending && !fetchDone) {
                // Only appReady is checked here; the other readiness checks happen inside
                // fetchWidgets, which may defer the request again.
                if (appReady) {
                    pendingListeners?.let {
                        fetchWidgets(
                            type = pendingType,
                            widgetNames = pendingWidgetNames,
                            widgetName = pendingWidgetName,
                            mapWidgetListener = it
                        )
                        // This must come after the call, because fetchWidgets sets fetchPending
                        // back to true as its first step. It stays set when the call deferred the
                        // fetch again, so a later flush still delivers it.
                        fetchPending = !fetchDone
                    }
                }
            }
        }

    }

    private val tag = ContentPzManager2::class.java.simpleName
    /**
     * List and segment ids the user belongs to, read from storage; they are passed to
     * isWhomToEligible and copied into delivery metadata by buildWidget.
     */
    private var listIds: List<String> = emptyList()
    private var segIds: List<String> = emptyList()

    /**
     * Arguments of the most recently deferred fetchWidgets call, kept so flushPendingFetch can
     * repeat it unchanged.
     */
    private var pendingType: String = "all"
    private var pendingWidgetNames: Array<String> = emptyArray()
    private var pendingWidgetName: String = ""

    companion object {
        @Volatile
        private var instance: ContentPzManager2? = null

        /**
         * Double-checked locking on the volatile field: only the first call's context is kept, and
         * later calls ignore their argument and return the existing instance.
         */
        fun getInstance(context: WeakReference<Context>): ContentPzManager2 {
            return instance ?: synchronized(this) {
                instance ?: ContentPzManager2(context).also { instance = it }
            }
        }
    }

    /**
     * Seeds listIds and segIds once at construction; evaluateAudience reloads them before each
     * audience evaluation, so these values only serve until the first evaluation runs.
     */
    init {
        try {
            contextRef.get()?.let { ctx ->
                listIds =
                    ContentPzFilterEvaluator.getListSegmentValues(ctx, "listIds")
                segIds =
                    ContentPzFilterEvaluator.getListSegmentValues(ctx, "segIds")
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Checks if the ContentPz feature is enabled.
     *
     * @return `true` if ContentPz is enabled, `false` otherwise.
     */
    private fun isFeatureEnabled(): Boolean {
        // A missing preference counts as enabled because the default is true; only an explicit
        // false, a cleared context or a thrown error disables the feature.
        return try {
            contextRef.get()?.let {
                SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                    .getBoolean("smt_app_content_pz_enabled", true)
            } ?: false // If context is null, consider it disabled
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            false
        }
    }

    /**
     * Returns the widget ids known to ContentPzDataHelper, or an empty array when the feature is
     * off or the lookup throws, so callers never receive null.
     */
    fun getWidgetIds(): Array<String> {
        return try {
            if (!isFeatureEnabled()) {
                SMTLogger.internal(tag, "ContentPz - feature is disabled")
                emptyArray()
            } else {
                ContentPzDataHelper.getInstance(contextRef).getWidgetIds()
            }

        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            emptyArray()
        }
    }

    /**
     * Stores the flag without triggering anything; callers must invoke flushPendingFetch
     * afterwards for a deferred fetch to be delivered.
     */
    fun setReady(ready: Boolean) {
        appReady = ready
    }

    /**
     * Type "single" uses widgetName, "multiple" uses widgetNames and "all" uses neither; any other
     * type logs an error and sends an empty map to the listener.
     */
    fun fetchWidgets(
        type: String,
        widgetName: String = "",
        widgetNames: Array<String> = emptyArray(),
        mapWidgetListener: HashMap<String, SMTWidgetListener>
    ) {
        try {
            if (!isFeatureEnabled()) {
                SMTLogger.e(tag, "ContentPz - feature is disabled")
                return
            }
            // Raised before the readiness check so that both the deferred path and the completed
            // path leave a pending marker that flushPendingFetch can inspect.
            fetchPending = true
            // All four conditions must hold: SDK initialised, app marked ready, and both the
            // list/segment and user-attribute API calls finished; otherwise the request is stored
            // instead of evaluated.
            if (Smartech.isAppInitialized && appReady && Smartech.isListAndSegmentApiFinished
                && Smartech.isUserAttributesApiFinished
            ) {
                // The when repeats the type dispatch so that unknown types are logged here and
                // never reach processWidgetData.
                val campaignMap: HashMap<String, SMTWidget> = when (type) {
                    "multiple" -> {
                        processWidgetData("multiple", widgetNames = widgetNames)
                    }

                    "all" -> {
                        processWidgetData("all")
                    }

                    "single" -> {
                        processWidgetData("single", widgetName = widgetName)
                    }

                    else -> {
                        SMTLogger.e(tag, "Unknown type provided to fetchWidget: $type")
                        hashMapOf()
                    }
                }

                // Delivery happens asynchronously on the main thread, so fetchDone is set before
                // the listener actually receives the widgets.
                sendDisplayUnits(campaignMap, mapWidgetListener)
                fetchDone = true
            } else {
                // Deferred path: the arguments replace any earlier deferred request, and fetchDone
                // is cleared so flushPendingFetch will replay it.
                fetchDone = false
                pendingType = type
                pendingWidgetNames = widgetNames
                pendingWidgetName = widgetName
                pendingListeners = mapWidgetListener
            }

        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Delivers the map only to the listener whose key equals the current activity's
     * localClassName; with no matching key, or with no current activity, nothing is delivered and
     * the map is discarded.
     */
    private fun sendDisplayUnits(
        mapDisplayUnit: HashMap<String, SMTWidget>, // Data to send to the listener
        mapWidgetListener: HashMap<String, SMTWidgetListener>
    ) {
        var activityLocalClassName: String? = null
        try {
            // If reading the current activity throws, the method returns without posting anything,
            // so the widgets are dropped rather than sent to an arbitrary listener.
            activityLocalClassName = SMTActivityLifecycleCallback.getInstance().getActivity()?.get()?.localClassName
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            return
        }

        try {
            if (activityLocalClassName != null) {
                SMTLogger.internal(
                    tag,
                    "Activity: $activityLocalClassName, Map size: ${mapWidgetListener.size}. Attempting to send display units."
                )
                // The lookup runs inside the posted block on the main looper, so it uses whatever
                // entry the map holds when the block executes, and onWidgetsLoaded always runs on
                // the main thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // mapWidgetListener is a HashMap, so direct access is correct
                    val activityListener = mapWidgetListener[activityLocalClassName]
                    activityListener?.onWidgetsLoaded(mapDisplayUnit)
                }

            } else {
                SMTLogger.internal(tag, "Activity is null. Cannot send display units.")
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Builds the event parameter map from the widget and records it through NCEvent under an id
     * chosen by event type; nothing is recorded when the context is gone.
     */
    fun recordEvent(
        eventType: ContentPzEventType,
        smtWidget: SMTWidget,
        meta: JSONObject? = null,
        testCampaign: Boolean = false
    ) {
        try {
            var isEventContextNull = true
            contextRef.get()?.let { ctx ->
                isEventContextNull = false

                val params = hashMapOf<String, Any?>()
                params["mid"] = smtWidget.campaignId
                params["widgetName"] = smtWidget.widgetName
                params["audienceId"] = smtWidget.audienceId
                params["contentId"] = smtWidget.contentId

                // Fetch control group data if available
                val savedList =
                    ContentPzFilterEvaluator.loadControlGroupData(ctx)
                // Control-group fields are attached only when checkControlGroup earlier saved an
                // entry with the same campaign id and widget id; otherwise the cg keys are absent
                // from the event.
                val controlGroupData = savedList.find { (it.mid == smtWidget.campaignId && it.widgetId == smtWidget.widgetId) }
                controlGroupData?.let {
                    params["cg"] = it.cg
                    params["cgRepeat"] = it.cRepeat
                    params["cgRandom"] = it.cgMurmurHash
                    params["cgControlGroup"] = it.cControlGroupData
                }

                meta?.let {
                    params["meta"] = it
                }

                // Test campaigns are flagged as 1 and all others as 0.
                params["tc"] = if (testCampaign) 1 else 0

                // Each of the three handled event types maps to its own numeric id, which is
                // passed both as the id and to SMTEventId.getEventName; any other event type
                // records nothing.
                when (eventType) {
                    ContentPzEventType.SMT_CONTENT_PZ_DELIVERY_EVENT -> {
                        NCEvent.getInstance(ctx).internalRecord(
                            10083,
                            SMTEventId.getEventName(10083),
                            params,
                            "custom"
                        )
                    }

                    ContentPzEventType.SMT_CONTENT_PZ_VIEW_EVENT -> {
                        NCEvent.getInstance(ctx).internalRecord(
                            10084,
                            SMTEventId.getEventName(10084),
                            params,
                            "custom"
                        )
                    }

                    ContentPzEventType.SMT_CONTENT_PZ_CLICK_EVENT -> {
                        NCEvent.getInstance(ctx).internalRecord(
                            10085,
                            SMTEventId.getEventName(10085),
                            params,
                            "custom"
                        )
                    }

                    else -> {}
                }
            }

            if (isEventContextNull) {
                SMTLogger.e(
                    tag,
                    "ContentPz - Event Context is null, cannot record event."
                )
            }

        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Picks the database query matching the type, then filters the results through
     * buildCampaignMap; a null result or a thrown error yields an empty map, so fetchWidgets
     * always gets a map.
     */
    private fun processWidgetData(
        type: String,
        widgetName: String = "",
        widgetNames: Array<String> = emptyArray()
    ): HashMap<String, SMTWidget> {
        return try {
            SMTLogger.internal(
                tag,
                "ContentPz - processContentPzData started for type: $type & widgetName: $widgetName & widgetNames: ${
                    widgetNames.joinToString(", ")
                }"
            )
            // Only the weak reference is handed on; ContentPzDataHelper receives it as is.
            val ctx = contextRef
            val contentHelper = ContentPzDataHelper.getInstance(ctx)

            when (type) {
                "multiple" -> {
                    val campaignDataFromDatabase =
                        contentHelper.getCampaignsByWidgetNames(widgetNames)
                    buildCampaignMap("multiple", campaignDataFromDatabase)
                }

                "all" -> {
                    val campaignDataFromDatabase = contentHelper.getAllCampaigns()
                    buildCampaignMap("all", campaignDataFromDatabase)
                }

                "single" -> {
                    val campaignDataFromDatabase =
                        contentHelper.getCampaignsByWidgetName(widgetName)
                    buildCampaignMap("single", campaignDataFromDatabase)
                }

                else -> hashMapOf()
            } ?: hashMapOf()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            return hashMapOf()
        }
    }

    // Helper function to process and filter campaigns (common logic for all cases)
    private fun filterCampaigns(
        type: String,
        campaigns: List<ContentPzRule>
    ): HashMap<String, SMTWidget> {
        // Keyed by widget name, so at most one widget is produced per name.
        val finalCampaignMap = HashMap<String, SMTWidget>()
        // Records names that already have a qualifying campaign; later campaigns with the same
        // name are skipped, so the database order decides which campaign wins.
        val qualifiedWidgetNames = LinkedHashSet<String>()

        for (campaign in campaigns) {
            try {
                if (qualifiedWidgetNames.contains(campaign.widgetName)) {
                    SMTLogger.internal(
                        tag,
                        "ContentPz - one campaign with same widgetName: ${campaign.widgetName} is already qualified."
                    )
                    continue
                }
                SMTLogger.internal(
                    tag,
                    "ContentPz - checking rules for campaign id: ${campaign.id} and widgetName: ${campaign.widgetName}"
                )
                // The schedule is checked before the audience because evaluateAudience can write
                // control-group state and record a delivery event, which a campaign outside its
                // schedule should never reach.
                val isDateAndTimeValid = isWithinSchedule(campaign.whenTo?.schedule)
                SMTLogger.internal(
                    tag,
                    "ContentPz - campaignId: ${campaign.id} & isDateAndTimeValid: $isDateAndTimeValid"
                )
                if (!isDateAndTimeValid) continue

                val audienceResult = evaluateAudience(campaign)
                SMTLogger.internal(
                    tag,
                    "ContentPz - campaignId: ${campaign.id} & isAudienceDataValid: ${audienceResult.first}"
                )
                if (!audienceResult.first) continue

                // The cast relies on evaluateAudience returning a non-null widget whenever its
                // first value is true, which holds because a null from buildWidget returns (false,
                // null).
                finalCampaignMap[campaign.widgetName] =
                    audienceResult.second as SMTWidget
                qualifiedWidgetNames.add(campaign.widgetName)

                // For "single" the loop stops after the first qualifying campaign, so the map
                // holds at most one entry.
                if (type == "single") break // stop after single widget
            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
            }
        }

        return finalCampaignMap
    }

    /**
     * Returns null only when the database gave null or an error was thrown; an empty list gives an
     * empty map.
     */
    private fun buildCampaignMap(
        type: String,
        campaignDataFromDatabase: List<ContentPzRule>?
    ): HashMap<String, SMTWidget>? {
        return try {
            SMTLogger.internal(
                tag,
                "ContentPz - campaigns found from database size: ${campaignDataFromDatabase?.size}"
            )
            campaignDataFromDatabase?.let { campaigns ->
                val map = filterCampaigns(type, campaigns)
                SMTLogger.e(tag, "ContentPz - final campaign list size: ${map.size}")
                map
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            null
        }
    }

    /**
     * Returns (true, widget) only when an audience passes and the user is outside the control
     * group; in every other case the first value is false, and it is false with a widget when the
     * user is in the control group.
     */
    private fun evaluateAudience(campaign: ContentPzRule): Pair<Boolean, SMTWidget?> {
        // Null entries are dropped first, so a list containing only nulls counts as empty and the
        // campaign is rejected.
        val audienceList = campaign.whomTo?.audience?.filterNotNull()
        if (audienceList.isNullOrEmpty()) {
            SMTLogger.internal(tag, "ContentPz - Audience data is null or empty. Returning false.")
            return Pair(false, null)
        }

        return try {

            // Refreshes the stored list and segment ids before every campaign, so the check and
            // the metadata added by buildWidget reflect the latest stored values.
            contextRef.get()?.let { ctx ->
                listIds = ContentPzFilterEvaluator.getListSegmentValues(ctx, "listIds")
                segIds = ContentPzFilterEvaluator.getListSegmentValues(ctx, "segIds")
            }

            // Audiences are tried in priority order and the first one that passes both the
            // list/segment and event checks decides the outcome; later audiences are not
            // evaluated.
            audienceList
                .sortedWith(AudienceComparator())
                .forEach { audience ->
                    SMTLogger.internal(
                        tag,
                        "ContentPz - audience data parsing. Audience id = ${audience.audienceId}"
                    )

                    //ListId&SegmentId calculations
                    val isIncluded = isWhomToEligible(
                        audience.filter,
                        listIds,
                        segIds
                    )
                    SMTLogger.i(
                        tag,
                        "ContentPz - is user included based on list&Segment isIncluded: $isIncluded"
                    )

                    if (isIncluded) {

                        // An audience with no event rules passes this step automatically.
                        val isEventsRulesValid = audience.events?.let {
                            val isValid = checkRuleFilter(it)
                            SMTLogger.internal(tag, "ContentPz - isEventsRulesValid: $isValid")
                            isValid
                        } ?: true
                        if (isEventsRulesValid) {
                            // The flag is written on the Audience object itself, and buildWidget
                            // later finds the matched audience by this flag rather than by a
                            // parameter.
                            audience.isAudienceMatched = true

                            val campaignId = campaign.id
                            val widgetId = campaign.widgetId
                            // A missing control-group value is treated as 0.
                            val controlGroup = campaign.whomTo?.controlGroup ?: 0
                            val controlGroupValue = checkControlGroup(campaignId, widgetId, controlGroup)
                            // buildWidget runs regardless of the control-group result, so its
                            // delivery event is recorded for control-group users too; only the
                            // first value of the pair reflects the control group.
                            return Pair(controlGroupValue.not(), buildWidget(campaign) ?: return Pair(false, null))
                        }
                    }
                }

            // Reached when no audience passes, so the campaign is not shown.
            return Pair(false, null)

        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            Pair(false, null)
        }
    }

    /**
     * Orders audiences by ascending priority; because sortedWith is stable, audiences with equal
     * priority keep their original order.
     */
    private class AudienceComparator : Comparator<Audience> {
        override fun compare(a: Audience, b: Audience): Int {
            return compareValues(a.priority, b.priority)
        }
    }

    /**
     * Returns true only when an entry for today exists and its first parsable time range contains
     * the current minute; a missing or empty schedule returns false.
     */
    private fun isWithinSchedule(schedule: List<Schedule?>?): Boolean {
        return try {

            SMTLogger.internal(
                tag,
                "ContentPz - checkWhenToData executed with size: ${schedule?.size}"
            )

            schedule?.takeIf { it.isNotEmpty() }
                ?: run {
                    SMTLogger.internal(
                        tag,
                        "ContentPz - Schedule data is null or empty. Returning false."
                    )
                    return false
                }

            // Current day index in 0 = Sunday ... 6 = Saturday
            val todayIndex = (Calendar.getInstance()
                .get(Calendar.DAY_OF_WEEK) + 6) % 7

            // Find today's schedule by matching 'day'
            val todaySchedule = schedule.firstOrNull { it?.day == todayIndex }

            // Today's index maps Calendar's SUNDAY=1 … SATURDAY=7 onto 0 … 6, for example Monday
            // (2) gives (2+6)%7 = 1, and Sunday gives 0; the first entry whose day equals that
            // index is used.
            if (todaySchedule == null) {
                SMTLogger.internal(
                    tag,
                    "ContentPz - No schedule found or no time ranges for current day: $todayIndex."
                )
                return false
            }

            // Formatting the current time to HH:mm and parsing it back drops seconds and the date,
            // so it can be compared with the parsed range bounds, for example 10:00:59 is compared
            // as 10:00.
            val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
            val nowTimeString = timeFormatter.format(Date())
            val nowTime = timeFormatter.parse(nowTimeString)

            val todayIntervals = todaySchedule.time
            if (todayIntervals != null) {
                for (interval in todayIntervals) {
                    // Intervals missing either bound are skipped without affecting the result.
                    val fromStr = interval?.from ?: continue
                    val toStr = interval?.to ?: continue

                    try {
                        val fromTime = timeFormatter.parse(fromStr)
                        val toTime = timeFormatter.parse(toStr)

                        // The first parsable time range decides the result
                        val isWithinRange = nowTime >= fromTime && nowTime <= toTime
                        SMTLogger.internal(
                            tag,
                            "ContentPz - Current time (${nowTime}) is within schedule for day $todayIndex (from $fromTime to $toTime). Returning $isWithinRange."
                        )
                        // Both ends are inclusive, so with from 09:00 and to 17:00 both 09:00 and
                        // 17:00 match; because plain times are compared, a range whose from is
                        // later than its to never matches.
                        return isWithinRange
                    } catch (t: Throwable) {
                        SMTLogger.printStackTrace(t)
                        SMTLogger.e(
                            tag,
                            "ContentPz - Unexpected error processing time range: '$fromStr' - '$toStr' -> ${t.message}"
                        )
                    }
                }
            }

            SMTLogger.internal(
                tag,
                "ContentPz - No valid time range matched for current time on day: $todayIndex. Returning false."
            )
            false
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            return false
        }
    }

    /**
     * Returns false as soon as an exclusion check matches, then requires a match among the include
     * ids only if any include ids are given; a null filter makes the user eligible.
     */
    private fun isWhomToEligible(
        filter: Filters?,
        savedListIdsFromAPI: List<String>,
        savedSegIdsFromAPI: List<String>
    ): Boolean {
        var userIsEligibleForWhomTo = false
        try {
            // With no filter the whole block is skipped and the user is treated as eligible.
            filter?.let { f ->
                // Check if user is in the exclude list
                val isUserIsInExcludeListBySegIds =
                    SMTCommonUtility.compareStringAndIntLists(savedListIdsFromAPI, f.exclude?.segIds)
                if (isUserIsInExcludeListBySegIds) {
                    SMTLogger.i(tag, "ContentPz - WhomTo - User is in excluded list.")
                    return false
                }

                // Check if user is in the exclude segment
                val isUserInExcludeSegmentByListIds =
                    SMTCommonUtility.compareStringAndIntLists(savedSegIdsFromAPI, f.exclude?.listIds)
                if (isUserInExcludeSegmentByListIds) {
                    SMTLogger.i(tag, "ContentPz - WhomTo - User is in excluded segment.")
                    return false
                }

                // Inclusion is checked only when include ids are given
                if (!f.include?.segIds.isNullOrEmpty() || !f.include?.listIds.isNullOrEmpty()) {
                    // Check if the user is in any of the included lists
                    val isUserInAnyLists =
                        SMTCommonUtility.compareStringAndIntLists(savedListIdsFromAPI, f.include?.segIds)
                    val isUserInAnySegment =
                        SMTCommonUtility.compareStringAndIntLists(savedSegIdsFromAPI, f.include?.listIds)
                    if (!isUserInAnyLists && !isUserInAnySegment) {
                        SMTLogger.i(
                            tag,
                            "ContentPz - WhomTo - User is not in any required list or segment. Returning false."
                        )
                        return false
                    }
                }
            }
            // Reached only when no exclusion matched and any required inclusion was found; any
            // thrown error makes the result false instead.
            SMTLogger.i(tag, "ContentPz - WhomTo - User is eligible based on lists/segments. Returning true.")
            userIsEligibleForWhomTo = true

        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            userIsEligibleForWhomTo = false
            SMTLogger.e(
                tag,
                "ContentPz - WhomTo - Exception occurred during list/segment check: ${t.message}. Returning false."
            )
        }

        return userIsEligibleForWhomTo
    }

    /**
     * Evaluates the event rules in order against stored event records; with target "all" the first
     * failing rule returns false, with "any" the first passing rule returns true, and otherwise
     * the result is that of the last rule evaluated.
     */
    private fun checkRuleFilter(events: Events): Boolean {
        var show = true
        try {
            val rules = events.rules
            //get target rule - all || any
            val targetRule = events.targetRule

            // With no rules, or an empty rule list, show stays true, so the audience passes this
            // check.
            rules?.takeIf { it.isNotEmpty() }?.let { ruleList ->

                var eventJSONArray: List<EventRecord> = listOf()
                var isRuleMatched = false

                // Iterate over the rule list to evaluate each rule
                for (i in ruleList.indices) {

                    // Null rules are skipped and leave isRuleMatched unchanged.
                    val rule: Rule = ruleList[i] ?: continue // Get the current rule

                    // With target rule "all", the previous rule's event time is the start time
                    var eventTime = "0"
                    // Under target "all", each rule's query starts from the event time of the
                    // first record returned for the previous rule, chaining the rules; otherwise,
                    // and for the first rule, the start time is "0".
                    if (eventJSONArray.isNotEmpty() && targetRule.equals("all", true)) {
                        eventTime = eventJSONArray[0].eventTime
                    }
                    rule.eventTime = eventTime

                    // Build the event query parameters
                    val eventParams = ContentPzFilterEvaluator.buildEventParams(rule)

                    // Query the database
                    val result = ContentPzDataHelper.getInstance(contextRef)
                        .getEventResults(eventParams)

                    // A null query result is treated as no matching events.
                    eventJSONArray = result ?: arrayListOf()

                    val performed = rule.performed
                    val filters = rule.filters ?: arrayListOf()

                    SMTLogger.internal(
                        tag,
                        "ContentPz - event performed value while multiEvents evaluation performed: $performed"
                    )

                    val calculateDiffTime: Boolean
                    isRuleMatched = when {
                        // "yes" needs at least one record, and when filters exist the first
                        // record's payload must match them.
                        performed == "yes" && eventJSONArray.size > 0 -> {
                            calculateDiffTime = false
                            if (filters.isNotEmpty()) {
                                val eventJSONObject = eventJSONArray[0]
                                ContentPzFilterEvaluator.matchesFilters(
                                    ArrayList(filters),
                                    rule.filterType,
                                    SMTCommonUtility.jsonToHashMap(
                                        JSONObject(eventJSONObject.payload)
                                    )
                                )
                            } else {
                                true
                            }
                        }

                        // "no" passes when there are no records, or when there are records and
                        // filters and the first record does not match; records with no filters
                        // fail.
                        performed == "no" -> {
                            calculateDiffTime = true
                            if (eventJSONArray.isNotEmpty() && filters.isNotEmpty()) {
                                val eventJSONObject = eventJSONArray[0]
                                val eventMatches = ContentPzFilterEvaluator.matchesFilters(
                                    ArrayList(filters),
                                    rule.filterType,
                                    SMTCommonUtility.jsonToHashMap(
                                        JSONObject(eventJSONObject.payload)
                                    )
                                )
                                !eventMatches
                            } else if (eventJSONArray.isEmpty()) {
                                true
                            } else {
                                false
                            }
                        }

                        else -> {
                            calculateDiffTime = false
                            false
                        }
                    }

                    // The wait period is applied only to a passing "no" rule.
                    if (isRuleMatched && calculateDiffTime) {

                        // Convert waitUntil to time in milliseconds
                        val waitTime = rule.waitUntil

                        SMTLogger.internal(
                            tag,
                            "ContentPz - WhomTo - waitUntil value while event performed is NO. waitUntil:  $waitTime"
                        )

                        // A waitUntil of zero or less skips the wait check and keeps the rule as
                        // matched.
                        if (waitTime > 0) {

                            val currentTime = System.currentTimeMillis()
                            val oldTime = eventTime.toLong()

                            // eventTime is treated as epoch milliseconds and waitUntil as seconds,
                            // for example waitUntil 3600 gives 3600000 ms, so the rule passes only
                            // if at least one hour has elapsed; with eventTime "0" the difference
                            // is the current epoch time, so the wait is always met.
                            val diffTime = currentTime - oldTime
                            val waitTimeInMilliseconds =
                                TimeUnit.SECONDS.toMillis(waitTime.toLong())

                            // When the context is gone the wait comparison is skipped and the rule
                            // stays matched.
                            if (contextRef.get() != null) {
                                isRuleMatched = if (waitTimeInMilliseconds <= diffTime) {
                                    SMTLogger.internal(
                                        tag,
                                        "ContentPz - WhomTo - waitTime is less then event diff time. Returning true."
                                    )
                                    true
                                } else {
                                    SMTLogger.internal(
                                        tag,
                                        "ContentPz - WhomTo - waitTime is more then event diff time. Returning false."
                                    )
                                    false
                                }
                            }
                        }
                    }

                    // Apply early breaking logic based on rule type (ANY or ALL)
                    if (targetRule.equals("all", true)) {
                        // With any target other than "all" or "any", no early return happens and
                        // the last evaluated rule decides.
                        if (!isRuleMatched) {
                            return isRuleMatched // Early break if rule is "all" and a rule fails
                        }
                    } else if (targetRule.equals("any", true)) {
                        if (isRuleMatched) {
                            return true // Early break if rule is "any" and a rule passes
                        }
                    }
                }
                // Only reached when the loop finishes, for example under "all" after every rule
                // passed, or under "any" after every rule failed.
                show = isRuleMatched
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }

        SMTLogger.i(tag, "ContentPz - after checkRuleFilter evaluation - show: $show")

        return show // Return the final show value
    }

    /**
     * Evaluates whether a user qualifies for a campaign based on a control group percentage
     * using a MurmurHash-based consistent hashing algorithm.
     *
     * The logic operates as follows:
     * - A composite reference ID is built from the Client ID, Campaign ID, user identity and device ID.
     * - A Murmur Hash value is generated from that reference ID.
     * - The campaign allocates `controlGroup` percentage of users to the control group.
     * - If the user's calculated hash value falls *within* that percentage, they are added to the **control group** and will not see the campaign.
     * - Otherwise, they are excluded from the control group and will see the campaign.
     *
     * This gives a consistent, deterministic group assignment for the same user.
     *
     * @param campaignId The ID of the campaign.
     * @param widgetId The ID of the widget associated with the campaign.
     * @param controlGroup Percentage of users to exclude (0-100).
     * @return `true` if the user is in the control group (excluded from campaign), `false` otherwise.
     */
    private fun checkControlGroup(
        campaignId: Int,
        widgetId: Int,
        controlGroup: Int
    ): Boolean {
        SMTLogger.internal(tag, "ContentPz - Initial controlGroup value: $controlGroup")
        // Only negative values are rejected here; 0 still goes through hashing and saving with a
        // control-group range ending at 0.
        if (controlGroup < 0) {
            SMTLogger.internal(tag, "ContentPz - Control group value is not positive, returning false.")
            return false
        }

        return try {
            // A missing context gives client id 0 here, but the later context dereferences throw,
            // and the catch then returns false.
            val clientId = contextRef.get()?.let { SMTCommonUtility.getClientId(it) } ?: 0
            val identity = Smartech.getInstance(contextRef).getUserIdentity()
            val deviceId = Smartech.getInstance(contextRef).getDeviceUniqueId()

            // The key is built from client, campaign, identity and device, so the same user gets
            // the same hash for a campaign on every evaluation.
            val compositeKey = ContentPzFilterEvaluator.buildCompositeKey(clientId, campaignId, identity, deviceId)

            val murmurHash = MurmurHashRange()
            // The range is scaled by 1000, for example controlGroup 20 passes 0, 20000 and 100000
            // to setRange.
            murmurHash.setRange(0L, controlGroup * 1000L, 100000L)
            // isInRange on this same hash decides membership; the hash value is also stored so
            // recordEvent can report it.
            val hashValue = murmurHash.hash(compositeKey)

            SMTLogger.i(tag, "ContentPz - referenceId: $compositeKey cgMurmurHash: $hashValue")

            // ✅ Load saved state
            val savedList = ContentPzFilterEvaluator.loadControlGroupData(contextRef.get()!!)

            // User is in the control group when the hash falls in the control group range
            val isUserInControlGroup = murmurHash.isInRange(hashValue)
            SMTLogger.internal(tag, "ContentPz - User is included in current control group: $isUserInControlGroup")

            // The new entry is used only when no entry exists yet; its cRepeat is 1 when the user
            // is in the group and 0 otherwise.
            val currentGroupData = SMTControlGroupData(
                mid = campaignId,
                widgetId = widgetId,
                cRepeat = if (isUserInControlGroup) 1 else 0,
                cgMurmurHash = hashValue,
                cgControlGroupPercentage = 0,
                cControlGroupData = controlGroup
            )

            // ✅ Find existing data by mid and widgetId
            val existingData = savedList.find { it.mid == campaignId && it.widgetId == widgetId }

            // An existing entry is updated only when the user is in the group now, setting cRepeat
            // to 1; when the user is outside it the entry is saved back unchanged, and cRepeat is
            // never reset here.
            if (existingData != null) {
                // Update cRepeat if user is in current group
                if (isUserInControlGroup) {
                    existingData.cRepeat = 1
                    SMTLogger.internal(
                        tag,
                        "ContentPz - Existing control group data updated for mid: $campaignId. cg: ${existingData.cg}, cRepeat: ${existingData.cRepeat}."
                    )
                }
            } else {
                // ✅ Add new entry with cRepeat = 1 if user is in current group
                savedList.add(currentGroupData)
                SMTLogger.internal(
                    tag,
                    "ContentPz - New control group data added for mid: $campaignId. cg: ${currentGroupData.cg}."
                )
            }

            // ✅ Save updated list
            ContentPzFilterEvaluator.saveControlGroupData(contextRef.get()!!, savedList)
            SMTLogger.internal(
                tag,
                "ContentPz - Control group data saved to preferences successfully. loadedDataFromPref: $savedList"
            )

            isUserInControlGroup

        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            SMTLogger.e(tag, "ContentPz - Error during control group check: ${t.message}")
            false
        }

    }


    /**
     * Builds the widget from the campaign and the audience flagged by evaluateAudience, attaches
     * list/segment and user-attribute metadata, records a delivery event and returns the widget;
     * only a failed personalisation returns null, in which case no event is recorded.
     */
    private fun buildWidget(campaign: ContentPzRule?): SMTWidget? {
        if (campaign == null) return null

        // Collects the metadata sent with the delivery event; it stays an empty object when no
        // metadata applies.
        val jsonObj = JSONObject()
        val widget = SMTWidget().apply {
            widgetId = campaign.widgetId
            campaignId = campaign.id
            widgetName = campaign.widgetName
            gaParams = campaign.whatTo?.gaParams
            customKeyValueParams = campaign.whatTo?.custom_key_value
        }

        // ✅ Find matched audience
        val matchedAudience = campaign.whomTo?.audience?.firstOrNull { it?.isAudienceMatched == true }
        // Without a matched audience the widget carries only campaign-level fields, but it is
        // still returned and still triggers a delivery event.
        if (matchedAudience != null) {
            widget.apply {
                audienceId = matchedAudience.audienceId
            }
            try {
                val includeSegs =
                    matchedAudience.filter?.include?.segIds
                val includeLists =
                    matchedAudience.filter?.include?.listIds
                val excludeLists = matchedAudience.filter?.exclude?.listIds
                val excludeSegs = matchedAudience.filter?.exclude?.segIds

                // The user's list and segment snapshot is attached only when the matched audience
                // filters on lists or segments, together with the stored list/segment timestamp (0
                // when absent).
                if (!includeSegs.isNullOrEmpty() || !includeLists.isNullOrEmpty() || !excludeLists.isNullOrEmpty() || !excludeSegs.isNullOrEmpty()) {
                    val userSegListJson = JSONObject().apply {
                        contextRef.get()?.let {
                            put(
                                "lsts",
                                SMTPreferenceHelper.getAppPreferenceInstance(it, null).getLong(
                                    "smt_list_segment_api_timestamp",
                                    0L
                                )
                            )
                        }
                        put("listIds", if (listIds.isNotEmpty()) JSONArray(listIds) else JSONArray())
                        put("segIds", if (segIds.isNotEmpty()) JSONArray(segIds) else JSONArray())
                    }
                    jsonObj.put("userSeg", userSegListJson)
                }
            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
            }

            // ✅ Find content matching audienceId
            val matchedContent =
                campaign.whatTo?.content?.find { it.audienceId == matchedAudience.audienceId }
            // Content is chosen by audience id; without a match the widget has no content or
            // layout type, yet is still delivered.
            if (matchedContent != null) {
                widget.contentId = matchedContent.contentId

                // Personalised content is resolved against user data and then parsed; other
                // content is used from the campaign as is.
                val contentResult: SMTWidgetContent? = if (matchedContent.isPzEnabled()) {
                    SMTLogger.internal(
                        tag,
                        "ContentPz - content is personalised. Payload: ${matchedContent.payloadAsJson}"
                    )
                    // 🔹 Personalise content
                    val persoResult = contextRef.get()?.let {
                        SMTCommonUtility.getPersonalisedContent(
                            it,
                            matchedContent.payloadAsJson
                        )
                    }
                    SMTLogger.internal(
                        tag,
                        "ContentPz - payload data after getting personalised data: $persoResult."
                    )
                    // A null result from the helper, which includes a cleared context, leaves the
                    // content null without returning early.
                    if (persoResult != null) {
                        val (payloadString, mappedKeyValue) = persoResult
                        // An empty personalised payload aborts the whole widget, so the audience
                        // check treats the campaign as not qualifying.
                        if (payloadString == "") {
                            SMTLogger.internal(tag, "ContentPz - content personalisation is failed.")
                            return null
                        }
                        // userAttr is added even when no attributes were mapped, in which case it
                        // is an empty object; the timestamp and sdkPz values appear only for a
                        // non-empty mapping.
                        try {
                            val userAttrJson = JSONObject().apply {
                                val userAttrMap = mappedKeyValue as Map<String, String>
                                if (userAttrMap.isNotEmpty()) {
                                    contextRef.get()?.let { ctx ->
                                        put(
                                            "uats",
                                            SMTPreferenceHelper.getAppPreferenceInstance(ctx, null).getLong(
                                                "userAttrLastSyncedTime",
                                                0L
                                            )
                                        )
                                    }
                                    put("sdkPz", JSONObject(userAttrMap))
                                }
                            }
                            jsonObj.put("userAttr", userAttrJson)
                        } catch (t: Throwable) {
                            SMTLogger.printStackTrace(t)
                        }

                        // The personalised payload string is parsed into widget content with the
                        // campaign content parser.
                        CampaignRuleParser().parseWidgetContent(JSONObject(payloadString))
                    } else null
                } else {
                    matchedContent.payload
                }
                widget.content = contentResult
                widget.layoutType = matchedContent.layoutType

            } else {
                SMTLogger.internal(
                    tag,
                    "ContentPz - No content found for matched audienceId: ${matchedAudience.audienceId} in campaign: ${campaign.id}"
                )
            }

        } else {
            SMTLogger.internal(tag, "ContentPz - No audience matched for campaign ID: ${campaign.id}")
        }

        // The event is recorded before returning, so every widget returned here, including ones
        // that end up with no content, produces one delivery event.
        recordEvent(
            eventType = ContentPzEventType.SMT_CONTENT_PZ_DELIVERY_EVENT,
            smtWidget = widget,
            meta = jsonObj,
            testCampaign = campaign.isTest
        )

        return widget
    }

}
