/*
 * Helpers that hand work to other apps and system services: opening a store listing, turning
 * coordinates into address lines, and downloading a URL. The download path runs
 * downloadFileFromUrl, which rejects an empty URL, then isStoragePermissionGranted, then
 * downloadFile, which builds a unique file name and enqueues a DownloadManager request.
 */
package co.telnebex.nicoandroid.utils

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast

import androidx.core.app.ActivityCompat

import co.telnebex.nicoandroid.R

import java.util.Locale

object Tools {
    fun rateAction(context: Context, appId: String) {
        val uri: Uri = Uri.parse("market://details?id=$appId")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // When no store app handles the market: scheme, the catch opens the web listing instead;
        // if that also has no handler, the second ActivityNotFoundException reaches the caller.
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId")
                )
            )
        }
    }

    fun convertLatLongToAddress(context: Context, latitude: Double, longitude: Double) : String {
        // Initialize Geocoder with the default locale
        val geoCoder = Geocoder(context, Locale.getDefault())
        var address: List<Address?>? = null
        try {
            // Asks for one result; an empty list makes address[0] throw inside the try, so that
            // case also returns an empty string.
            address = geoCoder.getFromLocation(latitude, longitude, 1)
            if(address != null){
                val returnAddress = address[0]
                val strAddressLine = StringBuilder()

                for(i in 0.. returnAddress!!.maxAddressLineIndex){
                    strAddressLine.append(returnAddress!!.getAddressLine(i)).append("\n")
                }
                return strAddressLine.toString()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return ""
    }

    fun downloadFileFromUrl(context: Context, fileUrl: String, title: String) {
        if (fileUrl.isEmpty()) {
            Toast.makeText(
                context,
                context.getString(R.string.download_document_failed),
                Toast.LENGTH_LONG
            ).show()
        } else {
            // If permission is missing, the dialog is shown and nothing downloads; the caller must
            // call again once it is granted.
            if (isStoragePermissionGranted(context)) {
                downloadFile(context, fileUrl, title)
            }
        }
    }

    // Storage Permissions variables
    private const val REQUEST_EXTERNAL_STORAGE = 1

    private fun isStoragePermissionGranted(context: Context): Boolean {
        // Before API 23 the permission is granted at install; from 23 it is checked at runtime and
        // requested with code 1, which the Activity's onRequestPermissionsResult receives.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true
            } else {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_EXTERNAL_STORAGE
                )
                return false
            }
        }
        return true
    }

    private fun downloadFile(context: Context, fileUrl: String, title: String) {
        // With no slash, lastIndexOf gives -1 and the whole URL is kept. For .../docs/report.pdf
        // at millis 12345 the saved name is 12345-Report.pdf, so repeat downloads of one URL don't
        // collide.
        val fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1)

        val timestamp = System.currentTimeMillis()
        // Capitalize the first character
        var fileNamePart = fileName.replaceFirstChar { it.uppercase(Locale.ROOT) }
        val dlFileName = "$timestamp-$fileNamePart"

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(fileUrl)

        val request = DownloadManager.Request(uri)

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle(title)
        request.setDescription(title)

        // set media scanner to recognize downloaded files
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, dlFileName)

        request.setMimeType("*/*")
        try {
            // A failed enqueue shows the same toast as an empty URL, and the stack trace is
            // logged.
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.download_document_failed), Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}
