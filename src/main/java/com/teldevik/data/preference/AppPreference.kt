/*
 * Stores the app's session, profile, OTP-verification and social-login data, plus one-off UI
 * flags, as key/value pairs in the default SharedPreferences. Each setter and getter pair reads or
 * writes one private key from the companion object. Every write opens a new editor and commits
 * with apply(), so the disk write is asynchronous but later reads in the same process already see
 * the value. saveProfile and the social-login savers spread one input over several keys, and the
 * clear methods remove groups of keys; clearUserData also resets the NetcoreTracking identity.
 * Read defaults differ per key: most strings default to null, some to "", and a few booleans to
 * true.
 */
package com.teldevik.data.preference

import android.content.Context
import androidx.preference.PreferenceManager
import com.teldevik.data.domain.models.GoogleAccount
import com.teldevik.data.domain.models.enums.UserType
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.tracker.NetcoreTracking

/**
 * Holds no state of its own beyond the preferences handle, so separate instances built from the
 * same app read and write the same stored values.
 */
class AppPreference(context: Context) {

    /**
     * Resolves to the package's default preferences file, which getInstance also reaches because
     * it only calls this constructor.
     */
    private val preference = PreferenceManager.getDefaultSharedPreferences(context)

    fun setVideoOnBoarded(value: Boolean?) {
        // A null argument is stored as false, because value == true is false for null, so this
        // nullable setter never removes the key.
        preference.edit().putBoolean(isVideoOnBoardedModel, value == true).apply()
    }

    /**
     * Declared nullable, but getBoolean with a default never returns null; a missing key reads
     * false.
     */
    fun isVideoOnBoarded(): Boolean? = preference.getBoolean(isVideoOnBoardedModel, false)

    fun saveFacebookLoginData(name: String?, token: String?) {
        // Each setter opens its own editor, so the name and the token are two separate commits
        // rather than one atomic write.
        setFacebookName(name)
        setFacebookToken(token)
    }

    fun saveGoogleLoginData(googleAccount: GoogleAccount) {
        // isGoogleDataExist later needs both this email and this token to be non-empty.
        setGoogleAccountEmail(googleAccount.email)
        setGoogleToken(googleAccount.accessToken)
    }

    fun setOnBoarded(value: Boolean?) {
        preference.edit().putBoolean(isOnBoardedModel, value == true).apply()
    }

    /**
     * Unlike the video flag, this key is not removed by clearUserData, so it survives logout.
     */
    fun isOnBoarded(): Boolean? = preference.getBoolean(isOnBoardedModel, false)

    fun setShowRecommendation(value: Boolean?) {
        preference.edit().putBoolean(isShowRecommendationModel, value == true).apply()
    }

    /**
     * Defaults to true, so recommendations count as enabled until false is explicitly stored.
     */
    fun isShowRecommendation(): Boolean? = preference.getBoolean(isShowRecommendationModel, true)

    fun setShowRecommendationDate(value: String?) {
        // The date is kept as an opaque string; its format is whatever the caller passes in, and
        // no method here parses it.
        preference.edit().putString(showRecommendationDateModel, value).apply()
    }

    fun getShowRecommendationDate() = preference.getString(showRecommendationDateModel, null)

    fun setShowSurveyDate(value: String?) {
        preference.edit().putString(showSurveyDateModel, value).apply()
    }

    fun getShowSurveyDate() = preference.getString(showSurveyDateModel, null)

    fun setAlreadyShowSurvey(value: Boolean?) {
        preference.edit().putBoolean(isAlreadyShowSurveyModel, value == true).apply()
    }

    fun isAlreadyShowSurvey(): Boolean? = preference.getBoolean(isAlreadyShowSurveyModel, false)

    fun setRequestOtpEmail(value: String?) {
        preference.edit().putString(requestOtpEmailModel, value).apply()
    }

    fun getRequestOtpEmail() = preference.getString(requestOtpEmailModel, null)

