/*
 * Copies formattedValue, label, name and value from the property count query's count object into a
 * new PropertyCount.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyCountQuery
import com.teldevik.data.domain.models.PropertyCount

object GetPropertyCountMapper {
    fun toLocalPropertyCount(data: GetPropertyCountQuery.Data?): PropertyCount {
        return PropertyCount().apply {
            data?.let {
               val queryData =  it.GetPropertyCount()
                // If data or the payload is null, all four fields keep their constructor defaults.
                // If only count is null, each field is set to null.
                queryData?.let{
                    formattedValue = queryData.count()?.formattedValue()
                    label = queryData.count()?.label()
                    name = queryData.count()?.name()
                    value = queryData.count()?.value()
                }
            }
        }
    }
}
