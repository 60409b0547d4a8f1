/*
 * Certification is a BaseAttributes subtype whose body declares nothing further.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class Certification : BaseAttributes()
