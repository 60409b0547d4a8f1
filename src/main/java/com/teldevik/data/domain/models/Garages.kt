/*
 * Garages is a BaseAttributes subtype whose body declares no further members.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class Garages : BaseAttributes()
