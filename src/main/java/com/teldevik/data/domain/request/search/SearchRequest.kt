/*
 * Holds one saved property search filter and converts it between three forms: the server's
 * saved-search response, the database entity, and an Android Parcel. getSearchRequestListConverted
 * builds one SearchRequest per saved search by decoding its encoded filter through FilterHelper
 * and picking preview images. convert flattens an instance into a SearchRequestEntity.
 * writeToParcel and Creator.createFromParcel write and read every field in one fixed order.
 * Several numeric values are kept as text, so the is...Filled checks treat the text "null" and
 * zero forms as not set.
 */
package com.teldevik.data.domain.request.search

import android.os.Parcel
import android.os.Parcelable
import co.telnebex.nicoandroid.utils.DateUtil
import com.teldevik.base.ModelParser
import com.teldevik.data.database.entity.SearchRequestEntity
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.helpers.FilterDialogHelper
import com.teldevik.helpers.FilterHelper

/**
 * Every constructor parameter has a default, so callers pass only what they know, and count starts
 * as "0". Nullable Booleans are three-state: null is kept apart from false in both the parcel and
 * the entity, so a filter that does not mention an option can differ from one that turns it off.
 * Because this is a data class, equals, hashCode and copy cover every parameter, including the
 * mutable var fields.
 */
