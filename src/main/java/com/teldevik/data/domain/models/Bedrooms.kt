/*
 * A BaseAttributes subtype with no members of its own, used as the bedrooms field type.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class Bedrooms(): BaseAttributes()
