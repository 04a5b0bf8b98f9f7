/*
 * A tab-bar item that inflates an icon, label and indicator into itself and restyles them when its
 * selected state changes. Only the two-argument constructor reads XML attributes, and it reads
 * them before initView, because initView applies the text, icon visibility and initial selection
 * from those fields. setSelectStatus and setTextColor both write the label colour, so whichever
 * runs last decides it.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cg.ztdh.app.R;

// 主页的tabbar 的子项视图
public class HomeTabItemView extends LinearLayout {
    // 选中标记
    private boolean isSelect=false;
    // 文本内容
    private String tabText;
    // 是否显示图标
    private boolean isShowIcon;
    // 资源文件
    private int resourceSelectId;
    /**
     * Drawable ids for the unselected and selected icons fall back to adk_default_pic when the
     * attribute is absent, and stay 0 when a constructor that skips attributes is used.
     */
    private int resourceUnselectedId;
    /**
     * Despite the names, these hold colour values rather than resource ids, since setTextColor
     * passes them straight to TextView.setTextColor.
     */
    private int  colorSelectedId;
    private int  colorUnselectedId;

    //图标
    private ImageView imgTabIcon;
    //文本
    private TextView txtTabName;
    //指示器
    private View tabIndicator;


    /**
     * No attributes are read here, so the label text is null, the icon is hidden and the view
     * starts unselected.
     */
    public HomeTabItemView(Context context) {
        super(context);
        initView(context);
    }

    public HomeTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.HomeTabItemView);
        isSelect = mTypeArray.getBoolean(R.styleable.HomeTabItemView_select, false);
        resourceSelectId = mTypeArray.getResourceId(R.styleable.HomeTabItemView_selected_res, R.drawable.adk_default_pic);
        resourceUnselectedId = mTypeArray.getResourceId(R.styleable.HomeTabItemView_unselected_res, R.drawable.adk_default_pic);
        // Null when ctext is not set in XML, which leaves the label empty.
        tabText = mTypeArray.getString(R.styleable.HomeTabItemView_ctext);
        isShowIcon = mTypeArray.getBoolean(R.styleable.HomeTabItemView_isShowIcon, false);

        // Recycled only after every attribute has been copied into a field, since the TypedArray
        // must not be read afterwards.
        mTypeArray.recycle();

        initView(context);

    }

    /**
     * Like the one-argument constructor, this skips attribute reading, so XML attributes are
     * ignored on this path.
     */
    public HomeTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Attributes are ignored here as well, and only the layout is inflated.
     */
    public HomeTabItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context){

        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so the lookups below search this view.
        View mContentView = LayoutInflater.from(context).inflate(R.layout.view_home_tab_item,this);

        //图标
        imgTabIcon = mContentView.findViewById(R.id.img_tabIcon);
        txtTabName = mContentView.findViewById(R.id.txt_tabName);
        //指示器
        tabIndicator =  mContentView.findViewById(R.id.tab_indicator);
        //设置内容
        txtTabName.setText(tabText);

        // Icon visibility is fixed at construction time, and nothing later in this class changes
        // it.
        if(isShowIcon){
            imgTabIcon.setVisibility(View.VISIBLE);
        }else {
            imgTabIcon.setVisibility(View.GONE);
        }

        // Applies the starting state so the icon, colour and font match isSelect before any caller
        // touches the view.
        setSelectStatus(isSelect);
    }
    /**
     * SRC_IN tinting replaces the icon's own colours with the gold shade and keeps only its alpha.
     * Each call also resets the label colour, which overrides any colours given through
     * setTextColor.
     */
    public  void  setSelectStatus(boolean press){
        isSelect = press;
        if(isSelect) {
            imgTabIcon.setImageResource(resourceSelectId);
            imgTabIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.gold_main), PorterDuff.Mode.SRC_IN);
            txtTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.gold_main));
            txtTabName.setTypeface(Typeface.DEFAULT_BOLD);

        }else {
            imgTabIcon.setImageResource(resourceUnselectedId);
            imgTabIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.gold_text_secondary), PorterDuff.Mode.SRC_IN);
            txtTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.gold_text_secondary));
            txtTabName.setTypeface(Typeface.DEFAULT);
        }
    }

    public boolean getSelectStatus(){
        return isSelect;
    }

    /**
     * Both arguments are colour ints. Only the label changes, not the icon tint, and a later
     * setSelectStatus call replaces this colour with the gold defaults.
     */
    public  void  setTextColor(int select,int unselected){
        colorSelectedId = select;
        colorUnselectedId = unselected;
        if(getSelectStatus()) {
            txtTabName.setTextColor(colorSelectedId);
        }else {
            txtTabName.setTextColor(colorUnselectedId);
        }
    }
}
