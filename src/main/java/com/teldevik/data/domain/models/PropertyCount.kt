/*
 * Property-count attributes type that adds nothing to the inherited BaseAttributes fields.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class PropertyCount : BaseAttributes()
