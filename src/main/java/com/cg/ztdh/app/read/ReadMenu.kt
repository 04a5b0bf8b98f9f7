package com.cg.ztdh.app.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cg.ztdh.app.databinding.ViewReadMenuBinding

/**
 * Menu over the comic reader (view_read_menu); the reader wires its buttons.
 */
class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
}
