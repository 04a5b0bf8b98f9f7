/*
 * Collects a feedback message, a contact phone number and one optional album image, and submits
 * them to the server. The send button validates the text and the phone number, then release()
 * either posts the feedback directly or first uploads the image through doUpload(). A successful
 * upload stores the returned string in url and chains into feedBack(). The album picker answers
 * through onActivityResult, which records the picked path in albumResult and shows a preview; the
 * delete icon clears albumResult and url so the next send skips the upload. A nested three-slot
 * grid adapter shares paramLocalBannerPicsArr, urls and clickPosition with the activity, and its
 * empty slots open the same album picker after a storage-permission check.
 */
package com.cg.ztdh.app.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.app.PermissionManager;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcFeedbackBinding;
import com.cg.ztdh.app.util.ADKDisplayUtil;
import com.cg.ztdh.app.util.BitmapUtils;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.PhotoChooseManager;
import com.cg.ztdh.app.util.PicassoRoundTransform;
import com.cg.ztdh.app.util.ToastUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.FeedBackBody;
import com.library.net.http.ApiFactory;
import com.library.net.http.ApiService;
import com.library.net.util.ADKSystemUtils;
import com.library.net.view.CustomDialog;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedBackActivity extends BaseActivity<AcFeedbackBinding> {

    /**
     * Number of picture slots and the length of paramLocalBannerPicsArr, which the grid adapter
     * indexes by position; getItemCount returns a literal 3, so the two must change together.
     */
    private final int MAX_TITLE_PIC = 3;
    /**
     * Slot index of the last tapped empty grid cell. It stays -1 until a grid cell is tapped, and
     * the camera branch of onActivityResult indexes the slot array with it, so it must hold 0 to 2
     * before a camera result arrives.
     */
    private int clickPosition = -1;
    /**
     * Local file path per grid slot. A null or empty entry makes the slot show the add-picture
     * placeholder; a non-empty one shows the thumbnail and a delete button.
     */
    private String[] paramLocalBannerPicsArr = new String[MAX_TITLE_PIC];
    /**
     * Per-slot string keyed by grid position; a slot's delete button resets its entry to an empty
     * string.
     */
    private Map<Integer, String> urls = new HashMap<>();
    private BannerAdapter bannerAdapter;
    private List<String> uploadPicList = new ArrayList<>();
    private List<String> uploadPicTypeList = new ArrayList<>();

    private final String pic_type_banner = "feedback";

    private final String separator = ",";
    private String portraitLocalPath;

    /**
     * Set in initView and used to launch the album or camera and to read their results.
     */
    private PhotoChooseManager photoChooseManager;
    /**
     * Path of the image picked from the album. When it is non-empty, release() uploads it before
     * sending the feedback; the delete icon resets it to empty.
     */
    private String albumResult;
    /**
     * Target file for a camera capture, built as the picture directory plus the current time in
     * milliseconds and ".jpg".
     */
    private String cameraFilePath;

    /**
     * Request codes that onActivityResult uses to tell the camera, album and crop results apart.
     */
    private int CAMERA_REQUEST_CODE = 50;
    private int ALBUM_REQUEST_CODE = 60;
    private int ZOOM_REQUEST_CODE = 100;
    /**
     * String returned by the image upload; feedBack() copies it into body.img only when it is
     * non-empty.
     */
    private String url;


    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        mViewBinding.titleLayout.title.setText("反馈与帮助");
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200. For example, a 37-character message gives
                // "37/200", and a cleared field gives "0/200".
                if (TextUtils.isEmpty(s.toString())) {
                    mViewBinding.tvCount.setText("0/200");
                } else {
                    mViewBinding.tvCount.setText(String.format("%d/200", s.toString().length()));
                }
            }
        });

        mViewBinding.ivAdd.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The album opens at once only when both storage permissions are already granted.
                // Otherwise they are requested with code 11, and the album opens only from
                // onGranted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startAlbum();
                } else {
                    PermissionManager.getInstance().requestPermission(mActivity, 11, new PermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            startAlbum();
                        }

                        @Override
                        public void onReject() {
                            ToastUtil.showLong(mContext, "无存储权限，该功能无法使用");
                        }
                    });
                }
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Clearing url and albumResult makes release() skip the upload and feedBack()
                // leave body.img unset. INVISIBLE hides the preview but keeps its layout space.
                url = "";
                albumResult = "";
                mViewBinding.rlPhoto.setVisibility(View.INVISIBLE);
            }
        });

        mViewBinding.llSend.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Checks run in order and stop at the first failure: empty content, empty phone,
                // then a number that ADKSystemUtils.isPhoneNumber rejects. release() runs only
                // when all three pass.
                if (TextUtils.isEmpty(mViewBinding.etContent.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入问题或意见");
                } else if (TextUtils.isEmpty(mViewBinding.etPhone.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入联系电话");
                } else if (!ADKSystemUtils.isPhoneNumber(mViewBinding.etPhone.getText().toString())){
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                }else {

                    release();
                }
            }
        });
    }

    @Override
    protected void initView() {
        photoChooseManager = PhotoChooseManager.getInstance();
    }

    /**
     * Builds a timestamped path in the app's picture directory and passes it to the camera, so the
     * capture can be read back from cameraFilePath in onActivityResult.
     */
    private void startCamera() {
        String picDir = BitmapUtils.getPicFileDir(mContext);
        String picName = System.currentTimeMillis() + ".jpg";
        this.cameraFilePath = new File(picDir, picName).getAbsolutePath();
        photoChooseManager.startCamera(mContext, CAMERA_REQUEST_CODE, cameraFilePath);
    }

    /**
     * Regenerates cameraFilePath, then opens the album picker. The picked image comes back to
     * onActivityResult under ALBUM_REQUEST_CODE.
     */
    private void startAlbum() {
        String picDir = BitmapUtils.getPicFileDir(mContext);
        String picName = System.currentTimeMillis() + ".jpg";
        this.cameraFilePath = new File(picDir, picName).getAbsolutePath();
        photoChooseManager.startPhotoAlbum(mContext, ALBUM_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            Log.e(TAG, "相机拍摄的地址 = " + cameraFilePath);
            // Puts the capture path into the tapped slot and redraws the grid, which then shows
            // the thumbnail and delete button for that slot.
            paramLocalBannerPicsArr[clickPosition] = this.cameraFilePath;
            bannerAdapter.notifyDataSetChanged();

            for (int i = 0; i < paramLocalBannerPicsArr.length; i++) {
                String str = paramLocalBannerPicsArr[i];
                if (str != null && !str.equals("")) {

                } else {

                }
            }
        } else if (requestCode == ALBUM_REQUEST_CODE) {
            // With no result intent there is nothing to read, so albumResult and the preview stay
            // as they were.
            if (data == null) {
                return;
            }
            albumResult = photoChooseManager.getCameraOrAlbumResult(mContext, data);
            Log.e(TAG, "选择相册的地址 = " + albumResult);
            // Wraps the absolute path in a file-scheme URI so the ImageView can load it, then
            // shows the preview container that the delete icon hides.
            Uri uri = new Uri.Builder().scheme("file").path(albumResult).build();
            mViewBinding.iconPhoto.setImageURI(uri);
            mViewBinding.rlPhoto.setVisibility(View.VISIBLE);
        } else if (requestCode == ZOOM_REQUEST_CODE) {
            //剪裁照片完毕
            portraitLocalPath = photoChooseManager.zoomResult(mContext);
            // An empty crop result is stored as an empty string rather than null before returning.
            if (TextUtils.isEmpty(portraitLocalPath)) {
                portraitLocalPath = "";
                return;
            }
            Log.e(TAG, "portraitLocalPath = " + portraitLocalPath);
        }
    }

    /**
     * 发布
     */
    private void release() {
        // albumResult decides the path. If it is empty, only text and phone are sent; otherwise
        // the image is uploaded first and feedBack() runs from the upload's success callback.
        if (TextUtils.isEmpty(albumResult)){//未选择图片
            feedBack();
        }else {//选择图片
            doUpload(clickPosition,albumResult);
        }
    }

    private void feedBack() {
        // The progress dialog is closed in both the success callback and the error callback.
        CustomDialog.showProgressDialog(mContext);
        FeedBackBody body = new FeedBackBody();

        //判断取得的图片是否已经上传至服务器
        if (!TextUtils.isEmpty(url)) {
            body.img = url;
        }
        body.phone = mViewBinding.etPhone.getText().toString();
        body.content = mViewBinding.etContent.getText().toString();
        // Runs on the io scheduler and handles the result on the main thread; the subscription is
        // added to mCompositeDisposable. On server success a toast appears and the activity
        // finishes. A server-side failure goes to mErrorManager and leaves the form filled.
        mCompositeDisposable.add(getApiService().feedBack( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext,"反馈成功");
                        finish();
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }

    private void doUpload(int position,String path) {
        CustomDialog.showProgressDialog(mContext);
        File file = new File(path);
        RequestBody param = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), param);

        // Each upload builds its own OkHttp client with 15-second connect, read and write
        // timeouts, and a Retrofit instance on the file-service base URL. It does not use
        // getApiService().
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient mOkHttpClient = builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiFactory.url("http://203.0.113.1:9202/file/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient).build();
        ApiService service = retrofit.create(ApiService.class);
        Observable<BaseResponse<String>> observable = service.uploadOss(part);

        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // This dialog is closed before feedBack() opens its own, so the two requests
                    // show their dialogs one after the other.
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(response)) {
                        // The upload result comes back in the response's message field, and
                        // feedBack() reads it from url into body.img.
                        url = response.getMsg();
                        //继续调用接口
                        feedBack();
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }

    @Override
    protected void bodyMethod() {

    }

    /**
     * Three-slot picture grid over paramLocalBannerPicsArr. Empty slots show an add placeholder
     * that opens the album; filled slots show a rounded thumbnail with a delete button.
     */
    private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        private final int imageViewWidth;

        public BannerAdapter() {

            /**
             * 5为图片平铺个数
             * 计算item宽度
             */
            imageViewWidth = (ADKDisplayUtil.getDisplayMetrics(mContext).widthPixels - ADKDisplayUtil.dip2px(mContext, 32)) / 5;
        }

        @Override
        public BannerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_release_product, parent, false);
            return new BannerAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BannerAdapter.ViewHolder holder, final int position) {
            String localPicPath = paramLocalBannerPicsArr[position];
            if (TextUtils.isEmpty(localPicPath)) {
                holder.btnDelete.setVisibility(View.INVISIBLE);
                holder.imgPic.setImageResource(R.drawable.ic_add_pic);
                holder.itemView.setOnClickListener(new OnClickListenerImpl() {
                    @Override
                    public void click(View v) {
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // position is captured at bind time. clickPosition is recorded only
                            // once permission is available, so a rejected request leaves it
                            // unchanged.
                            clickPosition = position;
                            startAlbum();
                        } else {
                            PermissionManager.getInstance().requestPermission(mActivity, 11, new PermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    clickPosition = position;
                                    startAlbum();
                                }

                                @Override
                                public void onReject() {
                                    ToastUtil.showLong(mContext, "无存储权限，该功能无法使用");
                                }
                            });
                        }
                    }
                });
            } else {
                // Loads the local file with Picasso and rounds it through PicassoRoundTransform.
                Picasso.with(mContext)
                        .load(new File(localPicPath))
                        .transform(new PicassoRoundTransform())
                        .into(holder.imgPic);

                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setOnClickListener(new OnClickListenerImpl() {
                    @Override
                    public void click(View v) {

                        // Empties the slot and its urls entry, then rebinds every item so this
                        // slot turns back into the add placeholder.
                        paramLocalBannerPicsArr[position] = "";
                        urls.put(position, "");
                        BannerAdapter.this.notifyDataSetChanged();

                        for (int i = 0; i < paramLocalBannerPicsArr.length; i++) {
                            String str = paramLocalBannerPicsArr[i];
                            if (str != null && !str.equals("")) {

                            } else {

                            }
                        }
                    }
                });

                // Replaces any add-picture listener a recycled view may still carry, so tapping a
                // filled slot does nothing.
                holder.itemView.setOnClickListener(new OnClickListenerImpl() {
                    @Override
                    public void click(View v) {

                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return 3;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgPic, btnDelete;
            RelativeLayout layout;

            ViewHolder(View itemView) {
                super(itemView);
                imgPic = itemView.findViewById(R.id.imgPic);
                btnDelete = itemView.findViewById(R.id.btnDelete);
                layout = itemView.findViewById(R.id.layout);

                // Casts to LinearLayout.LayoutParams, so R.id.layout must sit directly inside a
                // LinearLayout in item_release_product. It is then made square at imageViewWidth.
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layout.getLayoutParams();
                llp.width = imageViewWidth;
                llp.height = imageViewWidth;
                layout.setLayoutParams(llp);
            }

        }

    }
}
