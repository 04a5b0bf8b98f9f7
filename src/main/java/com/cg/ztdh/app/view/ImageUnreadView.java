package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.cg.ztdh.app.R;

import java.text.MessageFormat;

/**
 * 类作用描述：带有tip的图标
 */
public class ImageUnreadView extends LinearLayout {

    Context mContext;

    private ImageView imgIcon;
    private TextView txtUnreadNumber;
    private TextView txtUnreadPoint;

    //图标颜色
    private int imageColor;

    public ImageUnreadView(Context context) {
        super(context);

        mContext = context;
        init();
    }

    public ImageUnreadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        TypedArray mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.ImageUnreadView);
        imageColor = mTypeArray.getColor(R.styleable.ImageUnreadView_imageColor,getResources().getColor(R.color.white));
        mTypeArray.recycle();

        init();
    }

    public ImageUnreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){

        View mContentView = View.inflate(mContext, R.layout.adk_img_unread_view,this);
        imgIcon = mContentView.findViewById(R.id.img_icon);
        txtUnreadNumber = mContentView.findViewById(R.id.txt_unreadNumber);
        txtUnreadPoint = mContentView.findViewById(R.id.txt_unreadPoint);

        txtUnreadNumber.setVisibility(View.VISIBLE);
        txtUnreadPoint.setVisibility(View.VISIBLE);


        Drawable drawable = DrawableCompat.wrap(imgIcon.getDrawable());
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(imageColor));
        imgIcon.setImageDrawable(drawable);
    }

    //显示未读消息小圆点
    public void showPoint(){
        txtUnreadNumber.setVisibility(View.INVISIBLE);
        txtUnreadPoint.setVisibility(View.VISIBLE);
    }

    //显示未读消息数量
    public void showNumber(){
        txtUnreadNumber.setVisibility(View.VISIBLE);
        txtUnreadPoint.setVisibility(View.INVISIBLE);
    }

    //都不显示
    public void showDefault(){
        txtUnreadNumber.setVisibility(View.INVISIBLE);
        txtUnreadPoint.setVisibility(View.INVISIBLE);
    }

    //设置未读消息数量
    public void setNumber(int unreadNumber){
        txtUnreadNumber.setText(MessageFormat.format("{0}", unreadNumber));

        if(unreadNumber<1) {
            txtUnreadNumber.setVisibility(View.INVISIBLE);
        }else {
            txtUnreadNumber.setVisibility(View.VISIBLE);
        }
    }

}
