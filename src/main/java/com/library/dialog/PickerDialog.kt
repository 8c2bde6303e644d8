/*
 * Bottom dialog for photo selection whose companion extracts the data URI from a returned Intent.
 */
package com.library.dialog

import android.content.Intent
import android.net.Uri
import com.library.databinding.DialogPhotoSelectorBinding

class PickerDialog protected constructor() :
    BottomDialog<DialogPhotoSelectorBinding>(null, 0) {


    companion object {
        /**
         * Returns null when the Intent carries no data URI.
         */
        fun getDataUri(data: Intent): Uri? {
            return data.data
        }
    }
}
