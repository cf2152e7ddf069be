// Stand-in for the image cropper's CropImageActivity (com.canhub.cropper, not served): the activity
// hosting a crop view; A() is setResultCancel, which ends it without a result.
package com.canhub.cropper

import androidx.appcompat.app.AppCompatActivity

open class CropImageActivity : AppCompatActivity() {
    fun A() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
