/*
 * Declares Storey as a BaseAttributes subtype that adds no members of its own.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class Storey  : BaseAttributes()