    fun setRequestOtpName(value: String?) {
        preference.edit().putString(requestOtpNameModel, value).apply()
    }

    fun getRequestOtpName() = preference.getString(requestOtpNameModel, null)

    fun setRequestOtpPhoneNumber(value: String?) {
        preference.edit().putString(requestOtpPhoneNumberModel, value).apply()
    }

    fun getRequestOtpPhoneNumber() = preference.getString(requestOtpPhoneNumberModel, null)

    fun setRequestOtpCountryCode(value: String?) {
        preference.edit().putString(requestOtpCountryCodeModel, value).apply()
    }

    fun getRequestOtpCountryCode() = preference.getString(requestOtpCountryCodeModel, null)

    fun setRequestOtpId(value: String?) {
        preference.edit().putString(requestOtpIdModel, value).apply()
    }

    fun getRequestOtpId() = preference.getString(requestOtpIdModel, null)

    /**
     * Takes a non-null Boolean, so unlike the nullable flag setters it can store exactly what the
     * caller passes.
     */
    fun setPhoneNumberVerified(value: Boolean) {
        preference.edit().putBoolean(isPhoneNumberVerifiedModel, value).apply()
    }

    fun isPhoneNumberVerified() = preference.getBoolean(isPhoneNumberVerifiedModel, false)

    /**
     * Removes the verified flag, OTP id, phone number and country code, but leaves the OTP email
     * and name; only clearUserData removes those two.
     */
    fun clearOtpData() {
        // remove returns the same Editor, so run hands that editor to apply() and all removals
        // commit together.
        preference.edit().run {
            remove(isPhoneNumberVerifiedModel)
            remove(requestOtpIdModel)
            remove(requestOtpPhoneNumberModel)
            remove(requestOtpCountryCodeModel)

        }.apply()
    }

    fun setFirstComing(value: Boolean) {
        preference.edit().putBoolean(isFirstComingModel, value).apply()
    }

    /**
     * Defaults to true for a fresh install; clearUserData explicitly stores false, so after a
     * logout this reads false.
     */
    fun isFirstComing() = preference.getBoolean(isFirstComingModel, true)

    fun setToken(value: String?) {
        // In SharedPreferences, putString with null acts like remove, so setToken(null) makes
        // getToken return its null default again.
        preference.edit().putString(tokenModel, value).apply()
    }

    fun getToken() = preference.getString(tokenModel, null)

    fun setAccessToken(value: String?) {
        preference.edit().putString(accessTokenModel, value).apply()
    }

    fun getAccessToken() = preference.getString(accessTokenModel, null)

    fun setRefreshToken(value: String?) {
        preference.edit().putString(refreshTokenModel, value).apply()
    }

    fun getRefreshToken() = preference.getString(refreshTokenModel, null)

    fun setUserId(value: String?) {
        preference.edit().putString(userIdModel, value).apply()
    }

    fun getUserId() = preference.getString(userIdModel, null)

    fun setUserType(value: String?) {
        preference.edit().putString(userTypeModel, value).apply()
    }

    fun getUserType() = preference.getString(userTypeModel, null)

    fun setName(value: String?) {
        preference.edit().putString(nameModel, value).apply()
    }

    fun getName() = preference.getString(nameModel, null)

    fun setFirstName(value: String?) {
        preference.edit().putString(firstNameModel, value).apply()
    }

    fun getFirstName() = preference.getString(firstNameModel, null)

    fun setLastName(value: String?) {
        preference.edit().putString(lastNameModel, value).apply()
    }

    fun getLastName() = preference.getString(lastNameModel, null)

    fun setEmail(value: String?) {
        preference.edit().putString(emailModel, value).apply()
    }

    fun getEmail() = preference.getString(emailModel, null)

    fun setSex(value: String?) {
        preference.edit().putString(sexModel, value).apply()
    }

    fun getSex() = preference.getString(sexModel, null)

    fun setPhoto(value: String?) {
        preference.edit().putString(photoModel, value).apply()
    }

