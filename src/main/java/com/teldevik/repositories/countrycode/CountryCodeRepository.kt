/*
 * Loads the country list by reading the countryCode.json asset through FileUtil and parsing it
 * with Gson into CountryCode objects.
 */
package com.teldevik.repositories.countrycode

import android.content.Context
import co.telnebex.nicoandroid.utils.FileUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldevik.data.domain.models.CountryCode

object CountryCodeRepository {

    fun getCountryCodeList(context: Context): List<CountryCode> {
        val jsonDataFromAsset = FileUtil.getJsonDataFromAsset(context, "countryCode.json")
        return Gson().fromJson(jsonDataFromAsset, object : TypeToken<List<CountryCode>>() {}.type)
    }
}
