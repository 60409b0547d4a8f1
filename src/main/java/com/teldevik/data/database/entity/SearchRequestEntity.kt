/*
 * Stores one saved property search as a flat Room row and turns it back into a SearchRequest
 * domain model through the ModelParser convert contract. Data flows in one direction here: Room
 * fills the entity from the table, then convert builds a SearchRequest. The nested location is
 * spread over six flat columns, holding a uuid and a name for each of province, city and district,
 * and convert rebuilds it. Property-type values are kept as nullable strings. Certificate,
 * furnishing and facility options are kept as nullable Booleans, so each has three states: true,
 * false or unset.
 */
package com.teldevik.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldevik.base.ModelParser
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.request.search.SearchRequest

@Entity(tableName = "tb_search_request")
data class SearchRequestEntity (
    @PrimaryKey(autoGenerate = true) var id: Int,
    val title: String,
    @ColumnInfo(name = "filter_encoded") val filterEncoded: String,
    val count: String? = null,
    val image1: String? = null,
    val image2: String? = null,
    val image3: String? = null,
    val bedroom: String? = null,
    @ColumnInfo(name = "min_price") val minPrice: String? = null,
    @ColumnInfo(name = "max_price") val maxPrice: String? = null,
    val bathroom: String? = null,
    @ColumnInfo(name = "date_time") var dateTime: String? = null,
    var uuid: String? = null,
    @ColumnInfo(name = "district_uuid") var districtUuid: String? = null,
    @ColumnInfo(name = "district_name") var districtName: String? = null,
    @ColumnInfo(name = "city_uuid") var cityUuid: String? = null,
    @ColumnInfo(name = "city_name") var cityName: String? = null,
    @ColumnInfo(name = "province_uuid") var provinceUuid: String? = null,
    @ColumnInfo(name = "province_name") var provinceName: String? = null,
    @ColumnInfo(name = "price_type") var priceType: Int? = null,
    @ColumnInfo(name = "min_land_size") var minLandSize: String? = null,
    @ColumnInfo(name = "max_land_size") var maxLandSize: String? = null,
    @ColumnInfo(name = "min_building_size") var minBuildingSize: String? = null,
    @ColumnInfo(name = "max_building_size") var maxBuildingSize: String? = null,
    var rumah: String? = null,
    var apartment: String? = null,
    var tanah: String? = null,
    var ruko: String? = null,
    var pabrik: String? = null,
    var kantor: String? = null,
    @ColumnInfo(name = "ruang_usaha") var ruangUsaha: String? = null,
    var gudang: String? = null,
    @ColumnInfo(name = "is_new_launch") var isNewLaunch: Boolean? = null,
    @ColumnInfo(name = "shm") var SHM: Boolean? = null,
    @ColumnInfo(name = "hgb") var HGB: Boolean? = null,
    @ColumnInfo(name = "hak_pakai") var hakPakai: Boolean? = null,
    @ColumnInfo(name = "hak_sewa") var hakSewa: Boolean? = null,
    var lainnya: Boolean? = null,
    var furnished: Boolean? = null,
    @ColumnInfo(name = "semi_furnished") var semiFurnished: Boolean? = null,
    @ColumnInfo(name = "un_furnished") var unFurnished: Boolean? = null,
    var ac: Boolean? = null,
    @ColumnInfo(name = "phone_lines") var phoneLines: Boolean? = null,
    @ColumnInfo(name = "swimming_pool") var swimmingPool: Boolean? = null,
    var park: Boolean? = null,
    var cctv: Boolean? = null,
    var security: Boolean? = null,
    var mosque: Boolean? = null,
    @ColumnInfo(name = "jogging_track") var joggingTrack: Boolean? = null,
    @ColumnInfo(name = "maid_bedroom") var maidBedroom: Boolean? = null,
    @ColumnInfo(name = "maid_bathroom") var maidBathroom: Boolean? = null,
    @ColumnInfo(name = "paid_listing") var paidListing: Boolean? = null,
    var verified: Boolean? = null,
    @ColumnInfo(name = "building_names") var buildingNames: String? = null,
    var kind: String? = null,
    var token: String? = null,
    @ColumnInfo(name = "venue_name") var venueName: String? = null
): ModelParser<SearchRequest> {
    // Copies the fields one by one with no parsing or validation, so a malformed price or size
    // string reaches SearchRequest unchanged and never fails here. The id is not passed on.
    override fun convert(): SearchRequest {
        // Location and its Province, City and District parts are always created, even when all six
        // location columns are null. Callers therefore always receive a non-null location whose
        // parts may hold a null id and name, and must check those inner fields instead of the
        // location itself.
        return SearchRequest(
            title = this@SearchRequestEntity.title,
            filterEncoded = this@SearchRequestEntity.filterEncoded,
            count = this@SearchRequestEntity.count,
            image1 = this@SearchRequestEntity.image1,
            image2 = this@SearchRequestEntity.image2,
            image3 = this@SearchRequestEntity.image3,
            bedroom = this@SearchRequestEntity.bedroom,
            minPrice = this@SearchRequestEntity.minPrice,
            maxPrice = this@SearchRequestEntity.maxPrice,
            bathroom = this@SearchRequestEntity.bathroom,
            dateTime = this@SearchRequestEntity.dateTime,
            uuid = this@SearchRequestEntity.uuid,
            location = Location(
                province = Location.Province(
                    id = this@SearchRequestEntity.provinceUuid,
                    name = this@SearchRequestEntity.provinceName
                ),
                city = Location.City(
                    id = this@SearchRequestEntity.cityUuid,
                    name = this@SearchRequestEntity.cityName
                ),
                district = Location.District(
                    id = this@SearchRequestEntity.districtUuid,
                    name = this@SearchRequestEntity.districtName
                )
            ),
            priceType = this@SearchRequestEntity.priceType,
            minLandSize = this@SearchRequestEntity.minLandSize,
            maxLandSize = this@SearchRequestEntity.maxLandSize,
            minBuildingSize = this@SearchRequestEntity.minBuildingSize,
            maxBuildingSize = this@SearchRequestEntity.maxBuildingSize,
            rumah = this@SearchRequestEntity.rumah,
            apartment = this@SearchRequestEntity.apartment,
            tanah = this@SearchRequestEntity.tanah,
            ruko = this@SearchRequestEntity.ruko,
            pabrik = this@SearchRequestEntity.pabrik,
            kantor = this@SearchRequestEntity.kantor,
            ruangUsaha = this@SearchRequestEntity.ruangUsaha,
            gudang = this@SearchRequestEntity.gudang,
            isNewLaunch = this@SearchRequestEntity.isNewLaunch,
            SHM = this@SearchRequestEntity.SHM,
            HGB = this@SearchRequestEntity.HGB,
            hakPakai = this@SearchRequestEntity.hakPakai,
            hakSewa = this@SearchRequestEntity.hakSewa,
            lainnya = this@SearchRequestEntity.lainnya,
            furnished = this@SearchRequestEntity.furnished,
            semiFurnished = this@SearchRequestEntity.semiFurnished,
            unFurnished = this@SearchRequestEntity.unFurnished,
            ac = this@SearchRequestEntity.ac,
            phoneLines = this@SearchRequestEntity.phoneLines,
            swimmingPool = this@SearchRequestEntity.swimmingPool,
            park = this@SearchRequestEntity.park,
            cctv = this@SearchRequestEntity.cctv,
            security = this@SearchRequestEntity.security,
            mosque = this@SearchRequestEntity.mosque,
            joggingTrack = this@SearchRequestEntity.joggingTrack,
            maidBedroom = this@SearchRequestEntity.maidBedroom,
            maidBathroom = this@SearchRequestEntity.maidBathroom,
            paidListing = this@SearchRequestEntity.paidListing,
            verified = this@SearchRequestEntity.verified,
            // The stored single building name becomes a one-element list
            buildingNames = if (this@SearchRequestEntity.buildingNames != null) arrayListOf(this@SearchRequestEntity.buildingNames.toString()) else null,
            kind = this@SearchRequestEntity.kind,
            token = this@SearchRequestEntity.token,
            venueName = this@SearchRequestEntity.venueName
        )
    }
}
