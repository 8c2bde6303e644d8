package com.library.dialog

import android.content.Intent
import android.net.Uri
import com.library.databinding.RoundedButtonsBinding

class PickerDialog protected constructor() :
    BottomDialog<RoundedButtonsBinding>(null, 0) {


    companion object {
        /**
         * Returns the URI carried by a result intent, or null if it has none.
         */
        fun getDataUri(data: Intent): Uri? {
            return data.data
        }
    }
}
