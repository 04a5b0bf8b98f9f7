package com.cg.ztdh.app.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cg.ztdh.app.databinding.ViewReadBookmenuBinding

/**
 * Menu over the novel reader (view_read_bookmenu); the reader wires its buttons.
 */
class ReadBookMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ViewReadBookmenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The title shown in the menu's title bar.
     */
    var text: CharSequence?
        get() = binding.titleBar.title
        set(value) {
            binding.titleBar.title = value
        }
}
