/*
 * Only keeps the Context it is given and declares nothing else.
 */
package com.garnevel.sms_second.number.data.datasource

import android.content.Context

class LocalDataSource(val context: Context)
