/*
 * Keeps one process-wide SDK config set through setConfig and answers URL, id, key and flag
 * lookups from it. Before any config is set, lookups return null, false or the default URL.
 */
package com.pritanor.android.config

import com.pritanor.android.utility.config.SmartechConfig

/**
 * Holds the [SmartechConfig] given to the SDK.
 */
object SmartechConfigHolder {
    private var config: SmartechConfig? = null

    fun setConfig(config: SmartechConfig) {
        this.config = config
    }

    /**
     * Uses the custom init URL when it is non-empty; a null config or an empty URL gives the
     * built-in default.
     */
    fun getBaseUrl(): String =
        if (config?.customInitUrl.isNullOrEmpty()) "https://cpn.sdk.example/"
        else config?.customInitUrl!!

    fun getHanselAppId(): String? = config?.hanselAppId
    fun getHanselAppKey(): String? = config?.hanselAppKey
    fun isHanselDisabled(): Boolean = config?.isHanselDisabled ?: false
    fun isInternetCheckDisabled(): Boolean = config?.isInternetCheckDisabled ?: false
    fun getSmartechAppId(): String? = config?.smartechAppId
}
