/*
 * Declares an empty internal class with no members or supertype.
 */
package com.teldevik.modules.ldp.subunits

internal class SubUnitPagerAdapter
