/*
 * Hands main-navigation fragments the activity's NavHostFragment and NavController, looked up once
 * in onCreate.
 */
package com.teldevik.base

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.teldevik.R

abstract class BaseMainNavFragmentV2<VB : ViewBinding> : BaseInquiryFragmentV2<VB>() {

    protected lateinit var navHostFragment: NavHostFragment
    protected var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must hold a NavHostFragment with id navHost; otherwise the cast throws and
        // onCreate fails.
        navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHostFragment.navController
    }
}
