/*
 * Keeps a per-user set of attributes in app preferences in encrypted form and syncs it with a
 * server endpoint. fetchUserAttributes first checks the preference gates in
 * shouldSyncUserAttributes. It then posts a request built from buildRequestParams, buildEndPoint
 * and getBaseUrl, with this instance as the response listener. On success the decrypted server
 * payload is checked against the current identity and merged key by key with the stored set; a
 * failed request or an identity mismatch clears the stored set and its timestamps. Local writes
 * through saveUserAttributes use the same merge, and every encrypt and decrypt picks its cipher by
 * API level, using keys from getEncryptionKeys.
 */
package com.pritanor.android.events

import android.content.Context
import com.pritanor.android.IdentityPair
import com.pritanor.android.Smartech
import com.pritanor.android.contentpz.ContentPzManager
import com.pritanor.android.crypto.CryptoConfig
import com.pritanor.android.crypto.Encryptor
import com.pritanor.android.event.SMTEventCommonDataDump
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTNetworkManager
import com.pritanor.android.network.SMTRequestQueue
import com.pritanor.android.network.SMTResponseListener
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.network.models.SMTUserAttributeResponse
import com.pritanor.android.partner.PartnerConfig
import com.pritanor.android.preference.SMTGUIDPreferenceHelper
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale
import javax.crypto.BadPaddingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Created only through getOrCreateInstance. It holds the context weakly, so once the context is
 * collected each method skips its work and either does nothing or returns its default (false, an
 * empty string, a bare path or a request holding an empty object).
 */
class UserAttributeManager private constructor(private val contextRef: WeakReference<Context>) : SMTResponseListener {

    companion object {

        /**
         * Volatile, so a thread that reads it outside the lock in getOrCreateInstance sees a fully
         * published instance.
         */
        @Volatile
        private var mInstance: UserAttributeManager? = null

        private const val USER_ATTRIBUTE_KEY: String = "netcore_user_attribute"

        /**
         * Exposes the constant key name to callers outside this class.
         */
        fun getUserAttributeKey() : String {
            return USER_ATTRIBUTE_KEY
        }

        private fun createInstance(context: WeakReference<Context>): UserAttributeManager {
            return UserAttributeManager(context)
        }

        /**
         * Double-checked locking: the unlocked read skips the lock once an instance exists, and
         * the second read inside the lock stops two threads that both saw null from creating two
         * instances. Only the first caller's context reference is kept; later arguments are
         * ignored.
         */
        fun getOrCreateInstance(context: WeakReference<Context>): UserAttributeManager {
            var userAttrMan = mInstance
            if (userAttrMan == null) {
                synchronized(UserAttributeManager::class.java) {
                    userAttrMan = mInstance
                    if (userAttrMan == null) {
                        userAttrMan = createInstance(context)
                        mInstance = userAttrMan
                    }
                }
            }
            // Non-null here because each path above either read an existing instance or assigned a
            // new one.
            return userAttrMan!!
        }
    }

    private val TAG = UserAttributeManager::class.java.simpleName