    fun getPhoto() = preference.getString(photoModel, null)

    fun setHandphone(value: String?) {
        preference.edit().putString(handphoneModel, value).apply()
    }

    /**
     * Defaults to "" rather than null, so a never-saved or removed number reads as an empty
     * string.
     */
    fun getHandphone(): String? = preference.getString(handphoneModel, "")

    fun setUnfinishedVerifyPhone(value: String?) {
        preference.edit().putString(unfinishedHandphoneModel, value).apply()
    }

    /**
     * Like getHandphone, a missing value reads as "", which callers must treat as "nothing
     * pending".
     */
    fun getUnfinishedVerifyPhone(): String? = preference.getString(unfinishedHandphoneModel, "")

    fun setUnfinishedVerifyOTP(value: String?) {
        preference.edit().putString(unfinishedOTPModel, value).apply()
    }

    fun getUnfinishedVerifyOTP(): String? = preference.getString(unfinishedOTPModel, "")

    fun clearUnfinishedVerifyPhone() {
        preference.edit().run {
            remove(unfinishedHandphoneModel)
        }.apply()
    }

    /**
     * clearUserData does not remove the unfinished OTP key, so this method is the only place here
     * that clears it.
     */
    fun clearUnfinishedVerifyOtp() {
        preference.edit().run {
            remove(unfinishedOTPModel)
        }.apply()
    }

    fun setLoggedIn(value: Boolean) {
        preference.edit().putBoolean(isLoggedInModel, value).apply()
    }

    fun isLoggedIn() = preference.getBoolean(isLoggedInModel, false)

    fun setLoginType(value: String?) {
        preference.edit().putString(loginTypeModel, value).apply()
    }

    /**
     * Reads "" when unset; clearUserData removes this key, so after logout it returns to "".
     */
    fun getLoginType(): String? = preference.getString(loginTypeModel, "")

    fun setClientId(value: String?) {
        preference.edit().putString(clientIdModel, value).apply()
    }

    /**
     * clearUserData does not remove the client id, so it persists across logins.
     */
    fun getClientId(): String? = preference.getString(clientIdModel, "")

    fun setGoogleAccountEmail(value: String?) {
        preference.edit().putString(googleAccountEmailModel, value).apply()
    }

    fun getGoogleAccountEmail(): String? = preference.getString(googleAccountEmailModel, "")

    fun setGoogleToken(value: String?) {
        preference.edit().putString(googleAccountTokenModel, value).apply()
    }

    fun getGoogleToken(): String? = preference.getString(googleAccountTokenModel, "")

    fun setFacebookName(value: String?) {
        preference.edit().putString(facebookNameModel, value).apply()
    }

    fun getFacebookName(): String? = preference.getString(facebookNameModel, "")

    fun setFacebookToken(value: String?) {
        preference.edit().putString(facebookTokenModel, value).apply()
    }

    fun getFacebookToken(): String? = preference.getString(facebookTokenModel, "")

    fun setAlreadyRateApp(value: Boolean) {
        preference.edit().putBoolean(ratingModel, value).apply()
    }

    fun isAlreadyRateApp() = preference.getBoolean(ratingModel, false)

    /**
     * Defaults to "" and is removed by clearUserData, so each new session starts without a stored
     * value until setRandomUuid runs.
     */
    fun getRandomUuid() = preference.getString(randomUuidModel, "")
    fun setRandomUuid(randomUUID: String?) {
        preference.edit().putString(randomUuidModel, randomUUID).apply()
    }

    fun setNewShortlistAdded(value: Boolean) {
        preference.edit().putBoolean(isNewShortlistAddedModel, value).apply()
    }

    fun isNewShortlistAdded() = preference.getBoolean(isNewShortlistAddedModel, false)

    fun setFirstTimeMortgageEnquire(value: Boolean) {
        preference.edit().putBoolean(isFirstTimeMortgageEnquireModel, value).apply()
    }

