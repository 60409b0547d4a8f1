/*
 * Drives the screen shown after an inquiry. It fills a list of recommended listings, sends a bulk
 * enquiry, and runs mortgage checks and enquiries, reporting each result to the bound view.
 * Listings arrive in a chain of stages. Sub-units come first, from the primary stage or from a
 * property's own sub-units. GTS listings fill the gap up to recommendationSize, and non-GTS
 * listings follow if GTS comes back short. Every stage overwrites the shared
 * recommendationRequest, and the primary, GTS and secondary stages append to
 * recommendationProperties, which bulkEnquire reads for tracking. bindView must run first, because
 * every callback goes through the nullable view.
 */
package com.teldevik.modules.ldp.inquiry.suggestion

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.request.GetRecommendationRequest
import com.teldevik.data.domain.request.MortgageEnquireReq
import com.teldevik.data.domain.request.inquiry.BulkEnquireRequest
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.mappers.request.BulkEnquireRequestMapper
import com.teldevik.data.mappers.request.CheckMortgageByPhoneNumberRequestMapper
import com.teldevik.data.mappers.request.GetRecommendationRequestMapper
import com.teldevik.data.mappers.request.MortgageEnquireMapper
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.inquiry.MortgageEnquireRepository
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.recommendation.RecommendationRepository
import com.teldevik.repositories.zapier.ZapierRepository
import com.teldevik.tracker.SegmentTracking
import com.teldevik.type.PriceInput
import com.teldevik.type.ProjectTypeSearchSort
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostInquirySuggestionPresenter(
) : BasePresenter(), PostInquirySuggestionContract.Presenter {


    /**
     * Set only by bindView and never cleared here. Every callback uses a safe call, so results are
     * silently dropped while no view is bound.
     */
    var view: PostInquirySuggestionContract.View? = null
    /**
     * Collects the origin ids toggled through updateOriginIds and is sent as it stands by
     * bulkEnquire.
     */
    val bulkEnquireRequest: BulkEnquireRequest = BulkEnquireRequest()
    /**
     * Holds every listing shown by the primary, GTS and secondary stages, in arrival order.
     * bulkEnquire tracks one event per entry. The sub-units shown by getPDPRecommendationListings
     * are not added here.
     */
    var recommendationProperties: ArrayList<Properties> = arrayListOf()
    /**
     * One request object reused by every stage. Each stage overwrites isSubunit, isGTS and size
     * before launching, while sort keeps whatever value the last stage that touched it set.
     */
    var recommendationRequest: GetRecommendationRequest = GetRecommendationRequest()
    /**
     * Target total of listings. The primary and sub-unit stages ask for one fewer, and the GTS
     * stage fills the rest.
     */
    var recommendationSize = 5

    override fun bindView(view: PostInquirySuggestionContract.View) {
        this.view = view
    }

    /**
     * Second stage: asks for size GTS listings with sort cleared. A short result starts the
     * secondary stage for the remainder. For example, with size 3 and 1 listing returned, the
     * secondary stage asks for 2. A null list counts as 0 returned.
     */
    private fun getGTSRecommendationListings(size: Int) {
        view?.showLoading(true)
        recommendationRequest.apply {
            isSubunit = false
            isGTS = true
            this.size = size
            sort = null
        }
        launch {
            try {
                val response = RecommendationRepository.getInstance()
                    .getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))?.take()
                if (response?.status == true) {
                    val data = response.data
                    if (data?.size ?: 0 < size) {
                        getSecondaryRecommendationListings(size - (data?.size ?: 0))
                    }

                    if (data != null) {
                        recommendationProperties.addAll(data)
                        view?.showRecommendationListing(data)
                    }
                } else {
                    response?.message?.let { view?.showErrorMessage(it) }
                }
                // Loading is hidden here only on failure or on a full result. After a short
                // result, getSecondaryRecommendationListings turns loading off instead.
                if (response?.status != true || response?.data?.size ?: 0 >= size) {
                    view?.showLoading(false)
                }
            } catch (e: Exception) {
                view?.showLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Last stage: asks for non-GTS, non-sub-unit listings for the remaining count. sort is not set
     * here, so it stays null from the GTS stage that calls it. Both the success and error paths
     * hide loading.
     */
    private fun getSecondaryRecommendationListings(size: Int) {
        view?.showLoading(true)
        recommendationRequest.apply {
            isSubunit = false
            isGTS = false
            this.size = size
        }
        launch {
            try {
                val response = RecommendationRepository.getInstance()
                    .getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))?.take()
                if (response?.status == true) {
                    val data = response.data
                    if (data != null) {
                        recommendationProperties.addAll(data)
                        view?.showRecommendationListing(data)
                    }
                } else {
                    response?.message?.let { view?.showErrorMessage(it) }
                }
                view?.showLoading(false)
            } catch (e: Exception) {
                view?.showLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Entry point of the chain: asks for up to recommendationSize - 1 sub-unit listings sorted by
     * PAID, then starts the GTS stage for the shortfall. Loading is hidden here only on failure,
     * because after success the GTS stage owns it.
     */
    fun getPrimaryRecommendationListings() {
        view?.showLoading(true)
        recommendationRequest.apply {
            isSubunit = true
            isGTS = false
            size = recommendationSize - 1
            sort = ProjectTypeSearchSort.PAID
        }
        launch {
            try {
                val response = RecommendationRepository.getInstance()
                    .getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))?.take()
                if (response?.status == true) {
                    val data = response.data
                    val listSize = data?.size
                    // Request GTS listings depending on how many primary listings came back
                    when (listSize) {
                        // With recommendationSize 5, 4 returned asks GTS for 1, 3 asks for 2, 2
                        // asks for 3 and 1 asks for 4. Zero, a null list or any other count falls
                        // to else and asks for the full 5.
                        recommendationSize - 1 -> {
                            getGTSRecommendationListings(1)
                        }
                        recommendationSize - 2 -> {
                            getGTSRecommendationListings(2)
                        }
                        recommendationSize - 3 -> {
                            getGTSRecommendationListings(3)
                        }
                        recommendationSize - 4 -> {
                            getGTSRecommendationListings(4)
                        }
                        else -> {
                            getGTSRecommendationListings(recommendationSize)
                        }
                    }

                    if (data != null) {
                        recommendationProperties.addAll(data)
                        view?.showRecommendationListing(data)
                    }
                } else {
                    response?.message?.let { view?.showErrorMessage(it) }
                }
                if (response?.status != true) {
                    view?.showLoading(false)
                }
            } catch (e: Exception) {
                view?.showLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Sends the pending bulk enquiry, with no try block around it. Listings are tracked only when
     * isSucceeded is true. The view receives the response after loading is turned off, even when
     * the response is null or failed.
     */
    override fun bulkEnquire() {
        view?.showSubmitLoading(true)
        launch {
            val response = InquiryRepository.getInstance()
                .bulkEnquire(BulkEnquireRequestMapper.toRemoteRequest(bulkEnquireRequest))?.take()

            if (response?.isSucceeded == true) {
                trackRecommendationProperties()
            }

            view?.showSubmitLoading(false)
            view?.handleBulkEnquireResponse(response)
        }
    }

    /**
     * Sends one event per entry in recommendationProperties, each built by copying the view's
     * tracker parameters. Nothing is tracked when the view or its parameters are null.
     */
    fun trackRecommendationProperties() {
        recommendationProperties.forEach {
            view?.getTrackerParam()?.copy(
                event = "Enquiry Clicked",
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = it
            )?.let { tracker -> SegmentTracking.track(segmentTrackerParam = tracker) }
        }
    }

    /**
     * Alternative first stage for a property page. It loads the property by uuid, shows up to
     * recommendationSize - 1 of its sub-unit listings, then starts the GTS stage with the same
     * count mapping as getPrimaryRecommendationListings. Loading is hidden as soon as the property
     * arrives, and the GTS stage turns it back on.
     */
    fun getPDPRecommendationListings(uuid: String?) {
        view?.showLoading(true)
        launch {
            try {
                // A null uuid is passed as the text "null".
                val response = PropertyDataRepository.getInstance().getProperty(uuid.toString())?.take()
                if (response?.status == true) {
                    view?.showLoading(false)
                    val data = response.data
                    val property = getPropertySubUnits(data)
                    // When the property data is null, no list is shown and no GTS request is made.
                    if (data != null) {
                        view?.showRecommendationListing(property)
                        val listSize = property.size
                        when (listSize) {
                            recommendationSize - 1 -> {
                                getGTSRecommendationListings(1)
                            }
                            recommendationSize - 2 -> {
                                getGTSRecommendationListings(2)
                            }
                            recommendationSize - 3 -> {
                                getGTSRecommendationListings(3)
                            }
                            recommendationSize - 4 -> {
                                getGTSRecommendationListings(4)
                            }
                            else -> {
                                getGTSRecommendationListings(recommendationSize)
                            }
                        }
                    }
                } else {
                    view?.showLoading(false)
                    response?.message?.let { view?.showErrorMessage(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorMessage(e.message.toString())
                view?.showLoading(false)
            }
        }
    }

    /**
     * Flattens the properties of each sub-unit of the primary project, in order, and stops once
     * recommendationSize - 1 are collected. For example, sub-units holding 3 and 2 properties give
     * all 3 from the first and 1 from the second. Each item is changed in place: it gets the
     * parent's agent and, if it has a specialFlag, is flagged as a sub-unit. A null property,
     * project or sub-unit list gives an empty list.
     */
    private fun getPropertySubUnits(data: Properties?): ArrayList<Properties> {
        val property = arrayListOf<Properties>()
        if (data != null) {
            val subUnit =
                data.primaryProject?.subUnits?.iterator()

            while (subUnit?.hasNext() == true) {
                val unit = subUnit.next()
                val listProperties = unit.properties
                if (listProperties != null) {
                    val itemProperties = listProperties.iterator()
                    while (itemProperties.hasNext()) {
                        val item = itemProperties.next()
                        item.specialFlag?.isSubUnit = true
                        item.agent = data.agent
                        property.add(item)
                        if (property.size == recommendationSize - 1)
                            return property
                    }
                }
            }
        }
        return property
    }

    /**
     * Cancels the presenter's coroutine scope, which stops any requests still in progress.
     */
    override fun onViewDestroyed() {
        cancel()
    }

    fun zaphierMortgageTracker(zapierTrackerReq: ZapierTrackerReq) {
        launch {
            try {
                // NonCancellable lets the tracking call finish even if onViewDestroyed cancels the
                // scope while it runs. Its result is discarded, and failures are only printed.
                val resp = withContext(NonCancellable) {
                    ZapierRepository.getInstance().trackMortgageEnquiry(zapierTrackerReq)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds or removes the id, as text, in the pending bulk enquiry. Nothing happens when originIds
     * is null.
     */
    fun updateOriginIds(originId: String?, checked: Boolean) {
        if (checked)
            bulkEnquireRequest.originIds?.add(originId.toString())
        else
            bulkEnquireRequest.originIds?.remove(originId.toString())
    }

    /**
     * Checks mortgage enquiry status for the phone number. A null response or null data shows the
     * check as true. Only the view update sits inside the try, so an exception from the repository
     * call is not handled here.
     */
    fun checkMortgageByPhoneNumber(phone: String) {
        launch {
            val response = MortgageEnquireRepository.getInstance()
                .checkMortgageByPhoneNumber(CheckMortgageByPhoneNumberRequestMapper.toRemoteRequest(phone))?.take()
            try {
                response?.data?.let { view?.showMortgageEnquiryCheck(it) } ?: view?.showMortgageEnquiryCheck(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                view?.showErrorMessage(ex.message.toString())
                view?.showMortgageEnquiryCheck(true)
            }
        }
    }

    /**
     * Sends a mortgage enquiry built from the listing's type, price range and location plus the
     * contact details. Missing price bounds are sent as 0.0. A null response or null data reports
     * false to the view.
     */
    fun mortgageEnquire(properties: Properties, name: String, phoneNumber: String, email: String?) {
        launch {
            val response = MortgageEnquireRepository.getInstance().mortgageEnquire(
                MortgageEnquireMapper.toRemoteRequestOtp(
                    MortgageEnquireReq(
                        properties.propertyType?.value,
                        PriceInput.builder().minValue(properties.price?.minValue ?: 0.0).maxValue(properties.price?.maxValue
                                ?: 0.0).build(),
                        properties.location?.uuid,
                        name,
                        phoneNumber,
                        email,
                    )
                )
            )?.take()
            try {
                response?.data?.let { view?.handleSucceedMortgageEnquire(it) } ?: view?.handleSucceedMortgageEnquire(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
                view?.handleSucceedMortgageEnquire(false)
            }
        }
    }
}
