/*
 * Gives carports their own BaseAttributes subtype, adding no extra members.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class Carports : BaseAttributes()
