/*
 * Works out the external identity sent to partners. With no user identity, it returns the device
 * guid prefixed "$A::". Otherwise it reuses an encrypted identity cached in app preferences, or
 * encrypts the identity now and caches it with its mode, and returns it prefixed "$I::". Every
 * public lookup goes through resolveIdentity, so each call reads preferences and may encrypt and
 * write. clearEncryptedIdentity empties the cache, so the next lookup encrypts again, and any
 * failure falls back to the guid form.
 */
package com.pritanor.android.partner

import android.content.Context
import com.pritanor.android.Smartech
import com.pritanor.android.crypto.Encryptor
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Builds the external identity and the partner params of the current user.
 */
object PartnerIdentity {
    private const val TAG = "k"

    // Returns the external identity and the encryption mode ("0" when the identity is not encrypted).
    private fun resolveIdentity(context: WeakReference<Context>): Pair<String, String> {
        val guid = Smartech.getInstance(context).deviceUniqueId
        val identity = Smartech.getInstance(context).userIdentity
        // These defaults are the guid fallback. The mode stays "0" unless a cached or newly
        // encrypted identity is used.
        var externalIdentity = "\$A::$guid"
        var encryptionMode = "0"
        // An empty or whitespace-only identity skips preferences and encryption entirely.
        if (!identity.isBlank()) {
            try {
                val ctx = context.get()
                if (ctx != null) {
                    val preferenceInstance =
                        SMTPreferenceHelper.getAppPreferenceInstance(ctx, null)
                    val key = "smt_partner_encrypted_identity_v2"
                    val smt_partner_encrypted_identity_mode_v2 =
                        "smt_partner_encrypted_identity_mode_v2"
                    val storedEncryptedIdentity =
                        preferenceInstance.getString(key, "")
                    // A cached value wins over encrypting again. Its stored mode is read back and
                    // is "0" if that entry is missing.
                    if (storedEncryptedIdentity.isNotEmpty()) {
                        SMTLogger.internal(TAG, "storedEncryptedIdentity $storedEncryptedIdentity")
                        encryptionMode = preferenceInstance.getString(
                            smt_partner_encrypted_identity_mode_v2, "0"
                        )
                        externalIdentity = "\$I::$storedEncryptedIdentity"
                    } else {
                        // This local key hides the preference key name above. It is the padded
                        // client id, and an empty result forces the guid fallback.
                        val key = buildClientIdKey(context)
                        // The IV is the first 16 characters of the hashed seed and is used only by
                        // the legacy branch. If the hash is shorter, substring throws and the
                        // outer catch returns the guid form.
                        val iv =
                            Encryptor.hashKey("IV_SEED_PLACEHOLDER").substring(0, 16)
                        var encryptedIdentity = ""
                        if (key.isNotEmpty()) {
                            try {
                                // On Lollipop and above, the identity is encrypted with a hash of
                                // the client id plus two salts. Older devices use the padded key
                                // and the IV instead. Each branch records its own mode code after
                                // encrypting, so a throw leaves the mode unset.
                                if (SMTCommonUtility.isApiLevelGreaterThanOrEqualToLollipop()) {
                                    val guidHash = Encryptor.hashKey(
                                        SMTCommonUtility.getClientId(ctx)
                                    )
                                    encryptedIdentity = Encryptor.encryptAes(
                                        identity, guidHash, Encryptor.saltFor(identity),
                                        Encryptor.defaultSalt()
                                    )
                                    encryptionMode = "11258"
                                } else {
                                    encryptedIdentity = Encryptor.encryptLegacy(identity, key, iv)
                                    encryptionMode = "11257"
                                }
                            } catch (e: Throwable) {
                                encryptedIdentity = ""
                                SMTLogger.printStackTrace(e)
                                SMTLogger.internal(
                                    TAG, "Exception occurred while encrypting identity."
                                )
                            }
                            // Only a non-empty result is cached, together with its mode, so later
                            // calls take the cached path above.
                            if (encryptedIdentity.isNotEmpty()) {
                                SMTLogger.internal(TAG, "encryptedIdentity $encryptedIdentity")
                                preferenceInstance.setString(
                                    "smt_partner_encrypted_identity_v2", encryptedIdentity
                                )
                                preferenceInstance.setString(
                                    smt_partner_encrypted_identity_mode_v2, encryptionMode
                                )
                                externalIdentity = "\$I::$encryptedIdentity"
                            } else {
                                SMTLogger.internal(
                                    TAG,
                                    "encryptedIdentity is empty, encryption not done and passing guid as " + "external identity."
                                )
                                externalIdentity = "\$A::$guid"
                            }
                        } else {
                            SMTLogger.internal(
                                TAG,
                                "key is empty, encryption not done and passing guid as external identity."
                            )
                            externalIdentity = "\$A::$guid"
                        }
                    }
                } else {
                    SMTLogger.internal(
                        TAG, "context is null, encryption not done and passing guid as external identity."
                    )
                    externalIdentity = "\$A::$guid"
                }
            } catch (e: Throwable) {
                SMTLogger.internal(
                    TAG, "Exception occurred, encryption not done and passing guid as external identity."
                )
                externalIdentity = "\$A::$guid"
                SMTLogger.printStackTrace(e)
            }
        } else {
            SMTLogger.internal(
                TAG, "identity is null, encryption not done and passing guid as external identity."
            )
            externalIdentity = "\$A::$guid"
        }
        return Pair(externalIdentity, encryptionMode)
    }

