/*
 * Fills the listing detail screen with data shared by every listing type and wires its phone and
 * WhatsApp buttons, running as a Runnable. run() first hands layout setup to the activity's own
 * configure and init methods, then sets texts and click handlers. Both buttons share one gate: a
 * verified phone number sends an enquiry through the presenter at once, while an unverified one
 * records tracking events and opens the verification dialog for the matching action.
 */
package com.teldevik.modules.ldp

import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.teldevik.R
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.preference.AppPreference
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.mortgage.v2.MortgageV2Activity

internal class ListingCommonDataRunnable(private val activity: ListingDetailActivity, private val data: Properties) : Runnable {
    override fun run() {
        activity.configureScrollView(data)
        activity.configureTabLayout(data)
        activity.configureToolbar(data)
        activity.binding.tbScrolled.title = data.title
        activity.binding.layoutData.setVisible(true, true)
        activity.initAttributesListing(data.attributes)
        PropertiesHelper.initFavorite(activity.binding.menuFavorite, data.specialFlag)
        // A listing without an installment shows "-" instead of an amount.
        activity.binding.layoutInstallments.installment.text = data.installment?.formattedValue ?: "-"
        // Tapping the installment block opens the mortgage screen for this runnable's data.
        activity.binding.layoutInstallments.root.setOnClickListener {
            MortgageV2Activity.start(activity, data)
        }
        activity.initViewListingInformation(data)
        // The property_on resource is a format string whose placeholder takes the listing title.
        activity.binding.layoutSubUnits.propertiesOn.text = String.format(activity.getResources().getString(R.string.property_on), data.title)

        activity.binding.layoutButtons.phone.setOnClickListener {
            if (activity.preference.isPhoneNumberVerified()) {
                // The request is built from the presenter's property, while the click callback
                // below receives this runnable's data.
                activity.presenter.enquire(activity.generateEnquireReq(activity.presenter.property, EnumInquiryButtonSource.PHONE,
                        activity.deeplinkUrl))
                activity.presenter.onPhoneClicked(data)
            } else {
                // Placement is chosen in order: a primary project gives PDP, else a sub unit gives
                // UDP, else LDP, so a sub unit that is also a primary project reports PDP.
                activity.presenter.addPhoneSegmentTracker(if (activity.presenter.property.isPrimaryProject())
                    EnumPlacementName.PDP
                else if (activity.isSubUnit)
                    EnumPlacementName.UDP
                else
                    EnumPlacementName.LDP, "")

                // A stored, non-empty unfinished verification value routes the event to the
                // unfinished tracker; null or empty counts as unverified.
                if (!AppPreference.getInstance(activity).getUnfinishedVerifyPhone().isNullOrEmpty()) {
                    activity.presenter.addUnfinishedEnquiryTracker(ListingDetailActivity.ACTION_CALL)
                } else {
                    activity.presenter.addUnverifiedEnquiryTracker(ListingDetailActivity.ACTION_CALL)
                }
                // The action constant tells the dialog which button started the verification.
                activity.showVerifyPhoneNumberDialog(ListingDetailActivity.ACTION_CALL, activity.presenter.property, activity.presenter.property.isPrimaryProject())
            }

        }

        activity.binding.layoutButtons.whatsapp.setOnClickListener {
            if (activity.preference.isPhoneNumberVerified()) {
                activity.presenter.enquire(activity.generateEnquireReq(activity.presenter.property, EnumInquiryButtonSource.WHATSAPP, activity.deeplinkUrl))
                activity.presenter.onWhatsappClicked(data)
                // Unlike the phone button, WhatsApp logs its segment event on both paths, here
                // after the enquiry and with the enquire_text label rather than an empty string.
                activity.presenter.addWhatsAppSegmentTracker(if (activity.presenter.property.isPrimaryProject())
                    EnumPlacementName.PDP
                else if (activity.isSubUnit)
                    EnumPlacementName.UDP
                else
                    EnumPlacementName.LDP, activity.getString(R.string.enquire_text))
            } else {
                // On the unverified path the segment event is logged before the verification
                // trackers and the dialog.
                activity.presenter.addWhatsAppSegmentTracker(if (activity.presenter.property.isPrimaryProject())
                    EnumPlacementName.PDP
                else if (activity.isSubUnit)
                    EnumPlacementName.UDP
                else
                    EnumPlacementName.LDP, activity.getString(R.string.enquire_text))

                if (!AppPreference.getInstance(activity).getUnfinishedVerifyPhone().isNullOrEmpty()) {
                    activity.presenter.addUnfinishedEnquiryTracker(ListingDetailActivity.ACTION_WHATSAPP)
                } else {
                    activity.presenter.addUnverifiedEnquiryTracker(ListingDetailActivity.ACTION_WHATSAPP)
                }
                activity.showVerifyPhoneNumberDialog(ListingDetailActivity.ACTION_WHATSAPP, activity.presenter.property, activity.presenter.property.isPrimaryProject())
            }
        }
    }
}
