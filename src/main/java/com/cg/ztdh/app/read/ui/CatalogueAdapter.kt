package com.cg.ztdh.app.read.ui

import com.cg.ztdh.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.net.bean.VideoDetailBack

/**
 * Chapter rows of CatalogueDialog, each showing its title; the row of chapter currentIndex is
 * checked.
 */
class CatalogueAdapter(private val currentIndex: Int) :
    BaseQuickAdapter<VideoDetailBack.EpisodeListDTO, BaseViewHolder>(R.layout.item_chapter_list) {
    /**
     * True while rows are in ascending order; in descending order the current chapter is the row
     * size - 1 - currentIndex.
     */
    private var isZX = true

    fun setIsZX(isZX: Boolean) {
        this.isZX = isZX
    }

    override fun convert(holder: BaseViewHolder, item: VideoDetailBack.EpisodeListDTO) {
        val currentRow = if (isZX) currentIndex else data.size - 1 - currentIndex
        holder.setText(R.id.tv_chapter_name, item.episode)
        holder.setVisible(R.id.iv_checked, getItemPosition(item) == currentRow)
    }
}
