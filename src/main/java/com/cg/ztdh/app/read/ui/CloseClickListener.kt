/*
 * Click handler that dismisses the reading settings dialog it was built with.
 */
package com.cg.ztdh.app.read.ui

import android.view.View
import com.cg.ztdh.app.util.OnClickListenerImpl

class CloseClickListener(private val dialog: ReadSettingDialog) : OnClickListenerImpl() {
    override fun click(v: View) {
        dialog.dismiss()
    }
}
