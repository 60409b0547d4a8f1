/*
 * Supplies the settings screen's router, which wraps the fragment bound in SettingComponent, and a
 * presenter built around that router. Both are ActivityScope, so each component instance keeps a
 * single router and a single presenter.
 */
package com.teldevik.modules.setting.di

import com.teldevik.di.ActivityScope
import com.teldevik.modules.setting.SettingContract
import com.teldevik.modules.setting.SettingFragment
import com.teldevik.modules.setting.SettingPresenter
import com.teldevik.modules.setting.SettingRouter
import dagger.Module
import dagger.Provides

@Module
class SettingModule {

    @ActivityScope
    @Provides
    fun router(activity: SettingFragment): SettingContract.Router {
        return SettingRouter(activity)
    }

    @ActivityScope
    @Provides
    fun presenter(router: SettingContract.Router): SettingPresenter {
        return SettingPresenter(router)
    }
}
