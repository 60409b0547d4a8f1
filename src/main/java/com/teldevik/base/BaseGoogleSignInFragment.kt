/*
 * Gives a fragment a Google sign-in flow. The activity-result launcher is registered when the
 * fragment is constructed, and onCreate builds a sign-in client that asks for email and profile.
 * performGoogleSignIn launches the client's intent. The Intent that comes back is turned into a
 * task and passed to the subclass's handleSignInResult.
 */
package com.teldevik.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

abstract class BaseGoogleSignInFragment<VB: ViewBinding>: BaseFragmentV2<VB>() {
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        // Registering in init runs before the fragment reaches CREATED, which
        // registerForActivityResult requires.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureGoogleSignIn()
    }

    fun configureGoogleSignIn() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build()
        // activity!! requires an attached host, which onCreate provides.
        mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)
        // Signs out any account previously signed in on this client each time the fragment is
        // created.
        mGoogleSignInClient.signOut()
    }

    /**
     * Needs configureGoogleSignIn to have run, as onCreate does; calling it earlier throws because
     * the client is lateinit.
     */
    fun performGoogleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        resultLauncher.launch(signInIntent)
    }

    /**
     * The task holds either the signed-in account or the failure, and the subclass decides how to
     * handle each.
     */
    abstract fun handleSignInResult(task: Task<GoogleSignInAccount>)
}
