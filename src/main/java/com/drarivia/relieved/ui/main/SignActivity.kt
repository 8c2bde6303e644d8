/*
 * Collects a handwritten signature on a drawing board and returns it to the caller as the path of
 * a saved image file. Drawing movement hides the hint and enables submit, while the clear control
 * restores the hint, wipes the strokes and disables submit again. Submit captures the board as a
 * bitmap and asks for confirmation; on confirm a loading dialog shows, a posted runnable writes
 * the bitmap to a new image file, and the activity finishes with RESULT_OK and the path in the
 * sign_image_path extra. Tapping cardView finishes without setting a result, so the caller
 * receives RESULT_CANCELED. Callers read the extra through imagePathKey.
 */
package com.drarivia.relieved.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.FragmentSignBinding
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.library.dialog.LoadingDialog
import com.library.util.ImageFileUtil
import com.library.view.drawbroad.BaseDrawView
import java.io.File

class SignActivity : AppCompatActivity() {

    /**
     * Kept so the anonymous confirm listener can build LoadingDialog, because inside that object
     * expression this refers to the listener rather than the activity.
     */
    private lateinit var mContext: Context
    private lateinit var mBinding: FragmentSignBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_sign)
        // Only onTouchMove changes state, so a touch down and up without any movement neither
        // hides the hint nor enables submit.
        mBinding.drawingBoard.setOnDrawViewListener(object : BaseDrawView.DrawViewListener {
            override fun onTouchDown() {
            }

            override fun onTouchMove() {
                mBinding.dbvTip.visibility = View.INVISIBLE
                mBinding.btSubmit.isEnabled = true
            }

            override fun onTouchUp() {
            }
        })
        // One click handler serves every bound view and picks the action by comparing the clicked
        // view's identity with the binding's views.
        mBinding.setOnClick {
            if (it === mBinding.cardView) {
                finish()
            } else if (it === mBinding.primaryText) {
                // Resets to the blank state: hint visible, strokes cleared, and submit disabled
                // until the next drawing move enables it again.
                mBinding.dbvTip.visibility = View.VISIBLE
                mBinding.drawingBoard.clearPath()
                mBinding.btSubmit.isEnabled = false
            } else if (it === mBinding.btSubmit) {
                // The bitmap is captured at the moment submit is tapped and held by the closure,
                // so onConfirm saves exactly that snapshot.
                val bitmap: Bitmap = ImageFileUtil.getViewBitmap(mBinding.drawingBoard)
                // Here this is the activity, because the setOnClick lambda is not an object
                // expression.
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setTitleText("确认签署")
                confirmDialog.setContentText("是否确认签署，签字确认后将无法修改")
                confirmDialog.setCancelText("取消")
                confirmDialog.setConfirmText("确认")
                confirmDialog.setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                    override fun onConfirm() {
                        val loadingDialog = LoadingDialog(mContext)
                        loadingDialog.setMessage("正在保存")
                        loadingDialog.show()
                        // Handler() binds to the calling thread's Looper, so post defers the file
                        // write until after onConfirm returns, still on the main thread.
                        val handler = Handler()
                        handler.post(Runnable {
                            val imageFile: File = ImageFileUtil.createImageFile()
                            ImageFileUtil.saveBitmap(bitmap, imageFile)
                            loadingDialog.dismiss()
                            val intent = Intent()
                            // The caller reads this path with the key exposed as imagePathKey.
                            intent.putExtra(IMAGE_PATH_KEY, imageFile.path)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        })
                    }
                })
                confirmDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The bar setup is rebuilt on every resume, hiding the navigation bar and requesting dark
        // status bar text.
        val bar = ImmersionBar.with(this)
                .navigationBarWithKitkatEnable(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white3)
                .navigationBarDarkIcon(false)
        // Where dark status bar text is not supported, the status bar becomes transparent and the
        // library's automatic dark-mode option is turned on instead.
        if (!ImmersionBar.isSupportStatusBarDarkFont()) {
            bar.statusBarColor(R.color.transparent)
                    .autoStatusBarDarkModeEnable(true, 0.2f)
        }
        // None of the chained settings take effect until init is called.
        bar.init()
    }

    companion object {

        private const val IMAGE_PATH_KEY = "sign_image_path"

        /**
         * Exposes the private extra key so callers can read the returned image path without
         * duplicating the string.
         */
        val imagePathKey: String
            get() = IMAGE_PATH_KEY
    }
}
