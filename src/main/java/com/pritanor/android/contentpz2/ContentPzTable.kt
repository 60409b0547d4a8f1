/*
 * Keeps content personalisation campaign rules in one SQLite table and reads back the ones that
 * are live now. Incoming rules go through insertCampaign, which uses exists and isModified to pick
 * one of three outcomes for the row keyed by campaign id and widget name: insert it, overwrite it,
 * or leave it alone. The read methods match the current clock against the from/to window and the
 * "regular" type, sort by priority, and turn rows into ContentPzRule objects through
 * mapCursorToCampaign, which can also drop test rows. Every public method catches Throwable and
 * logs it, so on failure callers get an empty list or an unchanged table instead of an exception.
 */
package com.pritanor.android.contentpz2

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import com.pritanor.android.Smartech
import com.pritanor.android.campaign.ContentPzRule
import com.pritanor.android.contentpz.CampaignRuleParser
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.utility.SMTCommonUtility
import org.json.JSONObject

/**
 * Range lint is suppressed because getColumnIndex can return -1; the readers below check each
 * index against -1 before they read it.
 */
@SuppressLint("Range")
internal class ContentPzTable(private val wrapper: DatabaseWrapper) : BaseTable(wrapper) {
    private val TAG = this::class.java.simpleName

    /**
     * These column names serve as the CREATE statement, the ContentValues keys, the WHERE clauses
     * and the getColumnIndex lookups, so renaming one changes the schema and every query at once.
     */
    private val KEY_ID = "id"
    private val KEY_CAMPAIGN_ID = "campaign_id"
    private val KEY_CAMPAIGN_NAME = "campaign_name"
    private val KEY_CAMPAIGN_TYPE = "campaign_type"
    private val KEY_WIDGET_ID = "widget_id"
    private val KEY_WIDGET_NAME = "widget_name"
    private val KEY_PAYLOAD = "payload"
    private val KEY_PRIORITY = "priority"
    private val KEY_FROM_DATE = "from_date"
    private val KEY_TO_DATE = "to_date"
    private val KEY_MODIFIED_DATE = "modified_date"
    private val KEY_IS_TEST = "is_test"

    /**
     * True when at least one row has this campaign id and widget name. The pair, not the campaign
     * id alone, identifies a row, so one campaign can hold a row for each of several widgets. An
     * error is logged and reported as false, which sends insertCampaign down its insert branch.
     */
    private fun exists(campaign: ContentPzRule): Boolean {
        var cursor: Cursor? = null
        return try {
            cursor = wrapper.e()?.query(
                TABLE_CONTENT_PZ,
                null,
                " $KEY_CAMPAIGN_ID = ? AND $KEY_WIDGET_NAME = ? ",
                arrayOf(campaign.id.toString(), campaign.widgetName),
                null,
                null,
                null
            )
            // moveToFirst is true only when the result has a row, and a null cursor compares as
            // false.
            cursor?.moveToFirst() == true
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            false
        } finally {
            cursor?.close()
        }
    }

    /**
     * True when a stored row for this campaign id and widget name has a modified date different
     * from the incoming one. A stored null modified_date never satisfies != in SQL, so such a row
     * also reads as unmodified.
     */
    private fun isModified(campaign: ContentPzRule): Boolean {
        var cursor: Cursor? = null
        return try {
            // An incoming rule without a modified date is never treated as changed, so an existing
            // row for it is left as stored.
            if (campaign.modifiedDate == null)
                return false
            cursor = wrapper.e()?.query(
                TABLE_CONTENT_PZ,
                null,
                " $KEY_CAMPAIGN_ID = ? AND $KEY_WIDGET_NAME = ? AND $KEY_MODIFIED_DATE != ? ",
                arrayOf(
                    campaign.id.toString(),
                    campaign.widgetName,
                    campaign.modifiedDate
                ),
                null,
                null,
                null
            )
            cursor?.moveToFirst() == true
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            false
        } finally {
            cursor?.close()
        }
    }

