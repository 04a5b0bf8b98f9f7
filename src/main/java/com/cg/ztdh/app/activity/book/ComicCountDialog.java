/*
 * A bottom-anchored popup that shows an episode list in a four-column grid, marks the current
 * episode with an animated tag and lets the user flip the list order. init binds the list, the
 * grid and the order toggle, and show then anchors the window and dims the host Activity to half
 * alpha. Every way of closing it (close icon, tapping an item, dismissal from outside) restores
 * full alpha through bgAlpha or the dismiss listener. The popup and its adapter share list and
 * currentIndex, and flipping the order reverses the caller's list in place and remaps currentIndex
 * so the same episode stays marked.
 */
package com.cg.ztdh.app.activity.book;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoDetailBack;

import java.util.Collections;
import java.util.List;

public class ComicCountDialog extends PopupWindow {

    private String TAG = "CollectDialog";
    private Context ctx;
    View root;
    ImageView iv_dialogcountsclose;
    RecyclerView dialogcountRecyclerview;
    private DialogCountAdapter dialogCountAdapter;
    List<VideoDetailBack.EpisodeListDTO> list;
    /**
     * Index into list of the marked episode; it is remapped on each order flip so it keeps
     * pointing at the same item.
     */
    private int currentIndex;
    LinearLayout ll_dao;
    ImageView iv_dao;
    TextView tv_dao;
    private boolean isDao = false;
    //确定回调接口
    OnCallBack callBack;

    /**
     * The context must be an Activity, because bgAlpha casts it to reach the host window.
     */
    public ComicCountDialog(Context context) {
        super(context);
        ctx = context;
        root = View.inflate(context, R.layout.dialog_comiccount, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with setFocusable and setOutsideTouchable, the background drawable lets a tap
        // outside the window dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);

        // 设置弹出窗体的View
        this.setContentView(root);

        iv_dialogcountsclose = root.findViewById(R.id.iv_dialogcountsclose);
        iv_dialogcountsclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon fires onCancel first; dismiss then also runs the dismiss
                // listener, so the listener gets onCancel followed by onDismiss.
                if (callBack != null) {
                    callBack.onCancel();
                }
                bgAlpha(1f);
                ComicCountDialog.this.dismiss();
            }
        });


        //dialog消失事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside taps that bypass the close icon, so
                // the host window never stays dimmed.
                bgAlpha(1f);
                if (callBack != null) {
                    callBack.onDismiss();
                }

            }
        });
    }

    /**
     * 在底部显示
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);
    }

    /**
     * 设置背景透明度
     *
     * @param f
     */
    private void bgAlpha(float f) {

        // Throws ClassCastException if the context is not an Activity; the alpha applies to the
        // whole host window behind the popup.
        WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity) ctx).getWindow().setAttributes(lp);
    }


    public void init(List<VideoDetailBack.EpisodeListDTO> list, int currentIndex) {
        // The list is kept by reference, so the order toggle later reverses the caller's own list.
        this.list = list;
        this.currentIndex = currentIndex;
        dialogcountRecyclerview = root.findViewById(R.id.dialogcountRecyclerview);
        dialogCountAdapter = new DialogCountAdapter();
        dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(ctx, 4));
        dialogcountRecyclerview.setAdapter(dialogCountAdapter);
        dialogCountAdapter.setList(list);
        // Scrolls so the current episode is in view when the grid opens.
        dialogcountRecyclerview.scrollToPosition(currentIndex);

        ll_dao = root.findViewById(R.id.ll_dao);
        iv_dao = root.findViewById(R.id.iv_dao);
        tv_dao = root.findViewById(R.id.tv_dao);
        ll_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches do the same reverse, remap and rebind; they differ only in the
                // icon, the label and the isDao flag they set.
                if (isDao) {
                    // 恢复正序，选中项下标随之翻转
                    Collections.reverse(ComicCountDialog.this.list);
                    // Mirrors the index across the reversed list: with 10 episodes and
                    // currentIndex 2, the marked item moves to 10 - 1 - 2 = 7.
                    ComicCountDialog.this.currentIndex = ComicCountDialog.this.list.size() - 1 - ComicCountDialog.this.currentIndex;
                    dialogCountAdapter.setList(ComicCountDialog.this.list);
                    dialogCountAdapter.notifyDataSetChanged();
                    iv_dao.setImageResource(R.drawable.icon_count_dao);
                    tv_dao.setText("倒序");
                    isDao = false;
                } else {
                    iv_dao.setImageResource(R.drawable.icon_count_zheng);
                    Collections.reverse(ComicCountDialog.this.list);
                    ComicCountDialog.this.currentIndex = ComicCountDialog.this.list.size() - 1 - ComicCountDialog.this.currentIndex;
                    dialogCountAdapter.setList(ComicCountDialog.this.list);
                    dialogCountAdapter.notifyDataSetChanged();
                    tv_dao.setText("正序");
                    isDao = true;
                }
            }
        });
    }

    /**
     * 监听器
     */
    public interface OnCallBack {
        /**
         * 确定回调
         */
        void onConfirm(int type);

        /**
         * 取消回调
         */
        void onCancel();

        /**
         * Dialog消失的回调事件
         */
        void onDismiss();
    }


    /**
     * 设置回调监听
     *
     * @param callBack
     */
    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }


    class DialogCountAdapter extends BaseQuickAdapter<VideoDetailBack.EpisodeListDTO, BaseViewHolder> {

        public DialogCountAdapter() {
            super(R.layout.item_dialog_count_tab_grid);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoDetailBack.EpisodeListDTO item) {
            RelativeLayout rl_type = holder.getView(R.id.rl_type);
            TextView tv_type = holder.getView(R.id.tv_type);
            ImageView iv_tag = holder.getView(R.id.iv_tag);

            tv_type.setText(item.episode);

            // A row gets the animated tag only when its episode matches that of
            // list[currentIndex]; other rows hide it so recycled views don't keep a stale tag.
            if (list.get(currentIndex).episode == item.episode) {
                iv_tag.setVisibility(View.VISIBLE);
                Glide.with(ctx).asGif().load(R.drawable.selected).into(iv_tag);
            } else {
                iv_tag.setVisibility(View.GONE);
            }


            rl_type.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // dismiss triggers the dismiss listener, so callers get onDismiss before
                    // onConfirm.
                    bgAlpha(1f);
                    ComicCountDialog.this.dismiss();
                    if (callBack != null) {
                        // The position is taken in the order currently shown, so after a flip the
                        // caller receives the index in the reversed list.
                        callBack.onConfirm(getItemPosition(item));
                    }
                }
            });

        }
    }
}
