/*
 * Shows a bottom popup for choosing how to pay for a VIP package and then confirming the payment.
 * The caller first calls init with the package and its channel codes, which rebuilds payList and
 * resets the selected index. Then show dims the host activity until the dismiss listener restores
 * it. MyAdapter draws the payList rows and, on a row tap, moves the single checked flag and the
 * index to that row. The pay button dismisses the popup and hands the bean at index to the
 * OnCallBack.
 */
package com.cg.ztdh.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.PayTypeBean;
import com.library.net.bean.VipListBack;

import java.util.ArrayList;
import java.util.List;

public class ChargeVipDialog extends PopupWindow {
    /**
     * Holds the pay options. The adapter gets a copy of this list that holds the same bean
     * objects, so positions and checked flags stay in step.
     */
    private final List<PayTypeBean> payList = new ArrayList<>();
    TextView tv_pay;
    RecyclerView recyclerView;
    OnCallBack callBack;
    View root;
    private Context mContext;
    /**
     * Position in payList of the selected option; init resets it to 0, the first option.
     */
    private int index;
    private MyAdapter adapter;

    public ChargeVipDialog(Context context) {
        super(context);
        mContext = context;
        root = View.inflate(context, R.layout.dialog_charge_vip, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss this focusable popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(root);

        ImageView iv_close = root.findViewById(R.id.iv_close);
        tv_pay = root.findViewById(R.id.tv_pay);
        recyclerView = root.findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);

        iv_close.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Guards against an empty list: when init keeps no channels, index 0 is not
                    // below size 0, so tapping pay does nothing.
                    if (index >= 0 && index < payList.size()) {
                        dismiss();
                        callBack.onConfirm(payList.get(index));
                    }
                }
            }
        });

        // 窗口消失时恢复背景透明度
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
    }

    /**
     * 显示弹出框
     */
    public void show(View rootview) {
        showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // Dims the host window to half opacity; the dismiss listener sets it back to 1.
        bgAlpha(0.5f);
    }


    /**
     * 设置窗口背景透明度 0.0-1.0
     */
    private void bgAlpha(float bgAlpha) {
        // mContext must be an Activity, since it is cast here to change its window attributes.
        Activity activity = ((Activity) mContext);
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * @param bean 套餐bean
     * @return 是否有支付方式
     */
    public boolean init(VipListBack bean, String[] rechargeChannel) {
        // Each call rebuilds the options from scratch, so repeated calls never stack up
        // duplicates.
        payList.clear();
        index = 0;
        if (rechargeChannel != null) {
            for (String s : rechargeChannel) {
                // Only these two channel codes become options. For {"ALI", "BAIHEZF_WX",
                // "BAIHEZF_ALI"} the list becomes [BAIHEZF_WX, BAIHEZF_ALI], with the first one
                // checked.
                if ("BAIHEZF_ALI".equals(s) || "BAIHEZF_WX".equals(s)) {
                    PayTypeBean temp = new PayTypeBean();
                    temp.setType(s);
                    // Only the first option kept is checked, so exactly one row starts selected,
                    // matching index 0.
                    temp.setChecked(payList.isEmpty());
                    payList.add(temp);
                }
            }
        }

        adapter.setList(new ArrayList<>(payList));
        tv_pay.setText(String.format("¥ %s 立即支付", bean.price));

        // Returns false when rechargeChannel is null or holds neither code, which lets the caller
        // skip showing the popup.
        return !payList.isEmpty();
    }

    public interface OnCallBack {
        void onConfirm(PayTypeBean payType);
    }

    private class MyAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_paytype);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PayTypeBean bean) {
            LinearLayout ll_content = holder.getView(R.id.ll_content);
            ImageView iv_tag = holder.getView(R.id.iv_tag);
            TextView tv_type = holder.getView(R.id.tv_type);
            ImageView iv_check = holder.getView(R.id.iv_check);

            iv_check.setSelected(bean.isChecked);

            // Maps each type code to an icon and a label; any code not listed falls back to the
            // WeChat icon and label.
            if (bean.getType().equals("ALI")) {
                iv_tag.setImageResource(R.drawable.icon_ali);
                tv_type.setText("支付宝");
            } else if (bean.getType().equals("WECHAT")) {
                iv_tag.setImageResource(R.drawable.icon_wechat);
                tv_type.setText("微信支付");
            } else if (bean.getType().equals("BAIHEZF_ALI")) {
                iv_tag.setImageResource(R.drawable.icon_ali);
                tv_type.setText("支付宝扫码");
            } else if (bean.getType().equals("BAIHEZF_WX")) {
                iv_tag.setImageResource(R.drawable.icon_wechat);
                tv_type.setText("微信扫码");
            } else {
                iv_tag.setImageResource(R.drawable.icon_wechat);
                tv_type.setText("微信支付");
            }

            ll_content.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // Tapping the row that is already selected does nothing.
                    if (index == adapter.getItemPosition(bean)) return;
                    // Every flag is cleared before the tapped bean is checked, which keeps a
                    // single selection; the full refresh then redraws all check marks.
                    for (int i = 0; i < payList.size(); i++) {
                        payList.get(i).setChecked(false);
                    }
                    index = adapter.getItemPosition(bean);
                    bean.setChecked(true);
                    MyAdapter.this.notifyDataSetChanged();
                }
            });
        }

    }
}
