package com.torlaren.utils

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Draws the screens under a transparent status bar; each screen pads its root by the bar's height
 * through Utils.setStatusBarTopPaddingToView.
 */
open class AppCompatTransparentBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // A transparent bar shows the content drawn beneath it.
        window.statusBarColor = Color.TRANSPARENT
    }
}
