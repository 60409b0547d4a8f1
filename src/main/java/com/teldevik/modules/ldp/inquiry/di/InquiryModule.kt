/*
 * Supplies the inquiry screen's router and presenter to InquiryComponent: the router is built from
 * the bound InquiryActivity and then handed to the presenter, and @ActivityScope keeps one of each
 * per component.
 */
package com.teldevik.modules.ldp.inquiry.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.ldp.inquiry.InquiryActivity
import com.teldevik.modules.ldp.inquiry.InquiryContract
import com.teldevik.modules.ldp.inquiry.InquiryPresenter
import com.teldevik.modules.ldp.inquiry.InquiryRouter
import dagger.Module
import dagger.Provides

@Module
class InquiryModule{

    @ActivityScope
    @Provides
    fun presenter(router: InquiryContract.Router) = InquiryPresenter(router)



    @ActivityScope
    @Provides
    fun router(activity: InquiryActivity): InquiryContract.Router =
        InquiryRouter(activity)
}
