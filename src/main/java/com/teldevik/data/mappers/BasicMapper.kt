/*
 * Converts the nested Province, City and District objects of many generated query result types
 * into the shared Location.Province, Location.City and Location.District domain models. Each query
 * type gets its own overloads of toLocalProvince, toLocalCity and toLocalDistrict, and Kotlin
 * chooses one by the argument's static type. Every overload creates a new model, copies fields
 * from the remote object through safe calls, and returns it. The object holds no state, so the
 * overloads can be called in any order and the results never share an instance.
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
import com.teldevik.GetSearchSuggestionByQuery
import com.teldevik.GetSearchSuggestionLocationByURLQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Location

/**
 * Every overload takes a nullable parameter, so a bare null literal as the argument matches all
 * overloads of that name and will not compile. Callers must pass a value whose type is one of the
 * query's nested classes. A new query type needs its own overload following the same copy pattern.
 */
object BasicMapper {
    /**
     * Copies id, name and label one to one. For example, a remote province with id a, name b and
     * label c gives a Province holding a, b and c. A null argument gives a Province with all three
     * fields null.
     */
    fun toLocalProvince(remoteData: GetPropertyQuery.Province?):Location.Province{
        val province = Location.Province()
        // The safe call yields null when remoteData is null, so each field is explicitly assigned
        // null and does not keep the value the no-arg constructor gave it.
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
    return province
    }
    /**
     * Sets only id, name and label on the new City and no other field, so any link to a Province
     * is not made here.
     */
    fun toLocalCity(remoteData: GetPropertyQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    /**
     * Same three-field copy for GetPropertyQuery districts; a null district still returns a
     * non-null District object.
     */
    fun toLocalDistrict(remoteData: GetPropertyQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * GetSearchSuggestionByQuery has its own nested Province, City and District types, so it needs
     * its own overloads even though the bodies match the GetPropertyQuery ones.
     */
    fun toLocalProvince(remoteData: GetSearchSuggestionByQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: GetSearchSuggestionByQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: GetSearchSuggestionByQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * Overloads for GetPropertyByOriginIDQuery. The bodies are identical to the ones above; only
     * the parameter type decides which one runs.
     */
    fun toLocalProvince(remoteData: GetPropertyByOriginIDQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: GetPropertyByOriginIDQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: GetPropertyByOriginIDQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * Only City and District of GetSimilarPropertiesQuery are mapped in this group. Its Province
     * mapper sits further down.
     */
    fun toLocalCity(remoteData: GetSimilarPropertiesQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: GetSimilarPropertiesQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * FindPropertiesByFiltersQuery City and District are mapped here. Its Province overload is
     * declared separately after the URL-lookup group, and declaration order has no effect on which
     * overload is chosen.
     */
    fun toLocalCity(remoteData: FindPropertiesByFiltersQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: FindPropertiesByFiltersQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * Overloads for all three levels of GetSearchSuggestionLocationByURLQuery, each copying id,
     * name and label.
     */
    fun toLocalProvince(remoteData: GetSearchSuggestionLocationByURLQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: GetSearchSuggestionLocationByURLQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: GetSearchSuggestionLocationByURLQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }


    /**
     * Province counterpart to the FindPropertiesByFiltersQuery City and District overloads above.
     */
    fun toLocalProvince(remoteData: FindPropertiesByFiltersQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }

    /**
     * GetSeenListingsQuery mappers: City and District come first and Province follows. Each is an
     * independent overload with the same null handling.
     */
    fun toLocalCity(remoteData: GetSeenListingsQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }

    fun toLocalDistrict(remoteData: GetSeenListingsQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    fun toLocalProvince(remoteData: GetSeenListingsQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    /**
     * Province overload for GetSimilarPropertiesQuery, completing its City and District pair
     * above.
     */
    fun toLocalProvince(remoteData: GetSimilarPropertiesQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    /**
     * GetShortListsQuery overloads for all three levels, copying id, name and label.
     */
    fun toLocalProvince(remoteData: GetShortListsQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: GetShortListsQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }

    fun toLocalDistrict(remoteData: GetShortListsQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * Only district-level data is mapped for GetSearchSuggestionByNearestQuery. Unlike every other
     * overload here, label is not assigned, so it keeps whatever Location.District() sets it to.
     */
    fun toLocalDistrict(remoteData: GetSearchSuggestionByNearestQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        return district
    }

    /**
     * GetRecommendationQuery and FindRecommendationQuery (further down) are distinct types, each
     * with its own set of overloads.
     */
    fun toLocalProvince(remoteData: GetRecommendationQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: GetRecommendationQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: GetRecommendationQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * GetFavoritePropertiesQuery overloads, same copy of id, name and label.
     */
    fun toLocalProvince(remoteData: GetFavoritePropertiesQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: GetFavoritePropertiesQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: GetFavoritePropertiesQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * ProjectSearchQuery overloads for Province, City and District.
     */
    fun toLocalProvince(remoteData: ProjectSearchQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: ProjectSearchQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: ProjectSearchQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }

    /**
     * GetSavedSearchQuery overloads. They are declared City, District, Province, which only
     * changes their place in the file, not how calls resolve.
     */
    fun toLocalCity(remoteData: GetSavedSearchQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: GetSavedSearchQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }
    fun toLocalProvince(remoteData: GetSavedSearchQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }

    /**
     * FindRecommendationQuery overloads follow the same pattern, so a null argument of this type
     * returns models with id, name and label set to null.
     */
    fun toLocalProvince(remoteData: FindRecommendationQuery.Province?):Location.Province{
        val province = Location.Province()
        province.id=remoteData?.id()
        province.name=remoteData?.name()
        province.label=remoteData?.label()
        return province
    }
    fun toLocalCity(remoteData: FindRecommendationQuery.City?):Location.City{
        val city = Location.City()
        city.id=remoteData?.id()
        city.name=remoteData?.name()
        city.label=remoteData?.label()
        return city
    }
    fun toLocalDistrict(remoteData: FindRecommendationQuery.District?):Location.District{
        val  district = Location.District()
        district.id=remoteData?.id()
        district.name=remoteData?.name()
        district.label=remoteData?.label()
        return district
    }
}