    /**
     * Method which checks if the conditions are met for making the userattributes API call.
     */
    private fun shouldSyncUserAttributes(): Boolean {
        var didCallUserAttrAPI = false

        contextRef.get()?.let { context ->
            val smtPref =
                SMTPreferenceHelper.getAppPreferenceInstance(context, null)

            val idValue = smtPref.getString("smt_user_identity")
            val userAttribEnableFlag = smtPref.getBoolean("userAttrEnabled")

            // The stored value is in minutes with a default of 30, converted to milliseconds: 30 *
            // 60 * 1000 = 1,800,000 ms.
            val syncInterval: Int = smtPref.getInt("userAttrSyncInterval", 30) * 60 * 1000
            // After clearUserAttributes sets this to 0, the diff below equals the current epoch
            // time, so the interval counts as passed on the next check.
            val prevSyncTime: Long = smtPref.getLong("userAttrLastSyncedTime")
            val currentTime = System.currentTimeMillis()
            val diffInterval = currentTime - prevSyncTime

            SMTLogger.internal(TAG, "IAM - user attr diff interval:: $diffInterval")
            SMTLogger.internal(TAG, "IAM - user attr sync interval:: $syncInterval")

            val isTimeIntervalPassed = diffInterval >= syncInterval

            // A stored value of 1 marks a test device, which skips the interval wait; any other
            // value leaves the time check in charge, and isTestDevice ends up holding this
            // combined time gate.
            val isThisDeviceTestDevice = smtPref.getInt("isThisDeviceTestDevice", 0) == 1

            val isTestDevice = if (isThisDeviceTestDevice) true else isTimeIntervalPassed

            val clientId = SMTCommonUtility.getClientId(context)
            SMTLogger.internal(TAG, "IAM - user attr client id:: $clientId")
            val smtPanelPassKey: String = smtPref.getString("sConfigPanelPassKey")
            // The pass key is masked in this log line; only whether it is set shows up.
            SMTLogger.internal(TAG, "IAM - user attr panel pass key:: ${if (smtPanelPassKey.isNotEmpty()) "****" else ""}")
            val attributeIdsString = smtPref.getString("userAttrAttributeIds")
            SMTLogger.internal(TAG, "IAM - user attr attr ids:: $attributeIdsString")

            SMTLogger.v(TAG, "IAM - can make user attribute api call? enabled: $userAttribEnableFlag "
                +" \n isTimeIntervalPassed: $isTestDevice "
                +" \n identity is not empty: ${idValue.isNotEmpty()}"
                +" \n client id is not zero: ${clientId > 0}"
                +" \n panel pass key is not empty: ${smtPanelPassKey.isNotEmpty()}"
                +" \n attr ids are not empty: ${attributeIdsString.isNotEmpty()}")

            // Every gate must hold: the feature is enabled, the interval has passed or this is a
            // test device, the identity is non-empty, the client id is positive, a panel pass key
            // is set and the attribute id list is non-empty.
            didCallUserAttrAPI = userAttribEnableFlag && isTestDevice
                    && idValue.isNotEmpty()
                    && clientId > 0
                    && smtPanelPassKey.isNotEmpty()
                    && attributeIdsString.isNotEmpty()
        }

        return didCallUserAttrAPI
    }

    /**
     * Builds the relative path with the guid and the common URL parameters appended, e.g.
     * v2/get_user_attributes?guid=G&<common params>. If the context is gone or building the
     * parameters throws, only the bare path ending in a question mark is returned.
     */
    private fun buildEndPoint(): String {
        contextRef.get()?.let {
            try {
                val smtGuidPreferenceHelper = SMTGUIDPreferenceHelper.getAppPreferenceInstance(it, null)
                val smtGuid = smtGuidPreferenceHelper.getString("smt_guid", "")
                val eventCommonDataDump = SMTEventCommonDataDump(it)
                val queryParams = eventCommonDataDump.getURLParameters()
                return "v2/get_user_attributes?" + "guid=$smtGuid&$queryParams"
            } catch (throwable: Throwable) {
                SMTLogger.printStackTrace(throwable)
            }
        }
        return "v2/get_user_attributes?"
    }

    /**
     * Builds the POST body as a JSON array holding one object, plus the header map. Exceptions are
     * logged, and whatever was filled in before the failure is still returned.
     */
    private fun buildRequestParams(): IdentityPair {

        val params = HashMap<String, Any>()
        val parameters = JSONArray()
        val headers = HashMap<String, String>()
        try {
            contextRef.get()?.let {
                val smtPref =
                    SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                val idValue = smtPref.getString("smt_user_identity")
                val smtGuid = SMTGUIDPreferenceHelper.getAppPreferenceInstance(it, null)
                    .getString("smt_guid", "")

                // A known identity is sent encrypted with the primary key and prefixed $I::;
                // without one, the device guid is sent unencrypted and prefixed $A::.
                if(idValue.isNotEmpty()) {

                    val clientKey = getEncryptionKeys(it)
                    val encIdentity: String

                    // The cipher and the x-e-code header value are chosen together by API level,
                    // the same split this class uses wherever it encrypts or decrypts.
                    if (SMTCommonUtility.isApiLevelGreaterThanOrEqualToLollipop()) {
                        // getSalt is called separately for each of the two salt arguments.
                        encIdentity = Encryptor.encryptAes(idValue, clientKey[0],
                            Encryptor.getSalt(), Encryptor.getSalt())
                        headers["x-e-code"] = "11258"
                    } else {
                        encIdentity = Encryptor.encryptLegacy(idValue, clientKey[0], clientKey[1])
                        headers["x-e-code"] = "11257"
                    }
                    SMTLogger.v(TAG, "IAM - encrypted identity: $encIdentity")
                    params["identity"] = "\$I::$encIdentity"

                }else {
                    params["identity"] = "\$A::$smtGuid"
                }

                params["guid"] = smtGuid
                params["cid"] = SMTCommonUtility.getClientId(it)

                val attributeIdsString = smtPref.getString("userAttrAttributeIds")
                // The stored ids are parsed as a JSON array string, and an empty string gives an
                // empty array. Malformed JSON throws into the catch below, so attrIds and uid are
                // left out of the body.
                params["attrIds"] = if (attributeIdsString.isNotEmpty()) JSONArray(attributeIdsString) else JSONArray()
                val uid = smtPref.getInt("uid", 0)
                // uid is only sent once a successful sync has stored a non-zero value;
                // clearUserAttributes resets it to 0.
                if (uid != 0) params["uid"] = uid
            }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }

        // Placed after the try, so the array always holds exactly one object, even when the
        // context is gone or the build failed partway.
        parameters.put(JSONObject(params))

        return IdentityPair(parameters, headers)
    }