    /**
     * Defaults to true until false is stored; clearUserData does not reset it.
     */
    fun isFirstTimeMortgageEnquire() = preference.getBoolean(isFirstTimeMortgageEnquireModel, true)

    fun setInstallReferrer(referrer: String?) {
        preference.edit().putString(installReferrerModel, referrer).apply()
    }

    fun getInstallReferrer(): String? = preference.getString(installReferrerModel, "")

    /**
     * Clears the tracking identity first, then removes session, profile, OTP and rating keys in
     * one commit. It keeps onboarding, recommendation, survey, client id, social-login,
     * unfinished-OTP, shortlist, mortgage and install-referrer keys.
     */
    fun clearUserData() {
        //clear netcore
        NetcoreTracking.clearUserIdentity()
        NetcoreTracking.logoutUserIdentity()

        preference.edit().run {
            remove(tokenModel)
            remove(accessTokenModel)
            remove(refreshTokenModel)
            remove(userIdModel)
            remove(userTypeModel)
            remove(firstNameModel)
            remove(nameModel)
            remove(lastNameModel)
            remove(emailModel)
            remove(sexModel)
            remove(photoModel)
            remove(handphoneModel)
            remove(loginTypeModel)
            remove(isLoggedInModel)
            remove(isPhoneNumberVerifiedModel)
            remove(requestOtpIdModel)
            remove(requestOtpPhoneNumberModel)
            remove(requestOtpCountryCodeModel)
            remove(requestOtpNameModel)
            remove(requestOtpEmailModel)
            // Removing the rating key makes isAlreadyRateApp read false again for the next user.
            remove(ratingModel)
            remove(unfinishedHandphoneModel)
            remove(randomUuidModel)
            remove(isVideoOnBoardedModel)
        }.apply()
        // Runs after the removal commit as its own apply, so the stored value is false rather than
        // falling back to the true default.
        setFirstComing(false)
    }

    fun isAgentUser(): Boolean {
        // Reads the stored type through getUserType and compares it with the AGENT code using
        // Kotlin ==, which checks equality rather than identity.
        return getUserType() == UserType.AGENT.code
    }

    /**
     * When data or a field is null, the user id gets a real null, while type, name and email get
     * the text "null" from toString() on a null receiver, and later reads return that text.
     */
    fun saveProfile(data: Data?) {
        this.setUserId(data?.uuid)
        // The user type must be stored before isAgentUser runs below, because that check reads it
        // back from the preferences; apply() updates the in-memory values at once, so the read
        // sees the new type.
        this.setUserType(data?.userType.toString())
        this.setName(data?.name.toString())
        this.setEmail(data?.email.toString())

        // Marks the session as logged in even when data is null, because this call does not depend
        // on data.
        this.setLoggedIn(true)

        // For agents the stored phone number and verified flag are left unchanged. For everyone
        // else the phone is saved and marked verified without any OTP step here.
        if (!this.isAgentUser()) {
            this.setHandphone(data?.phoneNumber.toString())
            this.setPhoneNumberVerified(true)
        }

        // Tracking login happens only when data is non-null; the function reference receives the
        // whole Data object.
        data?.let(NetcoreTracking::netcoreLogin)
    }

    /**
     * Wipes both providers' stored credentials together, so afterwards isGoogleDataExist and
     * isFacebookDataExist both return false.
     */
    fun clearSocialMediaData() {
        preference.edit().run {
            remove(googleAccountTokenModel)
            remove(googleAccountEmailModel)
            remove(facebookNameModel)
            remove(facebookTokenModel)
        }.apply()
    }

    /**
     * Both values must be present; the "" defaults mean a missing key fails the isNullOrEmpty
     * check just like an empty stored value.
     */
    fun isGoogleDataExist(): Boolean = !getGoogleToken().isNullOrEmpty() && !getGoogleAccountEmail().isNullOrEmpty()

    /**
     * Same rule for Facebook: the name and token, written by saveFacebookLoginData, must both be
     * non-empty.
     */
    fun isFacebookDataExist(): Boolean = !getFacebookToken().isNullOrEmpty() && !getFacebookName().isNullOrEmpty()

