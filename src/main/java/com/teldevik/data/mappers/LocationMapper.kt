/*
 * Converts the location objects of many generated query result types into the app's Location
 * model, one overload per source type. Each overload builds a fresh Location with also and copies
 * whichever fields that source exposes, from bare text up to uuid, name, kind and locationType.
 * Province, city and district are not copied directly but handed to BasicMapper's matching
 * converter, so their shape is decided there. Overloads taking a nullable argument use safe calls
 * throughout, while the others require a non-null source.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSavedSearchQuery
import com.teldevik.GetSearchSuggestionByNearestQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Location

object LocationMapper {
    //extract remote data to local

    fun toLocalLocation(remoteData: GetPropertyQuery.Location): Location {
        // This is the full mapping from a non-null source: text plus province, city and district,
        // each passed through BasicMapper.
        return Location().also {
            it.text = remoteData.text()
            it.province = BasicMapper.toLocalProvince(remoteData.province())
            it.city = BasicMapper.toLocalCity(remoteData.city())
            it.district = BasicMapper.toLocalDistrict(remoteData.district())
        }
    }
    /**
     * Location1 is GetPropertyQuery's second location shape and yields only text; the other
     * Location fields are left as Location() creates them.
     */
    fun toLocalLocation(remoteData: GetPropertyQuery.Location1): Location {
        return Location().also {
            it.text = remoteData.text()
        }
    }

    fun toLocalLocation(remoteData: FindPropertiesByFiltersQuery.Location): Location {
        return Location().also {
            it.text = remoteData.text()
        }
    }

    fun toLocalLocation(remoteData: GetFavoritePropertiesQuery.Location): Location {
        return Location().also {
            it.text = remoteData.text()
            it.province = BasicMapper.toLocalProvince(remoteData.province())
            it.city = BasicMapper.toLocalCity(remoteData.city())
            it.district = BasicMapper.toLocalDistrict(remoteData.district())
        }
    }

    fun toLocalLocation(remoteData: GetShortListsQuery.Location): Location {
        return Location().also {
            it.text = remoteData.text()
            it.province = BasicMapper.toLocalProvince(remoteData.province())
            it.city = BasicMapper.toLocalCity(remoteData.city())
            it.district = BasicMapper.toLocalDistrict(remoteData.district())
        }
    }

    /**
     * With a null source each ?. chain yields null, so text is null and BasicMapper is still
     * called with null for province, city and district.
     */
    fun toLocalLocation(remoteData: GetRecommendationQuery.Location?): Location {
        return Location().also {
            it.text = remoteData?.text()
            it.province = BasicMapper.toLocalProvince(remoteData?.province())
            it.city = BasicMapper.toLocalCity(remoteData?.city())
            it.district = BasicMapper.toLocalDistrict(remoteData?.district())
        }
    }

    /**
     * GetPropertyByOriginIDQuery mirrors GetPropertyQuery: Location1 gives only text, and Location
     * below gives the full set.
     */
    fun toLocalLocation(remoteData: GetPropertyByOriginIDQuery.Location1): Location {
        return Location().also {
            it.text = remoteData.text()
        }
    }

    fun toLocalLocation(remoteData: GetPropertyByOriginIDQuery.Location): Location {
        return Location().also {
            it.text = remoteData.text()
            it.province = BasicMapper.toLocalProvince(remoteData.province())
            it.city = BasicMapper.toLocalCity(remoteData.city())
            it.district = BasicMapper.toLocalDistrict(remoteData.district())

        }
    }

    fun toLocalLocation(remoteData: GetSimilarPropertiesQuery.Location?): Location {
        return Location().also {
            it.text = remoteData?.text()
            it.province = BasicMapper.toLocalProvince(remoteData?.province())
            it.city = BasicMapper.toLocalCity(remoteData?.city())
            it.district = BasicMapper.toLocalDistrict(remoteData?.district())
        }
    }

    /**
     * Adds uuid to the usual text and three areas, so filter results keep an identifier.
     */
    fun toLocalLocation(remoteData: FindPropertiesByFiltersQuery.Location1): Location {
        return Location().also {
            it.text = remoteData.text()
            it.city = BasicMapper.toLocalCity(remoteData.city())
            it.district = BasicMapper.toLocalDistrict(remoteData.district())
            it.province = BasicMapper.toLocalProvince(remoteData.province())
            it.uuid = remoteData.uuid()
        }
    }

    /**
     * GetSeenListingsQuery's Location1 carries the full set while its Location below carries only
     * text, which is the reverse of GetPropertyQuery's naming.
     */
    fun toLocalLocation(remoteData: GetSeenListingsQuery.Location1): Location {
        return Location().also {
            it.text = remoteData.text()
            it.city = BasicMapper.toLocalCity(remoteData.city())
            it.district = BasicMapper.toLocalDistrict(remoteData.district())
            it.province = BasicMapper.toLocalProvince(remoteData.province())
        }
    }

    fun toLocalLocation(remoteData: GetSeenListingsQuery.Location): Location {
        return Location().also {
            it.text = remoteData.text()
        }
    }

    /**
     * Suggestion locations supply only uuid, text, a location type stored as a string, and
     * district; province and city are left unset.
     */
    fun toLocalLocation(remoteData: GetSearchSuggestionByNearestQuery.Location?): Location {
        return Location().also {
            it.uuid = remoteData?.uuid()
            it.text = remoteData?.text()
            it.locationType = remoteData?.locationType().toString()
            it.district = BasicMapper.toLocalDistrict(remoteData?.district())
        }
    }

    /**
     * Project results add name to the usual text and three areas.
     */
    fun toLocalLocation(remoteData: ProjectSearchQuery.Location?): Location {
        return Location().also {
            it.text = remoteData?.text()
            it.name = remoteData?.name()
            it.province = BasicMapper.toLocalProvince(remoteData?.province())
            it.city = BasicMapper.toLocalCity(remoteData?.city())
            it.district = BasicMapper.toLocalDistrict(remoteData?.district())
        }
    }

    fun toLocalLocation(remoteData: List<GetSavedSearchQuery.Location?>?): Location {
        return Location().also {
            // An empty list returns the still-blank Location at once, since get(0) below would
            // throw IndexOutOfBoundsException. A null list skips this check and reaches the reads,
            // where every ?. chain yields null.
            if (remoteData != null) {
                if (remoteData.isEmpty()) {
                    return@also
                }
            }
            // Only the first element is read and later ones are ignored; a null first element
            // leaves each of these fields null.
            it.uuid = remoteData?.get(0)?.uuid()
            it.originId = remoteData?.get(0)?.originId()
            it.name = remoteData?.get(0)?.name()
            // kind is stored as the enum's rawValue() rather than the enum itself, and text is
            // never copied from this shape.
            it.kind = remoteData?.get(0)?.kind()?.rawValue()
            it.city = BasicMapper.toLocalCity(remoteData?.get(0)?.city())
            it.district = BasicMapper.toLocalDistrict(remoteData?.get(0)?.district())
            it.province = BasicMapper.toLocalProvince(remoteData?.get(0)?.province())
        }
    }

    /**
     * This overload has the same field set and null handling as the GetRecommendationQuery
     * overload above.
     */
    fun toLocalLocation(remoteData: FindRecommendationQuery.Location?): Location {
        return Location().also {
            it.text = remoteData?.text()
            it.province = BasicMapper.toLocalProvince(remoteData?.province())
            it.city = BasicMapper.toLocalCity(remoteData?.city())
            it.district = BasicMapper.toLocalDistrict(remoteData?.district())
        }
    }
}