    /**
     * Reads the base URL through the application context. Returns an empty string when the context
     * is gone or the read throws.
     */
    private fun getBaseUrl(): String {
        contextRef.get()?.let {
            try {
                return SMTPreferenceHelper.getAppPreferenceInstance(it.applicationContext, null)
                    .getString("SMT_BASE_URL_INAPP_LIST_SEG")
            } catch (throwable: Throwable) {
                SMTLogger.printStackTrace(throwable)
            }
        }
        return ""
    }

    /**
     * Resets the uid, the encrypted payload and all three timestamps. Zeroing
     * userAttrLastSyncedTime lets the next shouldSyncUserAttributes call pass its interval gate at
     * once.
     */
    fun clearUserAttributes() {
        try {
            contextRef.get()?.let { context ->
                val smtPref =
                    SMTPreferenceHelper.getAppPreferenceInstance(context, null)

                smtPref.setInt("uid", 0)
                smtPref.setString("user_attributes", "")
                smtPref.setLong("userAttrLastSyncedTime", 0)
                smtPref.setLong("user_attributes_stored_timestamp", 0)
                smtPref.setLong("user_attributes_synced_timestamp", 0)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Returns the stored set as decrypted JSON text. Returns an empty string if nothing is stored,
     * the context is gone or decryption throws. The API-level branch matches the one
     * saveEncryptedAttributes used when writing.
     */
    fun getStoredAttributes(): String {
        try {
            contextRef.get()?.let { context ->
                val smtPref =
                    SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                val clientKey = getEncryptionKeys(context)
                val encAttributes = smtPref.getString("user_attributes")
                SMTLogger.internal(TAG, "stored attributes payload:: $encAttributes")

                val decryptedAttributes = if (encAttributes.isNotEmpty()) {
                    if (SMTCommonUtility.isApiLevelGreaterThanOrEqualToLollipop()) {
                        Encryptor.decryptAes(
                            encAttributes,
                            clientKey[0]
                        )
                    } else {
                        Encryptor.decryptLegacy(
                            encAttributes,
                            clientKey[0],
                            clientKey[1]
                        )
                    }
                } else ""
                SMTLogger.internal(TAG, "stored attributes payload decrypted:: $decryptedAttributes")

                return decryptedAttributes

            }

        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
        return ""
    }

    /**
     * Entry point for a sync. When the gates fail, the shared flags are set to finished and not in
     * progress at once, which is the same end state the response callbacks reach.
     */
    fun fetchUserAttributes() {
        try {
            if (shouldSyncUserAttributes()) {
                SMTLogger.v(TAG, "IAM - Making user attribute api call..")

                val identityPair = buildRequestParams()
                // first carries the body array and second the header map, matching what
                // buildRequestParams puts in.
                val parameters = identityPair.first as JSONArray
                val headers = identityPair.second as HashMap<String, String>
                val request = SMTRequest.Builder()
                    .setHttpMethod(SMTEnumHttpMethodType.POST)
                    .setBaseUrl(getBaseUrl())
                    .setEndPoint(buildEndPoint())
                    .setHeaders(headers)
                    .setParams(parameters)
                    .setApiId(SMTRequest.SMTApiTypeID.USER_ATTRIBUTE)
                    .setResponseListener(this)
                    .setIdentity(Smartech.getInstance(contextRef).userIdentity)

                SMTNetworkManager.getInstance(SMTRequestQueue.getInstance()).processRequest(request.build())

            } else {
                Smartech.setUserAttributesApiFinished(true)
                Smartech.setUserAttributesApiInProgress(false)
            }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    /**
     * A failed request drops the stored attributes. Pending events are processed only if the
     * first-foreground and list-and-segment steps have also finished, and the pending content
     * fetch is flushed in either case.
     */
    override fun onResponseFailure(response: SMTResponse) {
        try {
            Smartech.setUserAttributesApiFinished(true)
            Smartech.setUserAttributesApiInProgress(false)
            clearUserAttributes()

            if (Smartech.isFirstForegroundFinished() && Smartech.isListAndSegmentApiFinished()) {
                Smartech.getInstance(contextRef).processPendingEvents()
            }

            ContentPzManager.getInstance(contextRef).flushPendingFetch()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    override fun onResponseSuccess(response: SMTResponse) {
        handleAttributesResponse(response)
    }

    /**
     * True only for a positive client id and a non-empty panel pass key, which are inputs of
     * getEncryptionKeys. Any exception counts as false.
     */
    private fun hasClientIdAndPassKey(context: Context): Boolean {
        return try {
            val smtPref =
                SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            val clientId = SMTCommonUtility.getClientId(context)
            SMTLogger.internal(TAG, "IAM - user attr client id:: $clientId")
            val smtPanelPassKey: String = smtPref.getString("sConfigPanelPassKey")

            clientId > 0 && smtPanelPassKey.isNotEmpty()

        }catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
            false
        }
        }

    /**
     * Marks the call finished and successful, stores the attributes, then runs the same follow-up
     * as onResponseFailure. If the response is not an SMTUserAttributeResponse, the cast throws
     * first and the catch only logs it, so no flag changes.
     */
    private fun handleAttributesResponse(requestParams: SMTResponse) {
        try {
            val userAttributeResponse = requestParams as SMTUserAttributeResponse
            val smartech = Smartech.getInstance(contextRef)
            Smartech.setUserAttributesApiFinished(true)
            Smartech.setUserAttributesAPISuccess(true)
            Smartech.setUserAttributesApiInProgress(false)

            saveServerAttributes(userAttributeResponse)

            if (Smartech.isFirstForegroundFinished() && Smartech.isListAndSegmentApiFinished()) {
                smartech.processPendingEvents()
            }
            ContentPzManager.getInstance(contextRef).flushPendingFetch()
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    /**
     * Decrypts the server payload and keeps it only if its foreignkey equals the stored current
     * identity. Returns without touching stored data when attributesData is null or the context is
     * gone. An empty payload or a BadPaddingException clears the stored set, while other errors
     * are only logged.
     */
    private fun saveServerAttributes(userAttributeResponse: SMTUserAttributeResponse) {
        contextRef.get()?.let { context ->

            val smtPref =
                SMTPreferenceHelper.getAppPreferenceInstance(context, null)

            if (userAttributeResponse.attributesData == null) return

            try {
                val attributesStoredTime = userAttributeResponse.attributesData?.updatedTime ?: ""

                val attributesPayload = userAttributeResponse.attributesData?.payload ?: ""

                if(attributesPayload.isNotEmpty()) {

                    val clientKey = getEncryptionKeys(context)

                    val decryptedPayload =
                        if (SMTCommonUtility.isApiLevelGreaterThanOrEqualToLollipop()) {
                            Encryptor.decryptAes(
                                attributesPayload,
                                clientKey[0]
                            )
                        } else {
                            Encryptor.decryptLegacy(
                                attributesPayload,
                                clientKey[0],
                                clientKey[1]
                            )
                        }

                    SMTLogger.internal(TAG, "IAM - server attributes payload decrypted:: $decryptedPayload")
                    // The decrypted payload must be a JSON object; otherwise the JSONException
                    // goes to the generic catch and the stored data stays as it is.
                    val attributesPayloadJson = JSONObject(decryptedPayload)
                    val foreignKey = attributesPayloadJson.optString("foreignkey", "")
                    SMTLogger.internal(TAG, "foreign key:: $foreignKey")

                    /* If foreign key matches the current user identity, merge the attributes
                    and save the encrypted version in shared preference, else clear them */
                    if (foreignKey == smtPref.getString("smt_user_identity")) {

                        // This is recorded before the merge, so the interval gate restarts even if
                        // the merge or the save below fails.
                        smtPref.setLong("userAttrLastSyncedTime", System.currentTimeMillis())

                        try {
                            // optInt gives 0 when uid is absent or not numeric, which stores the
                            // same 0 that clearUserAttributes writes.
                            val uid = attributesPayloadJson.optInt("uid")
                            SMTLogger.internal(TAG, "IAM - uid:: $uid")
                            smtPref.setInt("uid", uid)
                        } catch (throwable: Throwable) {
                            SMTLogger.printStackTrace(throwable)

                        }

                        // The local write time of the stored set, set by saveEncryptedAttributes;
                        // it is compared below against the server's updatedTime.
                        val currentStoredTime = smtPref.getLong("user_attributes_stored_timestamp")

                        val currentStoredData = getStoredAttributes()

                        // Server values win for shared keys only when the parsed updatedTime is
                        // strictly greater than the stored timestamp. An empty updatedTime becomes
                        // 0, so stored values win. A non-numeric one throws NumberFormatException
                        // into the generic catch and leaves the stored payload unchanged.
                        val finalAttributesJson =
                            mergeAttributes(
                                if (attributesStoredTime.isNotEmpty()) attributesStoredTime.toLong() else 0
                                ,
                                decryptedPayload,
                                currentStoredTime,
                                currentStoredData
                            )

                        saveEncryptedAttributes(finalAttributesJson)

                    } else {
                        SMTLogger.i(TAG, "IAM - current user identity not matched with server identity, so clearing user attributes")
                        clearUserAttributes()
                    }
                }else {
                    SMTLogger.i(TAG, "Empty payload received from the server")
                    clearUserAttributes()
                    // Don't store attributes on device
                }

            } catch (bE: BadPaddingException) {
                SMTLogger.printStackTrace(bE)
                clearUserAttributes()

            } catch (throwable: Throwable) {
                SMTLogger.printStackTrace(throwable)
            }
        }
    }

    /**
     * Merges two JSON objects key by key. A key found in only one object is copied as is. For a
     * shared key, the first object's value is used only when its timestamp is strictly greater, so
     * equal timestamps keep the second's. Example: first {A:1,B:2} at 200 and second {B:3,C:4} at
     * 100 give {A:1,B:2,C:4}; at 100 versus 200 they give {A:1,B:3,C:4}. Empty strings count as
     * empty objects, and other malformed text throws JSONException.
     */
    @Throws(JSONException::class)
    private fun mergeAttributes(
        withUserAttributeTs: Long,
        withUserAttribute: String,
        existingUserAttributeTs: Long,
        existingUserAttributes: String
    ): String {

        val withUserAttributeObject: JSONObject = if(withUserAttribute.isNotEmpty()) JSONObject(withUserAttribute) else JSONObject()

        val existingUserAttributesObject:JSONObject = if(existingUserAttributes.isNotEmpty()) JSONObject(existingUserAttributes) else JSONObject()

        val finalObject = JSONObject()

        // first parse one object
        val userAttributesKeyIterator: Iterator<*> = withUserAttributeObject.keys()
        while (userAttributesKeyIterator.hasNext()) {
            val userAttributesKey = userAttributesKeyIterator.next() as String

            // Check if key is common in both the objects else directly put it in final object
            if (existingUserAttributesObject.has(userAttributesKey)) {
                // The value with the newer timestamp wins
                val valueFromUserAttributes: Any = if (withUserAttributeTs > existingUserAttributeTs) {
                    // Take the value from the newer object, falling back to the existing one
                    withUserAttributeObject[userAttributesKey] ?: existingUserAttributesObject[userAttributesKey]
                } else {
                    // Existing value is the latest
                    existingUserAttributesObject[userAttributesKey]
                }

                finalObject.put(userAttributesKey, valueFromUserAttributes)
            }else{
                finalObject.put(userAttributesKey, withUserAttributeObject[userAttributesKey])
            }
        }

        // The second pass adds keys found only in the second object; keys already placed are left
        // alone.
        val existingAttributesKeyIterator: Iterator<*> = existingUserAttributesObject.keys()
        while (existingAttributesKeyIterator.hasNext()) {
            val existingAttributesAttributesKey = existingAttributesKeyIterator.next() as String
            if (!finalObject.has(existingAttributesAttributesKey)) {
                finalObject.put(existingAttributesAttributesKey, existingUserAttributesObject[existingAttributesAttributesKey])
            }
        }

        return finalObject.toString()
    }

    /**
     * Stores attributes set locally. Keys are uppercased with Locale.ROOT, so names differing only
     * in case collapse into one key, and the one met later in map iteration wins (name and NAME
     * both become NAME). Without a client id and pass key the stored set is cleared instead, and
     * any exception clears it as well.
     */
    fun saveUserAttributes(attributesPayloadMap: HashMap<String, Any>) {
        try {
            contextRef.get()?.let { context ->
                if (hasClientIdAndPassKey(context)) {
                    val uppercaseMap: MutableMap<String, Any> = LinkedHashMap()
                    for ((key, value) in attributesPayloadMap) {
                        val newKey = key.uppercase(Locale.ROOT)
                        uppercaseMap[newKey] = value
                    }

                    val userPropsString = JSONObject(uppercaseMap).toString()

                    SMTLogger.v(TAG, "user profile to save : $userPropsString")

                    val smtPref =
                        SMTPreferenceHelper.getAppPreferenceInstance(context, null)

                    val existingAttributesStoredAt = smtPref.getString("user_attributes")

                    val currentTimestamp = smtPref.getLong("user_attributes_stored_timestamp")

                    val clientKey = getEncryptionKeys(context)
                    // The stored set is decrypted on the same API-level branch that
                    // saveEncryptedAttributes used to write it.
                    val decryptedPayload =
                        if (SMTCommonUtility.isApiLevelGreaterThanOrEqualToLollipop()) {
                            Encryptor.decryptAes(
                                existingAttributesStoredAt,
                                clientKey[0]
                            )
                        } else {
                            Encryptor.decryptLegacy(
                                existingAttributesStoredAt,
                                clientKey[0],
                                clientKey[1]
                            )
                        }

                    // The stored set goes first with its stored timestamp, and the new values go
                    // second with the current time. The current time is normally the later one, so
                    // new values replace old ones for shared keys while other stored keys survive.
                    // Example: stored {A:1,B:2} at 1000 and new {B:5} at 2000 give {A:1,B:5}.
                    val finalUserProfile = mergeAttributes(
                        currentTimestamp,
                        decryptedPayload,
                        System.currentTimeMillis(),
                        userPropsString
                    )

                    saveEncryptedAttributes(finalUserProfile)
                }else {
                    SMTLogger.i(TAG, "client id or panel pass key is empty")
                    clearUserAttributes()
                    // Don't store attributes on device
                }

            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            clearUserAttributes()
            // Clear attributes in case of any error while attributes save
        }
    }

    /**
     * Encrypts the merged JSON with the current keys and stores it together with the local write
     * time, which later merges use as the stored set's timestamp. A BadPaddingException clears the
     * stored set; other errors are only logged and leave the previous payload in place.
     */
    private fun saveEncryptedAttributes(finalUserProfile: String) {
        try {
            SMTLogger.internal(TAG, "final user attributes payload saving before encryption:: $finalUserProfile")

            contextRef.get()?.let { context ->

                    val smtPref =
                        SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                    val clientKey = getEncryptionKeys(context)

                    val encAttributes = if (SMTCommonUtility.isApiLevelGreaterThanOrEqualToLollipop()) {
                        Encryptor.encryptAes(
                            finalUserProfile,
                            clientKey[0],
                            Encryptor.getSalt(),
                            Encryptor.getSalt()
                        )
                    } else {
                        Encryptor.encryptLegacy(
                            finalUserProfile,
                            clientKey[0],
                            clientKey[1]
                        )
                    }
                    SMTLogger.internal(TAG, "final user attributes payload saving :: $encAttributes")
                    smtPref.setString("user_attributes", encAttributes)

                    smtPref.setLong(
                        "user_attributes_stored_timestamp",
                        System.currentTimeMillis()
                    )
            }
        } catch (bPE: BadPaddingException) {
            SMTLogger.printStackTrace(bPE)
            clearUserAttributes()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Returns the primary and secondary keys derived from the client id and pass keys.
     */
    fun getEncryptionKeys(context: Context): Array<String> {
        // The client id and both pass keys are loaded into the shared CryptoConfig instance, and
        // key and secondaryKey are read back in the same with block. Callers use index 0 for AES
        // and both indexes for the legacy cipher.
        val preferenceManager = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

        val partnerConfig = PartnerConfig(
            SMTCommonUtility.getClientId(context),
            preferenceManager.getString("sConfigPanelPassKey"),
            preferenceManager.getString("sConfigAssetPassKey")
        )

        return with(CryptoConfig.getInstance()) {
            load(partnerConfig)
            arrayOf(key, secondaryKey)
        }
    }

}