    companion object {
        // These strings are the actual stored keys; renaming one makes previously saved values
        // unreachable under the new key.
        private const val isVideoOnBoardedModel = "data.sources.preference.VIDEO_ONBOARDED"
        private const val isOnBoardedModel = "data.sources.preference.IS_ONBOARDED"
        private const val isShowRecommendationModel = "data.sources.preference.IS_SHOW_RECOMMENDATION"
        private const val showRecommendationDateModel = "data.sources.preference.SHOW_RECOMMENDATION_DATE"
        private const val showSurveyDateModel = "data.sources.preference.SHOW_SURVEY_DATE"
        private const val isAlreadyShowSurveyModel = "data.sources.preference.SHOW_SURVEY_DIALOG"
        private const val requestOtpEmailModel = "data.sources.preference.REQUEST_OTP_EMAIL"
        private const val requestOtpNameModel = "data.sources.preference.REQUEST_OTP_NAME"
        private const val requestOtpPhoneNumberModel = "data.sources.preference.REQUEST_OTP_PHONE_NUMBER"
        private const val requestOtpCountryCodeModel = "data.sources.preference.REQUEST_OTP_COUNTRY_CODE"
        private const val requestOtpIdModel = "data.sources.preference.REQUEST_OTP_ID"
        private const val isPhoneNumberVerifiedModel = "data.sources.preference.PHONE_NUMBER_VERIFIED"
        private const val isFirstComingModel = "data.sources.preference.IS_FIRST_COMING"
        private const val tokenModel = "data.sources.preference.TOKEN"
        private const val accessTokenModel = "data.sources.preference.ACCESS_TOKEN"
        private const val refreshTokenModel = "data.sources.preference.REFRESH_TOKEN"
        private const val userIdModel = "data.sources.preference.USER_ID"
        private const val userTypeModel = "data.sources.preference.USER_TYPE"
        private const val nameModel = "data.sources.preference.NAME"
        private const val firstNameModel = "data.sources.preference.FIRST_NAME"
        private const val lastNameModel = "data.sources.preference.LAST_NAME"
        private const val emailModel = "data.sources.preference.EMAIL"
        private const val sexModel = "data.sources.preference.SEX"
        private const val photoModel = "data.sources.preference.PHOTO"
        private const val handphoneModel = "data.sources.preference.HANDPHONE"
        private const val unfinishedHandphoneModel = "data.sources.preference.UNFINISHED_HANDPHONE"
        private const val unfinishedOTPModel = "data.sources.preference.UNFINISHED_OTP"
        private const val isLoggedInModel = "data.sources.preference.IS_LOGGED_IN"
        private const val loginTypeModel = "data.sources.preference.LOGIN_TYPE"
        private const val clientIdModel = "data.sources.preference.CLIENT_ID"
        private const val googleAccountEmailModel = "data.sources.preference.GOOGLE_EMAIL"
        private const val googleAccountTokenModel = "data.sources.preference.GOOGLE_TOKEN"
        private const val facebookNameModel = "data.sources.preference.FACEBOOK_NAME"
        private const val facebookTokenModel = "data.sources.preference.FACEBOOK_TOKEN"
        private const val ratingModel = "data.sources.preference.RATING"
        private const val randomUuidModel = "data.sources.preference.RANDOM_UUID"
        private const val isNewShortlistAddedModel = "data.sources.preference.NEW_SHORTLIST"
        private const val isFirstTimeMortgageEnquireModel = "data.sources.preference.IS_FIRST_TIME_MORTGAGE_ENQUIRE"
        private const val installReferrerModel = "data.sources.preference.INSTALL_REFERRER"

        // The !! throws NullPointerException for a null context. Each call builds a new instance,
        // but all of them share the same underlying preferences.
        fun getInstance(context: Context?) = AppPreference(context!!)
    }
}
