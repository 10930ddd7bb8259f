/*
 * Declares two named marker objects, NONE and PENDING, built from Sentinel.
 */
package flow

import common.Sentinel

@JvmField
val NONE = Sentinel("NONE", 1)

@JvmField
val PENDING = Sentinel("PENDING", 1)
