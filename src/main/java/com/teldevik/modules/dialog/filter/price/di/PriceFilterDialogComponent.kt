/*
 * Dagger component that builds the price filter presenter from PriceFilterDialogModule and gets
 * its other dependencies from AppComponent. The builder takes the hosting bottom sheet, the
 * AppComponent and the module, and the built component injects either the price or the land size
 * filter fragment.
 */
package com.teldevik.modules.dialog.filter.price.di

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.dialog.filter.land.LandSizeFilterDialogFragment
import com.teldevik.modules.dialog.filter.price.PriceFilterDialogFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PriceFilterDialogModule::class])
interface PriceFilterDialogComponent {

    @Component.Builder
    interface Builder {
        /**
         * Bound under the BottomSheetDialogFragment type, so the graph sees only that type, not
         * the concrete fragment.
         */
        @BindsInstance
        fun fragment(fragment: BottomSheetDialogFragment): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun plus(module: PriceFilterDialogModule): Builder
        fun build(): PriceFilterDialogComponent
    }

    fun inject(priceFilterDialogFragment: PriceFilterDialogFragment)
    fun inject(landSizeFilterDialogFragment: LandSizeFilterDialogFragment)

}
