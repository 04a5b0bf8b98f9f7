/*
 * Lets the user view and edit their profile (nickname, avatar, sex and birthday) and save it back
 * to the server. bodyMethod loads the current profile through NetApi and fills the form, while the
 * sex and birthday pickers and the avatar flow (permission, album, crop, upload) store their
 * choices in fields. saveUserInfo later reads those fields to build the update request. The avatar
 * has to be uploaded before saving, because only the URL returned by the upload is sent as the new
 * avatar.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.app.PermissionManager;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcUserinfoBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.PhotoChooseManager;
import com.cg.ztdh.app.util.ToastUtil;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.library.net.bean.UpdateUserInfoBean;
import com.library.net.bean.UserInfoBean;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseActivity<AcUserinfoBinding> {

    /**
     * birthday is sent on save exactly as stored here: either the server's own string from
     * bodyMethod or a zero-padded "yyyy-MM-dd" string from the picker. nickName is not read; the
     * name is taken straight from the text field.
     */
    private String birthday, nickName;
    /**
     * -1 means no sex was chosen in the dialog during this visit; the dialog writes 0 for male and
     * 1 for female.
     */
    private int sex = -1;
    /**
     * Filled in bodyMethod with the profile values as the server returned them.
     */
    private UpdateUserInfoBean infoBean = new UpdateUserInfoBean();
    /**
     * Stays null until doUpload succeeds; only then does saveUserInfo include an avatar.
     */
    private String imgUrl;
    private PhotoChooseManager photoChooseManager;
    /**
     * Created fresh in onChooseClick for each pick; it is the crop output target and the file that
     * doUpload sends.
     */
    private File currentImageFile;  //当前的图片文件
    /**
     * Request codes: ALBUM_REQUEST_CODE marks the album picker's result and UPLOAD marks the crop
     * result that triggers the upload.
     */
    private int ALBUM_REQUEST_CODE = 60;
    private int ZOOM_REQUEST_CODE = 100;
    private int UPLOAD = 11111;
    private String portraitLocalPath;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("个人资料");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("保存");
        mViewBinding.ivHead.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                onChooseClick();
            }
        });
        mViewBinding.titleLayout.rightTv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                saveUserInfo();
            }
        });
        mViewBinding.etSex.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                showSexDialog();
            }
        });
        mViewBinding.etBirthday.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                showBirthdayDialog();
            }
        });
    }

    /**
     * Builds a new request holding only the fields that have values, so blank fields are left out
     * of the update. It shows a progress dialog that both the success and error paths close, and
     * it finishes the screen only when the server reports success.
     */
    private void saveUserInfo() {
        CustomDialog.showProgressDialog(mContext);
        UpdateUserInfoBean data = new UpdateUserInfoBean();
        // The name is trimmed first, so an all-space name is treated as empty and not sent.
        if (!TextUtils.isEmpty(mViewBinding.etName.getText().toString().trim())){
            data.nickName = mViewBinding.etName.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(imgUrl)){
            data.avatar = imgUrl;
        }
        if (!TextUtils.isEmpty(birthday)){
            data.birthday= birthday;
        }
        // Sex is sent only when picked in this session; the value loaded by bodyMethod goes to
        // infoBean, not to this field. For example, choosing female sends "1".
        if (sex != -1)
            data.sex = sex + "";
        Log.e("aaaa","aaaa userinfo:"+data);
        getApiService().updateInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    // A reply the server marks as failed is passed to the shared error manager,
                    // and the screen stays open so the user can retry.
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext, "修改成功");
                        finish();
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Opens a bottom sheet with two radio options. The choice is held in selectSex and copied to
     * the activity's sex field and label only when the OK view is tapped, so closing the sheet
     * leaves earlier values unchanged.
     */
    private void showSexDialog() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getColor(R.color.main_text_color_night))
                .asCustom(new BottomPopupView(this) {

                    // Starts at 0, so tapping OK without touching either option records male.
                    private int selectSex = 0;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_userinfo_sex;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        // Clicking this view marks the male icon as selected, clears the female
                        // icon and sets selectSex to 0.
                        findViewById(R.id.b).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                ((ImageView) findViewById(R.id.iv_male)).setImageResource(R.drawable.ic_radio_select);
                                ((ImageView) findViewById(R.id.iv_female)).setImageResource(R.drawable.ic_radio_unselect);
                                selectSex = 0;
                            }
                        });
                        // Clicking this view marks the female icon as selected, clears the male
                        // icon and sets selectSex to 1.
                        findViewById(R.id.g).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                ((ImageView) findViewById(R.id.iv_male)).setImageResource(R.drawable.ic_radio_unselect);
                                ((ImageView) findViewById(R.id.iv_female)).setImageResource(R.drawable.ic_radio_select);
                                selectSex = 1;
                            }
                        });
                        findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.ok).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // 0 shows "男" (male) and any other value shows "女" (female).
                                mViewBinding.etSex.setText(selectSex == 0 ? "男" : "女");
                                sex = selectSex;
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 将出生日期从 "2005-1-1" 格式转换为中文 "2005年1月1日" 格式
     *
     * @param birthday 原始出生日期，如 "2005-1-1"
     * @return 中文格式日期，如 "2005年1月1日"
     */
    private String formatBirthdayToChinese(String birthday) {
        // A null or empty input returns "", which bodyMethod never passes because it checks for
        // emptiness first.
        if (TextUtils.isEmpty(birthday)) {
            return "";
        }

        // 如果已经是中文格式，去掉月、日前的补零后返回
        if (birthday.contains("年") && birthday.contains("月") && birthday.contains("日")) {
            // Strips a leading zero from month and day, e.g. "2005年01月09日" becomes "2005年1月09日"
            // and then "2005年1月9日"; a month such as "10月" is untouched because it contains no
            // "月0".
            return birthday.replaceAll("年0", "年").replaceAll("月0", "月");
        }

        try {
            // 拆分日期字符串
            String[] parts = birthday.split("-");
            // With exactly three dash-separated numbers, "2005-01-09" becomes "2005年1月9日" because
            // parseInt drops the zeros. Any other count, or a non-numeric part
            // (NumberFormatException, caught below), falls through to return the input unchanged.
            if (parts.length == 3) {
                int year = Integer.parseInt(parts[0]);
                int month = Integer.parseInt(parts[1]);
                int day = Integer.parseInt(parts[2]);

                // 格式化为中文日期
                return year + "年" + month + "月" + day + "日";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 转换失败时返回原始字符串
        return birthday;
    }

    /**
     * Opens a bottom-sheet date wheel. Nothing is stored while scrolling; the date is read from
     * the wheel and saved only when OK is tapped.
     */
    private void showBirthdayDialog() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getColor(R.color.main_text_color_night))
                .asCustom(new BottomPopupView(this) {

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_userinfo_birth;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        DateWheelLayout dateWheelLayout = findViewById(R.id.datePicker);
                        // Dates can be picked from 1 January 1924 up to today.
                        dateWheelLayout.setRange(DateEntity.target(1924, 1, 1), DateEntity.target(new Date()));
                        // 设置默认选中的日期为2006年1月1日
                        dateWheelLayout.setDefaultValue(DateEntity.target(2006, 1, 1));
                        dateWheelLayout.setOnDateSelectedListener((year, month, day) -> {
                        });
                        dateWheelLayout.setTextAlign(4);

                        findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.ok).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                int year = dateWheelLayout.getSelectedYear();
                                int month = dateWheelLayout.getSelectedMonth();
                                int day = dateWheelLayout.getSelectedDay();
                                // Stored zero-padded for the server, e.g. year 1999, month 3, day
                                // 7 becomes "1999-03-07", while the label below shows "1999年3月7日".
                                birthday = String.format(
                                        Locale.getDefault(),
                                        "%04d-%02d-%02d",
                                        year, month, day
                                );

                                // 格式化为中文日期并显示
                                String formattedDate = year + "年" +
                                                        month + "月" +
                                                        day + "日";
                                mViewBinding.etBirthday.setText(formattedDate);
                                dismiss();
                            }
                        });

                    }
                }).show();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bodyMethod() {
        // The photo manager must be assigned here before any avatar pick, because onChooseClick
        // calls it once permission is granted.
        photoChooseManager = PhotoChooseManager.getInstance();
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean needUpdate, UserInfoBean data) {
                // The avatar is shown as a circle, and the default head icon is used while it
                // loads or if loading fails.
                if (!TextUtils.isEmpty(data.avatar)){
                    Glide.with((Context) mContext).load(data.avatar).transform(new CircleCrop())
                            .placeholder(R.drawable.icon_new_head)
                            .error(R.drawable.icon_new_head)
                            .into(mViewBinding.ivHead);
                    infoBean.avatar = data.avatar;
                }
                mViewBinding.etName.setText(data.nickName);
                infoBean.nickName = data.nickName;
                if (!TextUtils.isEmpty(data.sex)){
                    // "0" shows male and any other non-empty value shows female, matching the
                    // labels of the sex dialog.
                    mViewBinding.etSex.setText(data.sex.equals("0") ? "男": "女");
                    infoBean.sex = data.sex;
                }
                if (!TextUtils.isEmpty(data.birthday)){
                    // Keeping the server's birthday string means saving without opening the picker
                    // sends the same birthday back.
                    birthday = data.birthday;
                    String s = formatBirthdayToChinese(data.birthday);
                    mViewBinding.etBirthday.setText(s);
                    infoBean.birthday = data.birthday;
                }
                // 判断，如果是vip，显示
                mViewBinding.tvVipBadge.setVisibility(data.isVip==1? View.VISIBLE: View.GONE);
            }

            @Override
            public void error(Exception exception) {
            }
        },false);
    }

    /**
     * Asks for permission first. Once granted, it prepares an empty file for the cropped image and
     * only then opens the album, so currentImageFile is set before onActivityResult uses it. If
     * permission is refused, a toast says the feature cannot be used.
     */
    private void onChooseClick() {
        PermissionManager.getInstance().requestPermission(this, 12, new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                // mkdirs creates any missing parent folders of pictures/head under external
                // storage.
                File vFile = new File(Environment.getExternalStorageDirectory(), "pictures/head");
                if (!vFile.exists()) {
                    vFile.mkdirs();
                }
                // The file name is the current time in milliseconds, so each pick writes to a new
                // file.
                currentImageFile = new File(vFile, System.currentTimeMillis() + ".jpg");
                if (!currentImageFile.exists()) {
                    try {
                        currentImageFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                photoChooseManager.startPhotoAlbum(mContext, ALBUM_REQUEST_CODE);
            }

            @Override
            public void onReject() {
                ToastUtil.showLong(mContext, "无存储权限，该功能无法使用");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful album pick starts the system crop screen, and a successful crop starts the
        // upload; cancelled results do nothing.
        if (requestCode == ALBUM_REQUEST_CODE) {
            if (resultCode == RESULT_OK) { //bitmap格式的是在data中，uri格式的是intent.getData()
                // Asks for a square crop scaled to 560×560, written to currentImageFile instead of
                // being returned in the Intent.
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(data.getData(), "image/*");
                intent.putExtra("scale", true);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 560);
                intent.putExtra("outputY", 560);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(currentImageFile));
                startActivityForResult(intent, UPLOAD);
            }
        } else if (requestCode == UPLOAD && resultCode == RESULT_OK) {
            // The crop has written its output to currentImageFile, so that file's path is what
            // gets uploaded.
            doUpload(currentImageFile.getAbsolutePath());
        }
    }

    /**
     * Sends the cropped image as a multipart form part and, on success, keeps the returned URL in
     * imgUrl and shows it as the avatar. The profile itself only changes when saveUserInfo runs
     * later.
     */
    private void doUpload(String path) {
        CustomDialog.showProgressDialog(mContext);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        getApiService().uploadOss(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(response)) {
                        // On success the uploaded image's URL comes back in the message field, not
                        // in the data field.
                        imgUrl = response.getMsg();
                        Glide.with((Context) mContext).load(imgUrl).transform(new CircleCrop())
                                .placeholder(R.drawable.icon_new_head)
                                .error(R.drawable.icon_new_head)
                                .into(mViewBinding.ivHead);
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }


}
