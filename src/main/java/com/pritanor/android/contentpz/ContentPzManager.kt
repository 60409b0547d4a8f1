/*
 * Fetches ContentPz rules over the network and stores them, through one shared instance that holds
 * only a weak reference to the context. fetchContentPz runs only when a base URL, an app id and a
 * non-zero client id are present. It builds a GET request to a URL made from those values and
 * registers this object as the response listener. On failure, the rule store is told and
 * ContentPzManager2 is marked ready. On success, ContentPzManager2 is marked ready only after the
 * rule ids are recorded and the rules inserted. Then either the list and segment API is started or
 * ContentPzManager2 flushes its pending fetch.
 */
package com.pritanor.android.contentpz

import android.content.Context
import com.pritanor.android.Smartech
import com.pritanor.android.campaign.ContentPzResponse
import com.pritanor.android.contentpz2.ContentPzRuleStore
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTNetworkManager
import com.pritanor.android.network.SMTRequestQueue
import com.pritanor.android.network.SMTResponseListener
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference

internal class ContentPzManager private constructor(
    private val contextRef: WeakReference<Context>
) : SMTResponseListener {
    private val tag = "a"

    companion object {
        @Volatile
        private var instance: ContentPzManager? = null

        /**
         * Returns null until an instance is created with a context or set directly.
         */
        fun getInstance(): ContentPzManager? = instance

        fun setInstance(instance: ContentPzManager?) {
            this.instance = instance
        }

        /**
         * Double-checked locking on the volatile field ensures only one instance is created; later
         * calls ignore the context they pass in.
         */
        fun getInstance(context: WeakReference<Context>): ContentPzManager {
            return instance ?: synchronized(this) {
                instance ?: ContentPzManager(context).also {
                    setInstance(it)
                }
            }
        }
    }

    /**
     * Once the context has been collected, this returns false and no request is made.
     */
    private fun isConfigured(): Boolean {
        val context = contextRef.get() ?: return false
        val prefManager = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        val baseUrl = prefManager.getString("SMT_BASE_URL_APP_CONTENT_PZ_DISPLAY")
        val appId = prefManager.getString("app_id")
        val clientId = SMTCommonUtility.getClientId(context)
        val isBaseUrlAvailable = baseUrl.isNotEmpty()
        val isAppIdAvailable = appId.isNotEmpty()
        val isClientIdAvailable = clientId != 0

        return isBaseUrlAvailable && isAppIdAvailable && isClientIdAvailable
    }

    private fun buildContentPzUrl(): String {
        val context = contextRef.get() ?: return ""
        return try {
            val prefManager = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            val baseUrl = prefManager.getString("SMT_BASE_URL_APP_CONTENT_PZ_DISPLAY")
            val appId = prefManager.getString("app_id")
            val clientId = SMTCommonUtility.getClientId(context)

            // Base URL B, client id 12 and app id "abc" give B + "12/abc_v1.json"; B must end with
            // its own separator.
            baseUrl + clientId + "/" + appId + "_v1.json"
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            ""
        }
    }

    internal fun fetchContentPz() {
        try {
            if (isConfigured()) {
                val request = SMTRequest.Builder()
                    .setHttpMethod(SMTEnumHttpMethodType.GET)
                    .setBaseUrl(buildContentPzUrl())
                    .setApiId(SMTRequest.SMTApiTypeID.CONTENT_PZ)
                    .setResponseListener(this)

                SMTNetworkManager.getInstance(SMTRequestQueue.getInstance()).processRequest(request.build())
            } else {
                SMTLogger.internal(tag, "ContentPz - Cannot make API call due to missing appI or client ID.")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    override fun onResponseFailure(response: SMTResponse) {
        SMTLogger.internal(tag, "ContentPz - API call failed: ${response.response}")
        ContentPzRuleStore.getInstance(contextRef).onFetchFailed()
        ContentPzManager2.getInstance(contextRef).isReady = true
    }

    override fun onResponseSuccess(response: SMTResponse) {
        try {
            SMTLogger.internal(tag, "ContentPz - API call successful: $response")
            // If the cast or any step below throws, the outer catch only logs it, so later steps
            // are skipped. These include marking ContentPzManager2 ready.
            val contentPzResponse = response as ContentPzResponse
            val rules = contentPzResponse.rules
            val rulesTest = contentPzResponse.rulesTest

            // Ids are quoted and joined into one parenthesised text: ids 3 and 9 give "('3',
            // '9')", and an empty list gives "()".
            ContentPzRuleStore
                .getInstance(contextRef)
                .updateRuleIds(rulesTest.joinToString(prefix = "(", postfix = ")", separator = ", ") { "'${it.ruleId}'" })

            try {
                // On a test device, each entry of rules is stored only when this device's id is in
                // that rule's guid list; its own try keeps a failure here from stopping the steps
                // below.
                if (SMTCommonUtility.isThisTestDevice(contextRef)) {
                    val guid = Smartech.getInstance(contextRef).deviceUniqueId
                    for (rule in rules) {
                        val guids = rule.whomTo?.guids
                        if (SMTCommonUtility.checkGuidPresentInTestList(guid, guids)) {
                            ContentPzRuleStore.getInstance(contextRef).insertRule(rule)
                        }
                    }
                }
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
            }

            ContentPzRuleStore.getInstance(contextRef).insertRules(rulesTest)
            ContentPzManager2.getInstance(contextRef).isReady = true

            if (contentPzResponse.isListAndSegmentPresent) {
                val isApiInProgress = Smartech.isListAndSegmentApiInProgress()
                val isApiSuccess = Smartech.isListAndSegmentAPISuccess()
                // The call is skipped while the list and segment API is running or after it has
                // succeeded. In those cases this method does not flush the pending fetch either.
                if (!isApiInProgress && !isApiSuccess) {
                    Smartech.setListAndSegmentApiFinished(false)
                    SMTLogger.internal(tag, "ContentPz - Calling List and Segment API after ContentPz API success")
                    Smartech.getInstance(contextRef).callListAndSegmentAPI()
                }
            } else {
                ContentPzManager2.getInstance(contextRef).flushPendingFetch()
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }
}