    /**
     * IF NOT EXISTS makes this a no-op when the table already exists. The statement returns null
     * on failure, and createTable then has nothing to run.
     */
    private fun createTableStatement(): SQLiteStatement? {
        SMTLogger.internal(TAG, "ContentPz - getContentPzRuleCreateStatement method executed")
        return try {
            wrapper.e()?.compileStatement("CREATE TABLE IF NOT EXISTS $TABLE_CONTENT_PZ ( " +
                    "$KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$KEY_CAMPAIGN_ID INTEGER, " +
                    "$KEY_CAMPAIGN_NAME TEXT NOT NULL, " +
                    "$KEY_CAMPAIGN_TYPE TEXT NOT NULL, " +
                    "$KEY_WIDGET_ID TEXT, " +
                    "$KEY_WIDGET_NAME TEXT NOT NULL, " +
                    "$KEY_PAYLOAD TEXT NOT NULL, " +
                    "$KEY_PRIORITY INTEGER, " +
                    "$KEY_FROM_DATE LONG," +
                    "$KEY_TO_DATE LONG," +
                    "$KEY_MODIFIED_DATE TEXT , " +
                    "$KEY_IS_TEST BOOLEAN DEFAULT 0 " +
                    " ) ")
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            e.printStackTrace()
            null
        }
    }

    override fun createTable() {
        SMTLogger.internal(TAG, "ContentPz - createTable method executed")
        try {
            // use closes the compiled statement after it runs, even if execute throws.
            createTableStatement()?.use { it.execute() }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            e.printStackTrace()
        }
    }

