/*
 * Adds nothing of its own; all its state and behavior come from BaseAttributes.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class TotalUnits : BaseAttributes()
