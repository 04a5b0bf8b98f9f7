/*
 * Shows a bottom sheet grid of episodes, four per row, and dims the host window while it is open.
 * The constructor inflates the view and sets up the popup, and init must be called next to attach
 * the list, scroll to the current episode and wire the order toggle and close buttons. Tapping an
 * unselected episode closes the sheet and reports that episode's adapter position through
 * OnCallBack. The dismiss listener always restores the window's full opacity and sends onDismiss.
 */
package com.cg.ztdh.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.library.net.bean.CountBean;

import java.util.Collections;
import java.util.List;

public class HomeVideoCountDialog extends PopupWindow {
    private String TAG = CollectDialog.class.getSimpleName();

    View root;
    OnCallBack callBack;
    RecyclerView dialogcountRecyclerview;
    private DialogCountAdapter dialogCountAdapter;
    ImageView iv_dialogcountsclose;
    List<CountBean> list;
    /**
     * Index of the current episode in the list's original order; the reversed view mirrors it when
     * scrolling.
     */
    private int currentIndex;//当前显示第几集
    LinearLayout ll_dao;
    ImageView iv_dao;
    TextView tv_dao;
    /**
     * Records whether the list is now reversed; this decides both the next toggle and the scroll
     * target.
     */
    private boolean isDao = false;//是否倒序

    /**
     * Must be an Activity, because bgAlpha casts it in order to reach the window.
     */
    private Context ctx;

    public HomeVideoCountDialog(Context context) {
        super(context);
        ctx = context;
        root = View.inflate(context, R.layout.dialog_bookcount, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置空背景
        Drawable drawable = new BitmapDrawable();  // 创建一个BitmapDrawable对象
        // Gives the popup a non-null background, which PopupWindow needs on some Android versions
        // before an outside tap will dismiss it.
        setBackgroundDrawable(drawable);

        setFocusable(true);  // 设置为可获取焦点
        setOutsideTouchable(true);  // 设置为外部可点击，即点击PopupWindow外部会关闭PopupWindow

        setContentView(root);
        iv_dao = root.findViewById(R.id.iv_dao);
        ll_dao = root.findViewById(R.id.ll_dao);
        tv_dao = root.findViewById(R.id.tv_dao);
        iv_dialogcountsclose = root.findViewById(R.id.iv_dialogcountsclose);

        // 监听 PopupWindow 关闭，恢复背景
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
                if (callBack != null) {
                    callBack.onDismiss();
                }
            }
        });
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dims the host activity's whole window to half opacity until the listener above restores
        // it.
        bgAlpha(0.5f);
    }

    // 改变背景透明度
    private void bgAlpha(float alpha) {
        Window window = ((Activity) ctx).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public void init(List<CountBean> list, int currentIndex) {
        // The list is kept by reference, so Collections.reverse below reorders the caller's own
        // list in place.
        this.list = list;
        this.currentIndex = currentIndex;
        dialogcountRecyclerview = root.findViewById(R.id.dialogcountRecyclerview);
        // A new adapter and layout manager are attached on every init call, so calling it twice
        // replaces the earlier grid.
        dialogCountAdapter = new DialogCountAdapter();
        dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(ctx, 4));
        dialogcountRecyclerview.setAdapter(dialogCountAdapter);
        dialogCountAdapter.setList(list);
        dialogcountRecyclerview.scrollToPosition(currentIndex);
        ll_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reverses the same list again, so two taps bring back the original
                // order.
                if (isDao) {
                    // 还原为正常顺序
                    Collections.reverse(list);
                    dialogCountAdapter.setList(list);
                    dialogcountRecyclerview.scrollToPosition(HomeVideoCountDialog.this.currentIndex);
                    iv_dao.setImageResource(R.drawable.icon_count_dao);
                    tv_dao.setText("倒序");
                    isDao = false;
                } else {
                    iv_dao.setImageResource(R.drawable.icon_count_zheng);
                    Collections.reverse(list);
                    dialogCountAdapter.setList(list);
                    // Mirrors the index for the reversed order; for example, with 20 episodes,
                    // index 5 scrolls to position 14.
                    dialogcountRecyclerview.scrollToPosition(list.size() - 1 - HomeVideoCountDialog.this.currentIndex);
                    tv_dao.setText("正序");
                    isDao = true;
                }
            }
        });
        // Sends onCancel first, then dismissing also fires the listener's onDismiss.
        iv_dialogcountsclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancel();
                }
                bgAlpha(1f);
                HomeVideoCountDialog.this.dismiss();
            }
        });
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onDismiss();

        void onConfirm(int index);

        void onCancel();
    }

    class DialogCountAdapter extends BaseQuickAdapter<CountBean, BaseViewHolder> {

        public DialogCountAdapter() {
            super(R.layout.item_dialog_count_tab_grid);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CountBean chapter) {
            TextView tv_type = baseViewHolder.getView(R.id.tv_type);
            RelativeLayout rl_type = baseViewHolder.getView(R.id.rl_type);
            ImageView iv_tag = baseViewHolder.getView(R.id.iv_tag);
            tv_type.setText(chapter.getTitle());
            // The selected episode shows an animated GIF marker, and the other episodes hide it.
            if (chapter.isSelect) {
                iv_tag.setVisibility(View.VISIBLE);
                Glide.with(ctx).asGif().load(R.drawable.selected).into(iv_tag);
            } else {
                iv_tag.setVisibility(View.GONE);
            }

            rl_type.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // Tapping the episode that is already selected neither closes the sheet nor
                    // calls back.
                    if (chapter.isSelect) {
                        return;
                    }
                    bgAlpha(1f);
                    HomeVideoCountDialog.this.dismiss();
                    if (callBack != null) {
                        // The position is counted in the current display order, so after reversing
                        // 20 episodes the first original episode is reported as 19.
                        callBack.onConfirm(getItemPosition(chapter));
                    }
                }
            });
        }
    }
}
