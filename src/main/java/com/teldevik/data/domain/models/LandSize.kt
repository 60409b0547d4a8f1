/*
 * Land size type that adds nothing to what BaseAttributes provides.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class LandSize : BaseAttributes()