    /**
     * Passes the table name with null selection and null arguments to wrapper.a, the same call as
     * the empty-id branch of deleteOtherCampaigns.
     */
    fun clearTable() {
        try {
            wrapper.a(TABLE_CONTENT_PZ, null, null)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * When the old version is 9 or below, the table is dropped and recreated, so every stored
     * campaign is lost. For example, upgrading from 9 to 12 rebuilds the table, while upgrading
     * from 10 to 12 keeps its rows.
     */
    override fun onUpgrade(oldVersion: Int, newVersion: Int) {
        super.onUpgrade(oldVersion, newVersion)
        SMTLogger.internal(TAG, "ContentPz - upgradeTable method executed")

        if (oldVersion <= 9) {
            try {
                wrapper.a("DROP TABLE IF EXISTS $TABLE_CONTENT_PZ")
                createTable()
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns regular campaigns for every widget whose window contains now, with both ends
     * inclusive. For example, if now is 1000, a row with from 900 and to 1000 is returned, but one
     * with to 999 is not. Rows sort by priority ascending, then newest modified date, then highest
     * campaign id.
     */
    fun getAllCampaigns(): List<ContentPzRule> {
        SMTLogger.internal(TAG, "ContentPz - getAllCampaigns method executed")
        val campaigns = mutableListOf<ContentPzRule>()
        val currentTimeMillis = System.currentTimeMillis()
        SMTLogger.d(TAG, "ContentPz - Current time for query: $currentTimeMillis")

        try {
            wrapper.e()?.query(
                TABLE_CONTENT_PZ,
                null,
                "$KEY_FROM_DATE <= ? AND $KEY_TO_DATE >= ? AND $KEY_CAMPAIGN_TYPE = ?",
                arrayOf(
                    currentTimeMillis.toString(),
                    currentTimeMillis.toString(),
                    "regular"
                ),
                null,
                null,
                "$KEY_PRIORITY ASC, $KEY_MODIFIED_DATE DESC, $KEY_CAMPAIGN_ID DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    SMTLogger.internal(TAG, "ContentPz - Found campaigns. Processing results.")
                    do {
                        // A null result means mapCursorToCampaign filtered out a test row, so the
                        // list can be shorter than the number of matched rows.
                        mapCursorToCampaign(cursor)?.let { campaigns.add(it) }
                    } while (cursor.moveToNext())
                } else {
                    SMTLogger.internal(TAG, "ContentPz - No campaigns found in the table.")
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(TAG, "ContentPz - Error fetching all campaigns: ${e.message}")
        }
        SMTLogger.internal(TAG, "ContentPz - getAllCampaigns returning ${campaigns.size} campaigns.")
        return campaigns
    }

    /**
     * Uses the same time window, type filter and order as getAllCampaigns, narrowed to one widget
     * name.
     */
    fun getCampaignsByWidgetName(widgetName: String): List<ContentPzRule> {
        SMTLogger.internal(TAG, "ContentPz - getCampaignsByWidgetName executed for widgetName: $widgetName")
        val campaigns = mutableListOf<ContentPzRule>()
        val currentTimeMillis = System.currentTimeMillis()

        try {
            wrapper.e()?.query(
                TABLE_CONTENT_PZ,
                null,
                "$KEY_WIDGET_NAME = ? AND $KEY_FROM_DATE <= ? AND $KEY_TO_DATE >= ? AND $KEY_CAMPAIGN_TYPE = ?",
                arrayOf(
                    widgetName,
                    currentTimeMillis.toString(),
                    currentTimeMillis.toString(),
                    "regular"
                ),
                null,
                null,
                "$KEY_PRIORITY ASC, $KEY_MODIFIED_DATE DESC, $KEY_CAMPAIGN_ID DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    SMTLogger.internal(TAG, "ContentPz - Found matching widgets for name: $widgetName. Processing results.")
                    do {
                        mapCursorToCampaign(cursor)?.let { campaigns.add(it) }
                    } while (cursor.moveToNext())
                } else {
                    SMTLogger.internal(TAG, "ContentPz - No widgets found for name: $widgetName.")
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(TAG, "ContentPz - Error fetching campaigns by widget name: ${e.message}")
        }
        SMTLogger.internal(TAG, "ContentPz - getCampaignsByWidgetName returning ${campaigns.size} campaigns.")
        return campaigns
    }


    /**
     * insertCampaign catches its own errors, so one bad rule is logged and the loop moves on to
     * the rest.
     */
    fun insertData(contentPzRules: ArrayList<ContentPzRule>) {
        SMTLogger.internal(TAG, "ContentPz - insertData method executed")
        try {
            for (data in contentPzRules)
                insertCampaign(data)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Acts as an upsert keyed by campaign id and widget name, where a changed modified date is the
     * only trigger for an update.
     */
    fun insertCampaign(data: ContentPzRule) {
        try {

            // Skips rules whose widget name is empty or the literal text "null". widget_name is
            // NOT NULL in the schema and is half of the row key used below.
            if (data.widgetName.isNotEmpty() && data.widgetName != "null") {
                // All columns are filled up front, so the same values serve both the insert and
                // the full-row update.
                val initialValues = ContentValues()
                initialValues.put(KEY_CAMPAIGN_ID, data.id)
                initialValues.put(KEY_CAMPAIGN_NAME, data.campaignName)
                initialValues.put(KEY_CAMPAIGN_TYPE, data.campaignType)
                initialValues.put(KEY_PAYLOAD, data.payload)
                initialValues.put(KEY_WIDGET_ID, data.widgetId)
                initialValues.put(KEY_WIDGET_NAME, data.widgetName)
                initialValues.put(KEY_PRIORITY, data.priority)
                initialValues.put(KEY_FROM_DATE, data.fromDate)
                initialValues.put(KEY_TO_DATE, data.toDate)
                initialValues.put(KEY_MODIFIED_DATE, data.modifiedDate)
                initialValues.put(KEY_IS_TEST, data.isTest)

                // If no row matches the key, the rule is inserted. If a row matches but its
                // modified date differs, every column is overwritten. Otherwise nothing is
                // written.
                if (!exists(data)) {
                    val result = wrapper.a(
                        TABLE_CONTENT_PZ,
                        null,
                        initialValues
                    )
                    SMTLogger.i(TAG, "ContentPz: Inserted CampaignId: ${data.id} & row ID: $result")
                    // The code treats a row id of -1 as a failed insert and only logs it.
                    if (result == -1L)
                        SMTLogger.e(TAG, "ContentPz - Campaign insertion failed")
                } else if (isModified(data)) {
                    SMTLogger.d(TAG, "ContentPz - Campaign modified for CampaignId: ${data.id}")
                    // The WHERE clause repeats the key used by exists and isModified, so only the
                    // row or rows for this campaign and widget pair are touched.
                    val res = wrapper.a(
                        TABLE_CONTENT_PZ,
                        initialValues,
                        "$KEY_CAMPAIGN_ID = ? AND $KEY_WIDGET_NAME = ?",
                        arrayOf(data.id.toString(), data.widgetName)
                    )
                    SMTLogger.i(
                        TAG,
                        "ContentPz - Campaign modified result fot CampaignId: ${data.id} is $res"
                    )
                    // A count of 0 means no row matched the key at update time.
                    if (res == 0)
                        SMTLogger.e(TAG, "ContentPz - None of the Campaign got updated")
                } else {
                    SMTLogger.d(
                        TAG,
                        "ContentPz - Modified date is not change. CampaignId: ${data.id} not modified"
                    )
                }
            } else {
                SMTLogger.internal(TAG, "ContentPz - Widget name is null or empty. Skipping insertion.")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * campaignIds goes straight into the SQL after NOT IN, so it has to arrive already formatted
     * as a parenthesised list such as (12,15). The selection then matches rows whose campaign id
     * is outside that list. An empty string takes the branch with no selection instead.
     */
    fun deleteOtherCampaigns(campaignIds: String) {
        SMTLogger.i(
            TAG,
            "ContentPz - deleteOtherContentPz method executed campaignId: $campaignIds"
        )
        try {
            if (campaignIds.isNotEmpty()) {
                val result = wrapper.a(
                    TABLE_CONTENT_PZ,
                    "$KEY_CAMPAIGN_ID NOT IN $campaignIds",
                    null
                )
                SMTLogger.i(
                    TAG,
                    "ContentPz - deleteOtherContentPz for campaignId: $campaignIds result is $result"
                )
            } else {
                val result = wrapper.a(
                    TABLE_CONTENT_PZ,
                    null,
                    null
                )
                SMTLogger.i(
                    TAG,
                    "ContentPz - Deleted table when campaignId are null and result is $result"
                )
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }


    /**
     * Collects the distinct widget names of regular campaigns, ignoring their date windows. The
     * HashSet removes duplicates, so the order of the returned array is not defined.
     */
    fun getAllWidgetNames(): Array<String> {
        SMTLogger.internal(TAG, "ContentPz - getAllWidgetNames executed")
        val widgetNames = hashSetOf<String>()
        try {
            val cursor = wrapper.e()?.query(
                TABLE_CONTENT_PZ,
                arrayOf(KEY_WIDGET_NAME),
                "$KEY_CAMPAIGN_TYPE = ?",
                arrayOf("regular"),
                null,
                null,
                null
            )
            cursor?.use {
                val widgetNameColumnIndex = it.getColumnIndex(KEY_WIDGET_NAME)
                // If the column is missing, the set stays empty and an empty array is returned.
                if (widgetNameColumnIndex != -1) {
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (it.moveToNext()) {
                        widgetNames.add(it.getString(widgetNameColumnIndex))
                    }
                } else {
                    SMTLogger.e(TAG, "ContentPz - KEY_WIDGET_NAME column not found in cursor.")
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        SMTLogger.internal(TAG, "ContentPz - All widget names ${widgetNames.toTypedArray().contentToString()}")
        return widgetNames.toTypedArray()
    }

    /**
     * Does the same job as getCampaignsByWidgetName for several names in one query, with the same
     * window, type and ordering.
     */
    fun getCampaignsByWidgetNames(names: Array<String>): List<ContentPzRule> {
        SMTLogger.internal(
            TAG,
            "ContentPz - getMultipleCampaignByWidgetNames executed for widgetNames: ${
                names.joinToString()
            }"
        )
        val campaigns = mutableListOf<ContentPzRule>()
        // Returning early for an empty array also avoids building an empty IN () clause.
        if (names.isEmpty()) {
            SMTLogger.internal(TAG, "ContentPz - No widget names provided. Returning empty list.")
            return campaigns
        }

        try {
            val currentTimeMillis = System.currentTimeMillis()
            // One "?" per widget name for the IN clause
            val placeholders = names.joinToString(transform = { "?" })
            val selection = "$KEY_WIDGET_NAME IN ($placeholders) " +
                    " AND $KEY_FROM_DATE <= ? AND $KEY_TO_DATE >= ?" +
                    " AND $KEY_CAMPAIGN_TYPE = ?"

            // The arguments must line up with the placeholders in order: the names first, then now
            // twice, then the type. For example, names [a, b] give IN (?, ?) and the arguments [a,
            // b, now, now, regular].
            val selectionArgs = names.toMutableList().apply {
                add(currentTimeMillis.toString())
                add(currentTimeMillis.toString())
                add("regular")
            }.toTypedArray()

            val cursor = wrapper.e()?.query(
                TABLE_CONTENT_PZ,
                null,
                selection,
                selectionArgs,
                null,
                null,
                "$KEY_PRIORITY ASC, $KEY_MODIFIED_DATE DESC, $KEY_CAMPAIGN_ID DESC"
            )

            cursor?.use {
                if (it.moveToFirst()) {
                    SMTLogger.internal(
                        TAG,
                        "ContentPz - Found matching campaigns for names: ${names.joinToString()}. Mapping data."
                    )
                    do {
                        val campaign = mapCursorToCampaign(cursor)
                        campaign?.let { campaigns.add(it) }
                    } while (it.moveToNext())
                } else {
                    SMTLogger.internal(
                        TAG,
                        "ContentPz - No campaigns found for names: ${names.joinToString()}."
                    )
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(
                TAG,
                "ContentPz - Error fetching multiple campaigns by widget names: ${e.message}"
            )
        }
        SMTLogger.internal(
            TAG,
            "ContentPz - getMultipleCampaignByWidgetNames returning ${campaigns.size} campaign(s)."
        )
        return campaigns
    }


    /**
     * Builds a rule from the current row, using 0, an empty string or false for any column that is
     * missing. is_test and payload are read first because the test-device filter needs only those
     * two, and returning null tells the callers to drop the row.
     */
    private fun mapCursorToCampaign(cursor: Cursor): ContentPzRule? {
        val campaign = ContentPzRule()
        val idIndex = cursor.getColumnIndex(KEY_CAMPAIGN_ID)
        val nameIndex = cursor.getColumnIndex(KEY_CAMPAIGN_NAME)
        val typeIndex = cursor.getColumnIndex(KEY_CAMPAIGN_TYPE)
        val widgetIdIndex = cursor.getColumnIndex(KEY_WIDGET_ID)
        val widgetNameIndex = cursor.getColumnIndex(KEY_WIDGET_NAME)
        val payloadIndex = cursor.getColumnIndex(KEY_PAYLOAD)
        val fromDateIndex = cursor.getColumnIndex(KEY_FROM_DATE)
        val toDateIndex = cursor.getColumnIndex(KEY_TO_DATE)
        val modifiedDateIndex = cursor.getColumnIndex(KEY_MODIFIED_DATE)
        val isTestIndex = cursor.getColumnIndex(KEY_IS_TEST)
        val priorityIndex = cursor.getColumnIndex(KEY_PRIORITY)

        // is_test is stored as 0 or 1, and only 1 counts as a test campaign.
        campaign.isTest = if (isTestIndex != -1) cursor.getInt(isTestIndex) == 1 else false

        campaign.payload = if (payloadIndex != -1) cursor.getString(payloadIndex) else ""

        if (campaign.isTest) {
            SMTLogger.internal(TAG, "ContentPz - mapCursorToContentPzRule - Campaign is marked as test.")
            // On a test device, skip test campaigns whose GUID list does not contain this device
            runCatching {
                // The guid filter runs only on a test device, so on any other device a test row is
                // kept.
                if (SMTCommonUtility.isThisTestDevice(wrapper.d())) {
                    val guid = Smartech.getInstance(wrapper.d()).getDeviceUniqueId()
                    val testList = JSONObject(campaign.payload).optJSONObject("whomTo")?.optJSONArray("guid")
                    // An absent or empty guid list lets the test campaign through for every test
                    // device. Only a non-empty list that lacks this device's id drops it.
                    if (testList != null && testList.length() > 0 && !SMTCommonUtility.checkGuidPresentInTestList(
                            guid,
                            testList
                        )
                    ) {
                        SMTLogger.internal(
                            TAG,
                            "ContentPz - mapCursorToContentPzRule - GUID not found in test GUID list."
                        )
                        // This is a non-local return: it leaves mapCursorToCampaign from inside
                        // the runCatching lambda, skipping the remaining column reads.
                        return null
                    }
                }
            }.onFailure { exception ->
                SMTLogger.printStackTrace(exception)
            }
        }

        campaign.id = if (idIndex != -1) cursor.getInt(idIndex) else 0
        campaign.campaignName = if (nameIndex != -1) cursor.getString(nameIndex) else ""
        campaign.campaignType = if (typeIndex != -1) cursor.getString(typeIndex) else ""
        campaign.widgetId = if (widgetIdIndex != -1) cursor.getInt(widgetIdIndex) else 0
        campaign.widgetName = if (widgetNameIndex != -1) cursor.getString(widgetNameIndex) else ""
        // from_date and to_date come back as strings here, even though the queries compare them
        // numerically against the clock.
        campaign.fromDate = if (fromDateIndex != -1) cursor.getString(fromDateIndex) else ""
        campaign.toDate = if (toDateIndex != -1) cursor.getString(toDateIndex) else ""
        campaign.modifiedDate = if (modifiedDateIndex != -1) cursor.getString(modifiedDateIndex) else ""
        campaign.priority = if (priorityIndex != -1) cursor.getInt(priorityIndex) else 0

        // As the last step, the payload and the partly filled rule are passed to
        // CampaignRuleParser.populateRule.
        CampaignRuleParser().populateRule(campaign.payload, campaign)
        return campaign
    }

    companion object {
        /**
         * This table name is used by every query in the class and by the DROP statement in
         * onUpgrade.
         */
        const val TABLE_CONTENT_PZ = "contentPz"
    }
}
