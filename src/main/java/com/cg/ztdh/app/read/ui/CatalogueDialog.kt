/*
 * Shows the current book's chapters in a bottom popup so the reader can jump to one. On create it
 * loads chapter rows for activity.bookUrl from the database, wraps each title in an episode DTO
 * and scrolls to the open chapter. Tapping a row maps the visible position back to a chapter
 * index, opens it through ReadBook and updates the activity's title text. The sort button flips
 * isZX and reverses the adapter's list in place, and the tap mapping depends on that flag matching
 * the list order.
 */
package com.cg.ztdh.app.read.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.ztdh.app.R
import com.cg.ztdh.app.data.appDb
import com.cg.ztdh.app.read.ReadBook
import com.library.net.bean.VideoDetailBack
import com.lxj.xpopup.core.BottomPopupView

class CatalogueDialog(private val activity: ReadBookActivity) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_txt_menu_list
    }

    lateinit var tv_sort: TextView
    lateinit var ic_sort: ImageView
    /**
     * True while the list is in chapter order; false after the sort button has reversed it.
     */
    var isZX = true
    override fun onCreate() {
        super.onCreate()
        tv_sort = findViewById(R.id.tv_sort)
        ic_sort = findViewById(R.id.ic_sort)
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val daoChapterList =
            appDb.bookChapterDao.getChapterList(activity.bookUrl)
        val list = java.util.ArrayList<VideoDetailBack.EpisodeListDTO>()
        for (i in daoChapterList.indices) {
            val dto = VideoDetailBack.EpisodeListDTO()
            dto.episode = daoChapterList[i].title
            list.add(dto)
        }
        val recyclerview: RecyclerView = findViewById(R.id.recyclerview)
        // The adapter gets the open chapter's index, and the `!!` throws if no chapter is loaded.
        val catalogueAdapter =
            CatalogueAdapter(ReadBook.curTextChapter?.chapter?.index!!)
        catalogueAdapter.setList(list)
        recyclerview.layoutManager = LinearLayoutManager(activity)
        recyclerview.adapter = catalogueAdapter
        // Posted so the scroll runs after the adapter is attached and laid out.
        recyclerview.post {
            recyclerview.scrollToPosition(ReadBook.curTextChapter!!.position)
        }

        // For example, with 10 chapters shown reversed, tapping position 0 opens chapter index 9.
        catalogueAdapter.setOnItemClickListener { adapter, view, position ->
            activity.currentIndex = position
            // 倒序时换算回章节索引
            if (!isZX) activity.currentIndex = adapter.data.size - position - 1
            ReadBook.openChapter(activity.currentIndex)
            activity.binding.readMenu.text = activity.name + ReadBook.curTextChapter?.title
            dismiss()
        }

        findViewById<View>(R.id.sort).setOnClickListener {
            if (isZX) {
                tv_sort.text = "倒序"
                ic_sort.setImageResource(R.drawable.icon_count_zheng)
            } else {
                tv_sort.text = "正序"
                ic_sort.setImageResource(R.drawable.icon_count_dao)
            }
            isZX = !isZX
            catalogueAdapter.setIsZX(isZX)
            catalogueAdapter.data.reverse()
            catalogueAdapter.notifyDataSetChanged()
        }
    }

}
