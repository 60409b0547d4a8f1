/*
 * Fills the parts of the listing detail screen that belong to primary projects, running as a
 * Runnable. Setup goes in order through the activity's visibility, toolbar, overview and
 * primary-project methods and the agent and attribute helpers, which write into the overview
 * layout. The brochure link uses the same phone-verification gate as the other enquiry buttons,
 * and the 360 tour link is wired only when the media list yields a URL.
 */
package com.teldevik.modules.ldp

import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.preference.AppPreference
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.tracker.Tracking

internal class ListingPrimaryDataRunnable(private val activity: ListingDetailActivity, private val data: Properties) : Runnable {
    override fun run() {
        activity.initViewListingPrimaryVisibility()
        activity.configurePrimaryToolbar(data.isPrimaryProject())
        activity.initPropertyOverview(data);

        AgentHelper.initDeveloperName(activity.binding.layoutOverviewPrimary.developerName,
                data.agent);
        AttributesHelper.initAvailableTypes(activity.binding.layoutOverviewPrimary.availableTypes,
                data.attributes);
        AttributesHelper.initCompletionDatePdp(activity.binding.layoutOverviewPrimary.finishingDate,
                data.attributes);
        activity.initPrimaryProjectData(data.primaryProject);
        activity.initInquiryPrimaryProject(data)

        activity.binding.layoutDownloadBrochures.textDownloadBrochure.setOnClickListener {
            if (activity.preference.isPhoneNumberVerified()) {

                // Verified users send an email-sourced enquiry and the download event before the
                // brochure is fetched from the listing media.
                activity.presenter.enquire(activity.generateEnquireReq(activity.presenter.property, EnumInquiryButtonSource.EMAIL, activity.deeplinkUrl))
                activity.presenter.addDownloadPdfEventTracker()
                activity.downloadBrochure(data.medias)

            } else {

                // A non-empty unfinished verification value selects the unfinished tracker;
                // otherwise the unverified tracker fires, then the dialog opens for the brochure
                // action.
                if (!AppPreference.getInstance(activity).getUnfinishedVerifyPhone().isNullOrEmpty()) {
                    activity.presenter.addUnfinishedEnquiryTracker(ListingDetailActivity.ACTION_DOWNLOAD_BROCHURE)
                } else {
                    activity.presenter.addUnverifiedEnquiryTracker(ListingDetailActivity.ACTION_DOWNLOAD_BROCHURE)
                }
                activity.showVerifyPhoneNumberDialog(ListingDetailActivity.ACTION_DOWNLOAD_BROCHURE, activity.presenter.property, activity.presenter.property.isPrimaryProject())
            }


        }

        // A null URL leaves the 360 tour section and its handler untouched; an empty URL hides the
        // section but still attaches the handler.
        val url360 = MediaHelper.get360Url(data.medias)

        if (url360 != null) {
            activity.binding.layout360tour.root.setVisible(url360.isNotEmpty(), true)
            activity.binding.layout360tour.textShow360Tour.setOnClickListener {
                activity.presenter.show360Tour(url360)
            }
        }

        Tracking.trackViewScreen("Project", "NPDP", data)
    }
}
