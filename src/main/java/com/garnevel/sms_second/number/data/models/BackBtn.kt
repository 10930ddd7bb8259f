package com.garnevel.sms_second.number.data.models

import android.view.View
import com.garnevel.sms_second.number.R

/**
 * What the toolbar shows on its left (icon, visibility, click) and for its close button.
 */
class BackBtn(
    val onClickListener: View.OnClickListener? = null,
    val icon: Int = R.drawable.ic_back_arrow,
    val visibility: Int = View.VISIBLE,
    val closeOnClickListener: View.OnClickListener? = null,
    val closeVisibility: Int = View.GONE
)
