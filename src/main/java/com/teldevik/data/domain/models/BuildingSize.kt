/*
 * Names a BaseAttributes subtype that declares no members of its own.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

class BuildingSize : BaseAttributes()
