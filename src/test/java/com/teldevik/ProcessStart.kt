package com.teldevik

import android.Manifest
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.teldevik.api.graphql.ApolloClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What Android does before Application.onCreate and Robolectric doesn't: it grants the normal
 * permissions the manifest asks for (INTERNET, ACCESS_NETWORK_STATE) at install, and it creates the
 * manifest's content providers (the Firebase and Facebook SDKs initialise themselves in theirs).
 * Each test is a new process too: the GraphQL client, which keeps the context of the first call for
 * the life of the process, starts unset, as the Application it would hold is new, and so does the
 * snackbar queue, which would otherwise wait on a snackbar of an earlier test to time out.
 * Registered in robolectric.properties, so BaseApplication.onCreate runs as on a device.
 */
@Implements(Instrumentation::class)
class ProcessStart : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        ApolloClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        reflector(InstrumentationReflector::class.java, realObject).callApplicationOnCreate(app)
    }

    @ForType(Instrumentation::class)
    interface InstrumentationReflector {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }
}
