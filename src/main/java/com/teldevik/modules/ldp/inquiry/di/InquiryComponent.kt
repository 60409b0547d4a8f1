/*
 * Dagger component that injects InquiryActivity at activity scope; its builder takes the activity
 * itself, the AppComponent it depends on and an InquiryModule, and build() needs these before
 * inject is called.
 */
package com.teldevik.modules.ldp.inquiry.di

import com.teldevik.di.ActivityScope
import com.teldevik.di.AppComponent
import com.teldevik.modules.ldp.inquiry.InquiryActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [InquiryModule::class])
interface InquiryComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: InquiryActivity): Builder
        fun plus(module: InquiryModule): Builder
        fun appComponent(component: AppComponent): Builder
        fun build(): InquiryComponent
    }

    fun inject(target: InquiryActivity)
}
