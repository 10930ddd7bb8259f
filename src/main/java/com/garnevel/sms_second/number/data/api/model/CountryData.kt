/*
 * Serializable country record with id, name, icon path, virtual flag, iso and altName; unlike
 * Country it keeps default identity equality.
 */
package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

open class CountryData(var id: String, //Country ID
                       var name: String, //Country name
                       var iconPath: String, //Icon path
                       var isVirtual: Boolean,
                       var iso: String,
                       var altName: String
) : Serializable
