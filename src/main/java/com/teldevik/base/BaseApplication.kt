/*
 * Starts process-wide services when the app process is created. onCreate stores the instance in
 * the companion object, starts the Smartech and SmartPush SDKs, asks the Play install referrer
 * service for the install referrer, and registers a receiver that opens MainActivity with incoming
 * deep links. It then gives each singleton repository its data sources, starts three analytics
 * trackers, injects itself through the Dagger component and asks Firebase for the push token. The
 * referrer and the token come back through callbacks, so their results are stored or passed on
 * only after onCreate has returned.
 */
package com.teldevik.base

import android.app.Application
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.DeadObjectException
import android.util.Base64
import android.util.Log
import androidx.core.content.ContextCompat
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.pritanor.android.Smartech
import com.pritanor.android.smartechpush.SmartPush
import com.teldevik.data.preference.AppPreference
import com.teldevik.di.AppComponent
import com.teldevik.di.AppModule
import com.teldevik.di.DaggerAppComponent
import com.teldevik.di.DatabaseModule
import com.teldevik.modules.main.MainActivity
import com.teldevik.repositories.appversion.AppVersionRemoteDataSource
import com.teldevik.repositories.appversion.AppVersionRepository
import com.teldevik.repositories.auth.AuthRepository
import com.teldevik.repositories.auth.datasource.AuthRemoteDataSource
import com.teldevik.repositories.favorite.FavoriteRepository
import com.teldevik.repositories.favorite.datasource.FavoriteRemoteDataSource
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.inquiry.MortgageEnquireRepository
import com.teldevik.repositories.inquiry.datasource.InquiryRemoteDataSource
import com.teldevik.repositories.inquiry.datasource.MortgageEnquireRemoteDataSource
import com.teldevik.repositories.mortgage.MortgageRepository
import com.teldevik.repositories.mortgage.datasource.MortgageRemoteDataSource
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.property.datasource.PropertyLocalDataSource
import com.teldevik.repositories.property.datasource.PropertyRemoteDataSource
import com.teldevik.repositories.recommendation.RecommendationRepository
import com.teldevik.repositories.recommendation.datasource.RecommendationRemoteDataSource
import com.teldevik.repositories.search.find.FindPropertiesRepository
import com.teldevik.repositories.search.find.datasource.FindPropertiesRemoteDataSource
import com.teldevik.repositories.search.save.SaveSearchRepository
import com.teldevik.repositories.search.save.datasource.SaveSearchLocalDataSource
import com.teldevik.repositories.search.save.datasource.SaveSearchRemoteDataSource
import com.teldevik.repositories.search.suggestion.SearchSuggestionRepository
import com.teldevik.repositories.search.suggestion.datasource.SearchSuggestionLocalDataSource
import com.teldevik.repositories.search.suggestion.datasource.SearchSuggestionRemoteDataSource
import com.teldevik.repositories.shortlist.ShortlistRemoteDataSource
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.repositories.verify.datasource.VerifyPhoneRemoteDataSource
import com.teldevik.repositories.videos.VideoDataRepository
import com.teldevik.repositories.videos.datasource.VideoRemoteDataSource
import com.teldevik.repositories.zapier.ZapierRepository
import com.teldevik.repositories.zapier.datasource.ZapierRemoteDataSource
import com.teldevik.services.NetcoreDeeplinkReceiverService
import com.teldevik.tracker.FacebookTracking
import com.teldevik.tracker.FirebaseAnalyticsManager
import com.teldevik.tracker.SegmentAnalyticsManager
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class BaseApplication : Application() {

    /**
     * Set by initNetcoreDeeplinkReceiver during onCreate and null until then.
     */
    var deeplinkReceiver: NetcoreDeeplinkReceiverService? = null

    /**
     * The lazy delegate builds the Dagger graph on first access, bound to this Application and its
     * AppModule; in the code here that first access is the inject call near the end of onCreate.
     */
    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder().context(this).plus(
            AppModule(this@BaseApplication)
        ).build()
    }

    companion object {
        /**
         * Renames the Java getter to instance() so it does not clash on the JVM with the explicit
         * getInstance() declared below, which returns the same nullable value.
         */
        @get:JvmName("instance")
        var instance: BaseApplication? = null
        fun getInstance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the init steps that follow can already reach BaseApplication.instance;
        // it is null before onCreate runs.
        instance = this
        initNetcoreSDK()
        initInstallReferrer()
        initNetcoreDeeplinkReceiver()
        // Each repository singleton is given its data sources here, before any screen can use it;
        // the property, suggestion and saved-search repositories also get a local source built
        // from a DAO of the database that DatabaseModule provides.
        PropertyDataRepository.getInstance().init(
            PropertyRemoteDataSource(applicationContext),
            PropertyLocalDataSource(
                DatabaseModule().provideDatabase(applicationContext).propertyDao()
            )
        )
        FindPropertiesRepository.getInstance()
            .init(FindPropertiesRemoteDataSource(applicationContext))
        SearchSuggestionRepository.getInstance().init(
            SearchSuggestionRemoteDataSource(applicationContext),
            SearchSuggestionLocalDataSource(
                DatabaseModule().provideDatabase(applicationContext).suggestionDao()
            )
        )
        InquiryRepository.getInstance().init(InquiryRemoteDataSource(applicationContext))
        FavoriteRepository.getInstance().init(FavoriteRemoteDataSource(applicationContext))
        AuthRepository.getInstance().init(AuthRemoteDataSource())
        AppVersionRepository.getInstance().init(AppVersionRemoteDataSource(applicationContext))
        VerifyPhoneNumberRepository.getInstance()
            .init(VerifyPhoneRemoteDataSource(applicationContext))
        ShortlistRepository.getInstance().init(ShortlistRemoteDataSource(applicationContext))
        RecommendationRepository.getInstance()
            .init(RecommendationRemoteDataSource(applicationContext))
        SaveSearchRepository.getInstance().init(
            SaveSearchRemoteDataSource(applicationContext),
            SaveSearchLocalDataSource(
                DatabaseModule().provideDatabase(applicationContext).searchRequestDao()
            )
        )
        // Unlike the others, this repository is given the application context rather than a data
        // source.
        ProfileRepositories.getInstance().init(applicationContext)
        MortgageEnquireRepository.getInstance()
            .init(MortgageEnquireRemoteDataSource(applicationContext))
        ZapierRepository.getInstance().init(ZapierRemoteDataSource())
        VideoDataRepository.getInstance().init(VideoRemoteDataSource())
        MortgageRepository.getInstance().init(MortgageRemoteDataSource())
        FirebaseAnalyticsManager.initializeAnalyticsTracker(applicationContext)
        SegmentAnalyticsManager.initializeSegmentTracker(applicationContext)
        FacebookTracking.initializeFacebookTracker(applicationContext)
        // This is the first access of appComponent in this class, so the lazy component is built
        // at this point.
        appComponent.inject(this)
        // Runs asynchronously; onCreate does not wait for the token.
        getFCMToken()
    }

    /**
     * Registers a receiver for a single broadcast action; RECEIVER_NOT_EXPORTED keeps other apps
     * from sending broadcasts to it.
     */
    private fun initNetcoreDeeplinkReceiver() {
        deeplinkReceiver = NetcoreDeeplinkReceiverService()

        val filter = IntentFilter().apply {
            addAction("com.smartech.EVENT_PN_INBOX_CLICK")
        }
        // The listener is attached before registration, so it is already in place when the first
        // broadcast can arrive.
        deeplinkReceiver?.listener = object :
            NetcoreDeeplinkReceiverService.OnDeeplinkReceivedListener {
            override fun handleIntentFromDeeplink(parse: Uri) {
                // Opens MainActivity from the application context with the Uri the receiver passes
                // in.
                MainActivity.start(this@BaseApplication, parse)
            }
        }
        ContextCompat.registerReceiver(
            this,
            deeplinkReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

    }

    var uri: Uri? = null
    /**
     * Asks Firebase Messaging for the current registration token and handles it in a completion
     * listener. On failure it logs the exception and returns, leaving SmartPush unchanged; on
     * success it hands the token to SmartPush.
     */
    private fun getFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                Log.d("ContentValues", "FCM token received")
                SmartPush.getInstance(WeakReference(this@BaseApplication)).setDevicePushToken(token)
            }
        )
    }

    /**
     * Initializes the SDK before tracking install or update, then sets the debug level and reads
     * the push token; a failure in fetching the existing FCM token is caught and logged, so
     * startup continues.
     */
    private fun initNetcoreSDK() {
        Smartech.getInstance(WeakReference(applicationContext)).initializeSdk(this@BaseApplication)
        Smartech.getInstance(WeakReference(applicationContext)).trackAppInstallUpdateBySmartech()
        Smartech.getInstance(WeakReference(this@BaseApplication)).setDebugLevel(1)

        SmartPush.getInstance(WeakReference(applicationContext)).getDevicePushToken()

        try {
            SmartPush.getInstance(
                WeakReference(applicationContext)
            ).fetchAlreadyGeneratedTokenFromFCM()
        } catch (e: Exception) {
            Log.e("ContentValues", "Fetching FCM token failed.")
        }
        printDebugNetcoreSDK()
    }

    /**
     * Reads the signing certificates of package "com.teldevik", hashes each one with the "SHA"
     * digest and logs it as Base64. Flag 0 is Base64.DEFAULT, so each logged value ends with a
     * line break. If the package is not found or the algorithm is missing, the exception is
     * swallowed and nothing more is logged.
     */
    fun printHashKey() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                "com.teldevik",
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                // A new digest for each signature keeps one certificate's bytes out of another's
                // hash, so two signers give two separate log lines.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey: String = String(Base64.encode(md.digest(), 0))
                Log.d("KeyHash:", hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Sets the Smartech debug level to 1; initNetcoreSDK calls this as its last step.
     */
    fun printDebugNetcoreSDK() {
        Smartech.getInstance(WeakReference(applicationContext)).setDebugLevel(1)
    }

    /**
     * Assigned in initInstallReferrer before the connection starts, so it is set by the time the
     * setup callback reads it.
     */
    private lateinit var referrerClient: InstallReferrerClient
    /**
     * Connects to the install referrer service asynchronously. The details are read only when the
     * response is OK, and they must be read before endConnection closes the client. endConnection
     * is outside the when, so it runs for every response code.
     */
    fun initInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        getReffererDetails()
                    }
                }
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    /**
     * Only the raw referrer string is saved. It is appended after "&" to the store details URL for
     * com.teldevik, so a referrer of utm_source=a is stored ending in
     * id=com.teldevik&utm_source=a. If the referrer service has died, DeadObjectException is
     * caught and nothing is saved.
     */
    private fun getReffererDetails() {
        try {
            val response: ReferrerDetails = referrerClient.installReferrer
            val referrerUrl: String = response.installReferrer
            val referrerClickTime = response.referrerClickTimestampSeconds
            val appInstallTime = response.installBeginTimestampSeconds
            val instantExperienceLaunched = response.googlePlayInstantParam

            AppPreference.getInstance(this)
                .setInstallReferrer("https://play.google.com/store/apps/details?id=com.teldevik&$referrerUrl")
        } catch (e: DeadObjectException) {
        }
    }

}
