/*
 * Gson type token that captures the analytics Properties type.
 */
package com.teldevik.modules.ldp

import com.google.gson.reflect.TypeToken
import com.segment.analytics.Properties

internal class PropertiesTypeToken : TypeToken<Properties>()
