/*
 * Shows a modal sign-in dialog with two reward grids, four columns on top and three below, plus a
 * sign-in button and a close button. The host must call init with a context, the signed state and
 * both lists before the view is created, because onCreateView reads those fields to enable the
 * button and fill the adapters. The user cannot close the dialog with the back key or an outside
 * touch, so the two buttons are the user's only exits. Each button dismisses and then reports
 * onCancel or onSign, and dismissal also reports onDismiss through the overridden hook.
 */
package com.cg.ztdh.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseDialogFragmentCompat;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.SignListBack;

import java.util.List;

public class SignInDialog extends BaseDialogFragmentCompat {
    OnCallBack callBack;
    ImageView iv_close;
    RecyclerView topRecycler, bottomRecycler;

    TopAdapter topAdapter;
    BottomAdapter bottomAdapter;
    private Context mContext;
    private String TAG = "SignInDialog";

    TextView tv_signin;
    LinearLayout ll_button;

    boolean isSign;
    List<SignListBack> topList, bottomList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        getDialog().setCanceledOnTouchOutside(false);//设置点击外部,dialog不取消
        setCancelable(false);
        // Cancelable is turned off on both the fragment and its dialog, so the back key cannot
        // close it either.
        getDialog().setCancelable(false);
        //设置背景颜色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.dialog_signin, container);
        iv_close = view.findViewById(R.id.iv_close);
        tv_signin = view.findViewById(R.id.tv_signin);
        topRecycler = view.findViewById(R.id.topRecyvlerview);
        bottomRecycler = view.findViewById(R.id.bottomRecyclerview);
        ll_button = view.findViewById(R.id.ll_button);
        // When isSign is true the button starts disabled, so onSign can only be triggered while
        // not yet signed.
        tv_signin.setEnabled(!isSign);

        topRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        topAdapter = new TopAdapter();
        topRecycler.setAdapter(topAdapter);
        // setList receives whatever list init stored, and the adapters are rebuilt each time the
        // view is created.
        topAdapter.setList(topList);

        bottomRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        bottomAdapter = new BottomAdapter();
        bottomRecycler.setAdapter(bottomAdapter);
        bottomAdapter.setList(bottomList);

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // dismiss runs before the callback, so the host reacts once the dialog is already
                // closing, and it also receives onDismiss.
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        tv_signin.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onSign();
                }
            }
        });
        return view;
    }

    public void init(Context ctx, boolean isSi, List<SignListBack> topBeans, List<SignListBack> bottomBeans) {
        mContext = ctx;
        isSign = isSi;
        topList = topBeans;
        bottomList = bottomBeans;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for dismissals, including those started by the close and sign buttons, so hosts get
        // onDismiss in addition to onCancel or onSign.
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    /**
     * Binds a top-grid cell with the reward count, a day label such as 第3天 for number 3, and a
     * fixed icon. Type 1 and any value other than 1 or 2 share the pale background but differ in
     * count color, and type 2 gets the red background with white text.
     */
    class TopAdapter extends BaseQuickAdapter<SignListBack, BaseViewHolder> {

        public TopAdapter() {
            super(R.layout.item_signin);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SignListBack signInBean) {
            LinearLayout ll_content = baseViewHolder.getView(R.id.ll_content);
            TextView tv_count = baseViewHolder.getView(R.id.tv_count);
            TextView tv_days = baseViewHolder.getView(R.id.tv_days);
            ImageView iv_image = baseViewHolder.getView(R.id.iv_image);
            tv_count.setText("" + signInBean.rewardNum);
            tv_days.setText("第" + signInBean.number + "天");
            iv_image.setImageResource(R.drawable.icon_money_tag);
            // Every branch sets both the background and the text color, so a recycled cell never
            // keeps styling from its previous item.
            if (signInBean.type == 1) {
                ll_content.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tv_count.setTextColor(Color.parseColor("#FF93A2"));
            } else if (signInBean.type == 2) {
                ll_content.setBackgroundResource(R.drawable.shape_r8_appred);
                tv_count.setTextColor(Color.WHITE);
            } else {
                ll_content.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tv_count.setTextColor(Color.parseColor("#FE2C49"));
            }
        }
    }

    /**
     * Binds a bottom-grid cell like TopAdapter, but the icon also follows type: a gray coin for
     * type 1, and a gold coin for type 2 and every other value.
     */
    class BottomAdapter extends BaseQuickAdapter<SignListBack, BaseViewHolder> {

        public BottomAdapter() {
            super(R.layout.item_signin);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SignListBack signInBean) {
            LinearLayout ll_content = baseViewHolder.getView(R.id.ll_content);
            TextView tv_count = baseViewHolder.getView(R.id.tv_count);
            TextView tv_days = baseViewHolder.getView(R.id.tv_days);
            ImageView iv_image = baseViewHolder.getView(R.id.iv_image);
            tv_count.setText("" + signInBean.rewardNum);
            tv_days.setText("第" + signInBean.number + "天");
            if (signInBean.type == 1) {
                ll_content.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tv_count.setTextColor(Color.parseColor("#FF93A2"));
                iv_image.setImageResource(R.drawable.icon_graycoin);
            } else if (signInBean.type == 2) {
                ll_content.setBackgroundResource(R.drawable.shape_r8_appred);
                tv_count.setTextColor(Color.WHITE);
                iv_image.setImageResource(R.drawable.icon_goldcoin);
            } else {
                ll_content.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tv_count.setTextColor(Color.parseColor("#FE2C49"));
                iv_image.setImageResource(R.drawable.icon_goldcoin);
            }
        }
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onSign();

        void onDismiss();

        void onCancel();
    }

}