data class SearchRequest(
        val title: String? = null,
        val filterEncoded: String? = null,
        val count: String? = "0",
        val image1: String? = null,
        val image2: String? = null,
        val image3: String? = null,
        val bedroom: String? = null,
        val minPrice: String? = null,
        val maxPrice: String? = null,
        val bathroom: String? = null,
        val dateTime: String? = null,
        val uuid: String? = null,
        val location: Location? = null,

        val priceType: Int? = null,
        val minLandSize: String? = null,
        val maxLandSize: String? = null,
        val minBuildingSize: String? = null,
        val maxBuildingSize: String? = null,
        //PROPERTY TYPE
        var rumah: String? = null,
        var apartment: String? = null,
        var tanah: String? = null,
        var ruko: String? = null,
        var pabrik: String? = null,
        var kantor: String? = null,
        var ruangUsaha: String? = null,
        var gudang: String? = null,
        var isNewLaunch: Boolean? = null,

        //CERTIFICATE TYPE
        var SHM: Boolean? = null,
        var HGB: Boolean? = null,
        var hakPakai: Boolean? = null,
        var hakSewa: Boolean? = null,
        var lainnya: Boolean? = null,
        var furnished: Boolean? = null,
        var semiFurnished: Boolean? = null,
        var unFurnished: Boolean? = null,

        //INHOUSE FACILITY
        var ac: Boolean? = null,
        var phoneLines: Boolean? = null,
        var swimmingPool: Boolean? = null,
        var park: Boolean? = null,
        var cctv: Boolean? = null,

        //RESIDENTIAL FACILITY
        var security: Boolean? = null,
        var mosque: Boolean? = null,
        var joggingTrack: Boolean? = null,
        var maidBedroom: Boolean? = null,
        var maidBathroom: Boolean? = null,

        var paidListing: Boolean? = null,
        var verified: Boolean? = null,
        var buildingNames: ArrayList<String>? = null,

        var kind : String? = null,
        var token : String? = null,
        var venueName : String? = null
) : Parcelable, ModelParser<SearchRequestEntity> {

    // title and filterEncoded go through toString, so a null reaches the entity as the text "null"
    // rather than as null. The other fields pass through unchanged. The nested Location is
    // flattened into district, city and province id and name columns, and each is null when the
    // location or that part of it is null. Only the first building name is stored: ["A", "B"]
    // gives "A", and an empty or null list gives null. Arguments are positional, so their order
    // must match the SearchRequestEntity constructor exactly.
    override fun convert(): SearchRequestEntity = SearchRequestEntity(
        0,
        this.title.toString(),
        this.filterEncoded.toString(),
        this.count,
        this.image1,
        this.image2,
        this.image3,
        this.bedroom,
        this.minPrice,
        this.maxPrice,
        this.bathroom,
        this.dateTime,
        this.uuid,
        this.location?.district?.id,
        this.location?.district?.name,
        this.location?.city?.id,
        this.location?.city?.name,
        this.location?.province?.id,
        this.location?.province?.name,
        this.priceType,
        this.minLandSize,
        this.maxLandSize,
        this.minBuildingSize,
        this.maxBuildingSize,

        //PROPERTY TYPE
        this.rumah,
        this.apartment,
        this.tanah,
        this.ruko,
        this.pabrik,
        this.kantor,
        this.ruangUsaha,
        this.gudang,
        this.isNewLaunch,

        //CERTIFICATE TYPE
        this.SHM,
        this.HGB,
        this.hakPakai,
        this.hakSewa,
        this.lainnya,

        //FURNISH TYPE
        this.furnished,
        this.semiFurnished,
        this.unFurnished,

        //INHOUSE FACILITY
        this.ac,
        this.phoneLines,
        this.swimmingPool,
        this.park,
        this.cctv,

        //RESIDENTIAL FACILITY
        this.security,
        this.mosque,
        this.joggingTrack,
        this.maidBedroom,
        this.maidBathroom,

        this.paidListing,
        this.verified,
        this.buildingNames?.takeIf { it.isNotEmpty() }?.get(0),
        this.kind,
        this.token,
        this.venueName
    )

    // Holds the Parcelable creator and the conversion from the server response, neither of which
    // needs an instance.
    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
        // mechanism looks for it. A single Creator instance is shared by every read.
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> = Creator()

        // Returns an empty list when data or its savedSearches is null, because the null-safe
        // forEach below then never runs. Otherwise it returns one entry per saved search, in the
        // response's order. Filter values come from decoding each search's own filterEncoded.
        // Title, uuid, time and location come straight from the saved search itself.
        fun getSearchRequestListConverted(data: GetSavedSearchesResponse.GetSavedSearch?): ArrayList<SearchRequest> {

            val searchRequestList = arrayListOf<SearchRequest>()

            data?.savedSearches?.forEach {
                // filterRequest may be null. Every later read goes through ?., so a null here
                // leaves the filter-derived fields at whatever the null-safe calls and helpers
                // return, rather than stopping the list from being built.
                val filterRequest = FilterHelper.getFindPropertiesByRequestByFilterEncoded(it.filterEncoded)

                val attribute = it.attribute
                // The three images are declared without a value and assigned on every branch
                // below, so the compiler accepts them as set before they are used.
                var image1: String
                var image2: String
                var image3: String
                if (attribute != null) {
                    val images = attribute.images
                    // isNullOrEmpty also smart-casts the local images to non-null, which allows
                    // the plain indexing in the branches.
                    if (!images.isNullOrEmpty()) {
                        when {
                            // Three or more images: the first three are used and any others are
                            // ignored.
                            images.size >= 3 -> {
                                image1 = images[0]
                                image2 = images[1]
                                image3 = images[2]
                            }
                            // Exactly two images: the second fills both the second and third
                            // slots, so [a, b] gives a, b, b.
                            images.size >= 2 -> {
                                image1 = images[0]
                                image2 = images[1]
                                image3 = images[1]
                            }
                            images.size < 1 -> {
                                image1 = ""
                                image2 = ""
                                image3 = ""
                            }
                            else -> {
                                // Only a one-image list reaches this branch, so [a] fills all
                                // three slots with a.
                                image1 = images[0]
                                image2 = images[0]
                                image3 = images[0]
                            }
                        }
                    } else {
                        // A null or empty image list gives empty strings in all three slots, not
                        // nulls.
                        image1 = ""
                        image2 = ""
                        image3 = ""
                    }
                } else {
                    // No attribute at all also gives three empty strings.
                    image1 = ""
                    image2 = ""
                    image3 = ""
                }

                // count, bedroom and bathroom use toString on a nullable value, so a missing value
                // becomes the text "null". A missing created time falls back to 0, the epoch.
                // Location is always non-null here, with its parts holding nulls when the source
                // has no location. Only the first price type is kept. isNewLaunch is true for a
                // new launch, false for a second-hand filter, and null when neither is set; new
                // launch wins if both are set. maidBedroom and maidBathroom are true for any count
                // other than 0, and false when the count or filterRequest is null. kind, venueName
                // and token come from the saved location, not from the filter.
                val searchRequest = SearchRequest(
                        title = it.title,
                        filterEncoded = it.filterEncoded,
                        count = it.attribute?.totalCount.toString(),
                        image1 = image1,
                        image2 = image2,
                        image3 = image3,
                        bedroom = filterRequest?.minBedrooms.toString(),
                        minPrice = FilterDialogHelper.getFormatNumber(filterRequest?.minPrice),
                        maxPrice = FilterDialogHelper.getFormatNumber(filterRequest?.maxPrice),
                        bathroom = filterRequest?.minBathrooms.toString(),
                        dateTime = DateUtil.epochToDateString(it.time?.created?.toLong() ?: 0L, "dd-MM-yyyy HH:mm:ss"),
                        uuid = it.uuid,

                        location = Location(
                                province = Location.Province(
                                        id = it.location?.province?.id,
                                        name = it.location?.province?.name
                                ),
                                city = Location.City(
                                        id = it.location?.city?.id,
                                        name = it.location?.city?.name
                                ),
                                district = Location.District(
                                        id = it.location?.district?.id,
                                        name = it.location?.district?.name
                                )
                        ),

                        priceType = filterRequest?.priceTypes?.firstOrNull(),
                        minLandSize = filterRequest?.minLandSize?.toString(),
                        maxLandSize = filterRequest?.maxLandSize?.toString(),
                        minBuildingSize = filterRequest?.minBuildingSize?.toString(),
                        maxBuildingSize = filterRequest?.maxBuildingSize?.toString(),
                        rumah = filterRequest?.propertyTypes?.let { types -> PropertyType.getRumahIdSelected(types) },
                        apartment = filterRequest?.propertyTypes?.let { types -> PropertyType.getApartmentIdSelected(types) },
                        tanah = filterRequest?.propertyTypes?.let { types -> PropertyType.getTanahtIdSelected(types) },
                        ruko = filterRequest?.propertyTypes?.let { types -> PropertyType.getRukoIdSelected(types) },
                        pabrik = filterRequest?.propertyTypes?.let { types -> PropertyType.getPabrikIdSelected(types) },
                        kantor = filterRequest?.propertyTypes?.let { types -> PropertyType.getKantorIdSelected(types) },
                        ruangUsaha = filterRequest?.propertyTypes?.let { types -> PropertyType.getRuangUsahaIdSelected(types) },
                        gudang = filterRequest?.propertyTypes?.let { types -> PropertyType.getGudangIdSelected(types) },
                        isNewLaunch = if (filterRequest?.isNewLaunch() == true) true else if (filterRequest?.isPropertySecond() == true) false else null,
                        SHM = EnumCertificate.getShm(filterRequest?.certificate),
                        HGB = EnumCertificate.getHgb(filterRequest?.certificate),
                        hakPakai = EnumCertificate.getHakPakai(filterRequest?.certificate),
                        hakSewa = EnumCertificate.getHakSewa(filterRequest?.certificate),
                        lainnya = EnumCertificate.getLainnya(filterRequest?.certificate),
                        furnished = EnumFurnishType.isFurnished(filterRequest?.furnish),
                        semiFurnished = EnumFurnishType.isSemiFurnished(filterRequest?.furnish),
                        unFurnished = EnumFurnishType.isUnFurnished(filterRequest?.furnish),

                        ac = EnumFacilities.isAc(filterRequest?.inHouseFacilities),
                        phoneLines = EnumFacilities.isPhoneLines(filterRequest?.inHouseFacilities),
                        swimmingPool = EnumFacilities.isSwimmingPool(filterRequest?.inHouseFacilities),
                        park = EnumFacilities.isPark(filterRequest?.inHouseFacilities),
                        cctv = EnumFacilities.isCctv(filterRequest?.inHouseFacilities),
                        security = EnumFacilities.isSecurity(filterRequest?.residentialFacilities),
                        mosque = EnumFacilities.isMosque(filterRequest?.residentialFacilities),
                        joggingTrack = EnumFacilities.isJoggingtrack(filterRequest?.residentialFacilities),
                        maidBedroom = (filterRequest?.minMaidBedrooms ?: 0) != 0,
                        maidBathroom = (filterRequest?.minMaidBathrooms ?: 0) != 0,

                        paidListing = filterRequest?.transactedIncluded,
                        verified = filterRequest?.isVerified,
                        buildingNames = filterRequest?.buildingNames,

                        kind = it.location?.kind,
                        venueName = it.location?.name,
                        token = it.location?.uuid
                )

                // The entry is added even when filterRequest is null, so the result has one
                // element per saved search.
                searchRequestList.add(searchRequest)
            }

            // A freshly built ArrayList is returned on each call.
            return searchRequestList
        }
    }

    // Returns false for null, for the text "null" (what toString gives for a missing nullable
    // number), for "0" and for "0.0". The comparison is on exact text, so "0.00" or "00" counts as
    // filled; for example, "1500000" gives true.
    fun isMinPriceFilled(): Boolean =
            !(minPrice == "null" || minPrice == "0" || minPrice == "0.0" || minPrice == null)

    // Same rule as isMinPriceFilled, applied to maxPrice.
    fun isMaxPriceFilled(): Boolean =
            !(maxPrice == "null" || maxPrice == "0" || maxPrice == "0.0" || maxPrice == null)

    // Same text rule for land size. A land size of 0.0 turned into text as "0.0" therefore reads
    // as not filled, while "120.0" reads as filled.
    fun isMinLandSizeFilled(): Boolean =
            !(minLandSize == "null" || minLandSize == "0" || minLandSize == "0.0" || minLandSize == null)

    // Same rule, applied to maxLandSize.
    fun isMaxLandSizeFilled(): Boolean =
            !(maxLandSize == "null" || maxLandSize == "0" || maxLandSize == "0.0" || maxLandSize == null)

    // Same rule for building size. Note that bedroom and bathroom have no such check even though
    // they can also hold "null".
    fun isMinBuildingSizeFilled(): Boolean =
            !(minBuildingSize == "null" || minBuildingSize == "0" || minBuildingSize == "0.0" || minBuildingSize == null)

    // Same rule, applied to maxBuildingSize.
    fun isMaxBuildingSizeFilled(): Boolean =
            !(maxBuildingSize == "null" || maxBuildingSize == "0" || maxBuildingSize == "0.0" || maxBuildingSize == null)

    // Returns 0 because the parcel carries only strings, ints and a Serializable, with no file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in exactly the order createFromParcel reads them. A Parcel stores no
    // field names, so adding, removing or reordering a write here without the same change in
    // Creator shifts every later read into the wrong field. flags is not consulted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(filterEncoded)
        dest.writeString(count)
        dest.writeString(image1)
        dest.writeString(image2)
        dest.writeString(image3)
        dest.writeString(bedroom)
        dest.writeString(minPrice)
        dest.writeString(maxPrice)
        dest.writeString(bathroom)
        dest.writeString(dateTime)
        dest.writeString(uuid)
        // Location goes through Java serialization, so Location and everything it holds must be
        // serializable. createFromParcel casts the result back to Location?.
        dest.writeSerializable(location)

        // Layout for a nullable Int is a flag int of 1 followed by the value, or a single 0 when
        // null. For example, priceType 2 writes 1, 2 and a null priceType writes just 0.
        if (priceType != null) {
            dest.writeInt(1)
            dest.writeInt(priceType)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(minLandSize)
        dest.writeString(maxLandSize)
        dest.writeString(minBuildingSize)
        dest.writeString(maxBuildingSize)


        dest.writeString(rumah)
        dest.writeString(apartment)
        dest.writeString(tanah)
        dest.writeString(ruko)
        dest.writeString(pabrik)
        dest.writeString(kantor)
        dest.writeString(ruangUsaha)
        dest.writeString(gudang)
        // Each nullable Boolean uses the same flag layout with the value stored as 1 or 0. True
        // writes 1, 1, false writes 1, 0 and null writes 0, so null survives the round trip as
        // distinct from false.
        if (isNewLaunch != null) {
            dest.writeInt(1)
            dest.writeInt(if (isNewLaunch == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // The certificate flags follow in the order SHM, HGB, hakPakai, hakSewa, lainnya, which
        // createFromParcel mirrors.
        if (SHM != null) {
            dest.writeInt(1)
            dest.writeInt(if (SHM == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (HGB != null) {
            dest.writeInt(1)
            dest.writeInt(if (HGB == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (hakPakai != null) {
            dest.writeInt(1)
            dest.writeInt(if (hakPakai == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (hakSewa != null) {
            dest.writeInt(1)
            dest.writeInt(if (hakSewa == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (lainnya != null) {
            dest.writeInt(1)
            dest.writeInt(if (lainnya == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // The furnish flags follow: furnished, semiFurnished, unFurnished.
        if (furnished != null) {
            dest.writeInt(1)
            dest.writeInt(if (furnished == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (semiFurnished != null) {
            dest.writeInt(1)
            dest.writeInt(if (semiFurnished == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (unFurnished != null) {
            dest.writeInt(1)
            dest.writeInt(if (unFurnished == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // The in-house facility flags follow: ac, phoneLines, swimmingPool, park, cctv.
        if (ac != null) {
            dest.writeInt(1)
            dest.writeInt(if (ac == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (phoneLines != null) {
            dest.writeInt(1)
            dest.writeInt(if (phoneLines == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (swimmingPool != null) {
            dest.writeInt(1)
            dest.writeInt(if (swimmingPool == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (park != null) {
            dest.writeInt(1)
            dest.writeInt(if (park == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (cctv != null) {
            dest.writeInt(1)
            dest.writeInt(if (cctv == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // The residential facility flags follow, then maidBedroom and maidBathroom, which use the
        // same layout.
        if (security != null) {
            dest.writeInt(1)
            dest.writeInt(if (security == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (mosque != null) {
            dest.writeInt(1)
            dest.writeInt(if (mosque == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (joggingTrack != null) {
            dest.writeInt(1)
            dest.writeInt(if (joggingTrack == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (maidBedroom != null) {
            dest.writeInt(1)
            dest.writeInt(if (maidBedroom == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (maidBathroom != null) {
            dest.writeInt(1)
            dest.writeInt(if (maidBathroom == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // paidListing and verified are the last Booleans before the building name list.
        if (paidListing != null) {
            dest.writeInt(1)
            dest.writeInt(if (paidListing == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (verified != null) {
            dest.writeInt(1)
            dest.writeInt(if (verified == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // Layout for the list is a flag of 1, then the size, then each entry as a string; a null
        // list writes only 0. An empty list writes 1, 0 and is read back as an empty list, not
        // null. The !! is needed because buildingNames is a var property, which Kotlin will not
        // smart-cast after the null check.
        if (buildingNames != null) {
            dest.writeInt(1)
            dest.writeInt(buildingNames!!.size)
            for (entry in buildingNames!!) {
                dest.writeString(entry)
            }
        } else {
            dest.writeInt(0)
        }

        // These three strings are written last and must stay last in createFromParcel as well.
        dest.writeString(kind)
        dest.writeString(token)
        dest.writeString(venueName)
    }

    // Rebuilds a SearchRequest by reading values in the order writeToParcel wrote them. Each read
    // consumes the next value in the parcel, so one extra or missing read moves every following
    // value into the wrong field.
    class Creator : Parcelable.Creator<SearchRequest> {
        /**
         * Each flag-guarded read below first takes the flag int and only then takes the value,
         * matching the pairs written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SearchRequest {
            val title = parcel.readString()
            val filterEncoded = parcel.readString()
            val count = parcel.readString()
            val image1 = parcel.readString()
            val image2 = parcel.readString()
            val image3 = parcel.readString()
            val bedroom = parcel.readString()
            val minPrice = parcel.readString()
            val maxPrice = parcel.readString()
            val bathroom = parcel.readString()
            val dateTime = parcel.readString()
            val uuid = parcel.readString()
            // readSerializable returns null when a null Location was written, which the nullable
            // cast allows.
            val location = parcel.readSerializable() as Location?

            val priceType: Int?
            if (parcel.readInt() != 0) {
                // The flag was nonzero, so the next int is the stored value itself.
                priceType = parcel.readInt()
            } else {
                priceType = null
            }
            val minLandSize = parcel.readString()
            val maxLandSize = parcel.readString()
            val minBuildingSize = parcel.readString()
            val maxBuildingSize = parcel.readString()

            val rumah = parcel.readString()
            val apartment = parcel.readString()
            val tanah = parcel.readString()
            val ruko = parcel.readString()
            val pabrik = parcel.readString()
            val kantor = parcel.readString()
            val ruangUsaha = parcel.readString()
            val gudang = parcel.readString()

            val isNewLaunch: Boolean?
            if (parcel.readInt() != 0) {
                // Any nonzero value int becomes true, which matches the 1 or 0 written by
                // writeToParcel.
                isNewLaunch = parcel.readInt() != 0
            } else {
                isNewLaunch = null
            }

            // The same flag-then-value read repeats for each remaining Boolean, in writeToParcel's
            // order.
            val SHM: Boolean?
            if (parcel.readInt() != 0) {
                SHM = parcel.readInt() != 0
            } else {
                SHM = null
            }

            val HGB: Boolean?
            if (parcel.readInt() != 0) {
                HGB = parcel.readInt() != 0
            } else {
                HGB = null
            }

            val hakPakai: Boolean?
            if (parcel.readInt() != 0) {
                hakPakai = parcel.readInt() != 0
            } else {
                hakPakai = null
            }

            val hakSewa: Boolean?
            if (parcel.readInt() != 0) {
                hakSewa = parcel.readInt() != 0
            } else {
                hakSewa = null
            }

            val lainnya: Boolean?
            if (parcel.readInt() != 0) {
                lainnya = parcel.readInt() != 0
            } else {
                lainnya = null
            }

            val furnished: Boolean?
            if (parcel.readInt() != 0) {
                furnished = parcel.readInt() != 0
            } else {
                furnished = null
            }

            val semiFurnished: Boolean?
            if (parcel.readInt() != 0) {
                semiFurnished = parcel.readInt() != 0
            } else {
                semiFurnished = null
            }

            val unFurnished: Boolean?
            if (parcel.readInt() != 0) {
                unFurnished = parcel.readInt() != 0
            } else {
                unFurnished = null
            }

            val ac: Boolean?
            if (parcel.readInt() != 0) {
                ac = parcel.readInt() != 0
            } else {
                ac = null
            }

            val phoneLines: Boolean?
            if (parcel.readInt() != 0) {
                phoneLines = parcel.readInt() != 0
            } else {
                phoneLines = null
            }

            val swimmingPool: Boolean?
            if (parcel.readInt() != 0) {
                swimmingPool = parcel.readInt() != 0
            } else {
                swimmingPool = null
            }

            val park: Boolean?
            if (parcel.readInt() != 0) {
                park = parcel.readInt() != 0
            } else {
                park = null
            }

            val cctv: Boolean?
            if (parcel.readInt() != 0) {
                cctv = parcel.readInt() != 0
            } else {
                cctv = null
            }

            val security: Boolean?
            if (parcel.readInt() != 0) {
                security = parcel.readInt() != 0
            } else {
                security = null
            }

            val mosque: Boolean?
            if (parcel.readInt() != 0) {
                mosque = parcel.readInt() != 0
            } else {
                mosque = null
            }

            val joggingTrack: Boolean?
            if (parcel.readInt() != 0) {
                joggingTrack = parcel.readInt() != 0
            } else {
                joggingTrack = null
            }

            val maidBedroom: Boolean?
            if (parcel.readInt() != 0) {
                maidBedroom = parcel.readInt() != 0
            } else {
                maidBedroom = null
            }

            val maidBathroom: Boolean?
            if (parcel.readInt() != 0) {
                maidBathroom = parcel.readInt() != 0
            } else {
                maidBathroom = null
            }

            val paidListing: Boolean?
            if (parcel.readInt() != 0) {
                paidListing = parcel.readInt() != 0
            } else {
                paidListing = null
            }

            val verified: Boolean?
            if (parcel.readInt() != 0) {
                verified = parcel.readInt() != 0
            } else {
                verified = null
            }


            // Entries are taken as read, null included
            var buildingNames: ArrayList<String?>? = null
            // A zero flag leaves buildingNames null. Otherwise the next int is the number of
            // entries that follow.
            if (parcel.readInt() != 0) {
                // nWork also sets the starting capacity, so the list is not resized while it is
                // filled.
                val nWork = parcel.readInt()
                buildingNames = ArrayList(nWork)
                var i = 0
                while (i < nWork) {
                    buildingNames.add(parcel.readString())
                    ++i
                }
            }

            // These three strings are read last, matching the end of writeToParcel.
            val kind = parcel.readString()
            val token = parcel.readString()
            val venueName = parcel.readString()

            // The list was built as ArrayList<String?> because readString returns a nullable
            // value. The cast to ArrayList<String>? is unchecked and is erased at run time, so the
            // constructor receives the same list object. Arguments are positional in constructor
            // order, so any new field must be added here at its matching position.
            @Suppress("UNCHECKED_CAST")
            return SearchRequest(
                    title, filterEncoded, count, image1, image2, image3, bedroom,
                    minPrice, maxPrice, bathroom, dateTime,
                    uuid, location, priceType, minLandSize, maxLandSize, minBuildingSize, maxBuildingSize,
                    rumah, apartment, tanah, ruko, pabrik, kantor, ruangUsaha, gudang,
                    isNewLaunch, SHM, HGB, hakPakai, hakSewa, lainnya, furnished, semiFurnished, unFurnished,
                    ac, phoneLines, swimmingPool, park, cctv, security, mosque, joggingTrack, maidBedroom, maidBathroom, paidListing,
                    verified, buildingNames as ArrayList<String>?, kind, token, venueName
            )
        }

        /**
         * Creates an array of the requested size with every slot null, for the parcel system to
         * fill.
         */
        override fun newArray(size: Int): Array<SearchRequest?> {
            return arrayOfNulls(size)
        }
    }

}
