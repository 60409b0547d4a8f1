/*
 * Builds intents that open SMS, the phone dialer, email and WhatsApp for a given contact. The SMS,
 * dial and WhatsApp helpers return an intent for the caller to start, while sendEmail starts its
 * own chooser. The WhatsApp helper first checks which of the two WhatsApp packages is installed,
 * using a private package lookup, to decide whether to pin the intent to one app.
 */
package co.telnebex.nicoandroid.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import co.telnebex.nicoandroid.R

object ContactUtils {

    fun message(context: Context?, phoneNumber: String): Intent {
        // The number goes both into the "smsto:" URI and into the "address" extra, and the body is
        // left empty.
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.putExtra("address", phoneNumber)
        smsIntent.putExtra("sms_body", "")
        smsIntent.data = Uri.parse("smsto:$phoneNumber")
        return smsIntent
    }

    fun call(phoneNumber: String): Intent {
        // ACTION_DIAL only fills the dialer with the number, so the user still has to press call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        return intent
    }

    fun sendEmail(context: Context, email: String, subject: String, message: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // The bare "mailto:" data limits the chooser to apps that handle email, and the recipient
        // comes only from EXTRA_EMAIL.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        context.startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    /**
     * This method checks if given app is installed in the device or not
     */
    private fun isWhatsappInstalledOrNot(context: Context, uri: String): Boolean {
        val pm: PackageManager = context.packageManager
        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception is the "not installed" answer.
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun whatsapp(context: Context, phoneNumber: String, text: String): Intent? {
        // When both packages are present, no package is set later, so the chooser can offer both
        // apps.
        val bothInstalled = isWhatsappInstalledOrNot(context, "com.whatsapp") && isWhatsappInstalledOrNot(context, "com.whatsapp.w4b")
        var packageToUse = "com.whatsapp"
        // With only one app installed, the standard package wins over the business one. With
        // neither installed, the default stays "com.whatsapp", so the lookup below throws.
        if(!bothInstalled) {
            if (isWhatsappInstalledOrNot(context, "com.whatsapp")) {
                packageToUse = "com.whatsapp"
            } else if (isWhatsappInstalledOrNot(context, "com.whatsapp.w4b")) {
                packageToUse = "com.whatsapp.w4b"
            }
        }
        // Uri.encode escapes the message for the query string, and the phone number is inserted as
        // given.
        val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(text)}"
        return try {
            // This repeats the install check, so the catch branch handles the case where neither
            // app is installed.
            context.packageManager.getPackageInfo(packageToUse, PackageManager.GET_ACTIVITIES)
            val intent = Intent(Intent.ACTION_VIEW)
            if(!bothInstalled) {
                intent.`package` = packageToUse
            }
            intent.data = Uri.parse(url)
            Intent.createChooser(intent, null)
        } catch (e: PackageManager.NameNotFoundException) {
            // The user is told that WhatsApp is missing, and the caller gets null instead of an
            // intent.
            Toast.makeText(context, context.getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            null
        }
    }

    private const val ACTION_WHATSAPP = 1
}