    // Builds the encryption key from the client id, right-padded with zeros to 32 characters.
    // Empty when the context is gone, the client id is "0" or it already has 32 or more characters.
    private fun buildClientIdKey(context: WeakReference<Context>): String {
        val ctx = context.get() ?: return ""
        val clientId = SMTCommonUtility.getClientId(ctx).toString()
        SMTLogger.d(TAG, "clientId $clientId")
        // For example, client id "12345" becomes "12345" followed by 27 zeros. A 32-character id,
        // or the id "0", gives an empty key.
        return if (clientId == "0" || clientId.length >= 32) {
            ""
        } else {
            clientId.padEnd(32, '0')
        }
    }

    /**
     * Drops the mode, but a first call still encrypts and caches the identity as a side effect.
     */
    fun getExternalIdentity(context: WeakReference<Context>): String {
        val (externalIdentity, encryptionMode) = resolveIdentity(context)
        return externalIdentity
    }

    /**
     * Reads appId and guid from the SDK instance before resolving the identity, which reads the
     * guid again. A null appId is sent as an empty string.
     */
    fun getPartnerParams(context: WeakReference<Context>): Map<String, Any> {
        val appId = Smartech.getInstance(context).appID ?: ""
        val guid = Smartech.getInstance(context).deviceUniqueId
        val (externalIdentity, encryptionMode) = resolveIdentity(context)
        return hashMapOf(
            "appId" to appId,
            "guid" to guid,
            "ncExternalIdentity" to externalIdentity,
            "x-e-code" to encryptionMode
        )
    }

    /**
     * Gives a JSON object with the keys appId, guid, ncExternalIdentity and x-e-code.
     */
    fun getPartnerParamsJson(context: WeakReference<Context>): String =
        JSONObject(getPartnerParams(context)).toString()

    /**
     * Empties only the cached identity, not its mode entry. The next resolve sees an empty value,
     * encrypts again and overwrites both. It does nothing if the context was already collected.
     */
    fun clearEncryptedIdentity(context: WeakReference<Context>) {
        val ctx = context.get()
        if (ctx != null) {
            SMTPreferenceHelper.getAppPreferenceInstance(ctx, null)
                .setString("smt_partner_encrypted_identity_v2", "")
        }
    }
}
