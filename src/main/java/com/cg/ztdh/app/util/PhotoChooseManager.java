/*
 * Drives the camera, gallery-pick and system crop flows through startActivityForResult and turns
 * the crop output into a copy in the app's picture directory. Each getInstance call builds a fresh
 * object holding the camera file path and the crop file name, so one instance must be kept across
 * a whole flow: startCamera, startZoomOnCameraResult, zoomResult, or startPhotoAlbum,
 * startZoomOnAlbumResult, zoomResult. Results arrive in the caller's onActivityResult under the
 * request codes it passed in. Every start method casts the given Context to Activity.
 */
package com.cg.ztdh.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照/相册/保存图片/剪切图片 管理类
 */

public class PhotoChooseManager {

    private final String TAG = "PhotoChooseManager";
    /**
     * Set by startCamera and read by startZoomOnCameraResult, so it stays null until a capture has
     * been started on this instance.
     */
    private String originalPicFileName;
    /**
     * A leading slash, the current millisecond count and .jpg; set in the constructor and
     * regenerated in zoomResult.
     */
    private String cutFileName;


    private PhotoChooseManager() {
        this.createCutFileName();
    }

    /**
     * Not a singleton: every call returns a new instance with its own file names.
     */
    public static PhotoChooseManager getInstance() {
        return new PhotoChooseManager();
    }


    /**
     * 创建图片裁剪保存的文件命名
     */
    private void createCutFileName(){
        cutFileName = "/" + System.currentTimeMillis()+".jpg";
    }

    /**
     * 启动相机
     *
     * @param activity 当前界面
     * @param requestCodeCamera 打开相机的requestCode,即onActivityResult()requestCode
     * @param saveFilePath 拍照保存 照片的路径,形如:Environment.getExternalStorageDirectory() + "/myPhoto.jpg"
     */
    public void startCamera(Context activity, int requestCodeCamera,  String saveFilePath) {
        // The camera writes the full-size photo to saveFilePath through a FileProvider content
        // Uri; an empty path throws a RuntimeException before any activity starts.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (TextUtils.isEmpty(saveFilePath)) {
            throw new RuntimeException("\u62cd\u7167\u4fdd\u5b58\u7684\u6587\u4ef6\u540d\uff0c\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            this.originalPicFileName = saveFilePath;
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity.getApplicationContext(),
                    "com.cg.ztdh.app.youjiaProvider", new File(originalPicFileName)));
        }

        ((Activity) activity).startActivityForResult(takePhotoIntent, requestCodeCamera);
    }

    /**
     * 启动对相机拍照后的结果进行 剪切
     *
     * @param activity Activity 当前界面
     * @param requestCodeCameraZoom 相机剪切的requestCode, onActivityResult()requestCode
     */
    public void startZoomOnCameraResult(Context activity, int requestCodeCameraZoom) {
        //拍完照就是开始进行剪切了
        File file = new File(originalPicFileName);
        // Reuses the camera output path, so startCamera must have run on this same instance first.
        Uri data = FileProvider.getUriForFile(activity, "com.cg.ztdh.app.youjiaProvider", file);
        this.startPhotoZoom(activity, data, requestCodeCameraZoom);
    }

    /**
     *
     * 启动相册
     * @param activity 当前界面
     * @param requestCodeAlbum  requestCode, onActivityResult()requestCode
     */
    public void startPhotoAlbum(Context activity, int requestCodeAlbum){
        Intent pickMediaDataIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Passes a size limit of 2097152 bytes (2 × 1024 × 1024) to the picker.
        pickMediaDataIntent.putExtra("android.intent.extra.sizeLimit", 2097152);
        ((Activity) activity).startActivityForResult(pickMediaDataIntent, requestCodeAlbum);
    }

    /**
     *
     * 对相册出来的数据进行剪切
     *
     * @param activity 当前界面
     * @param data onActivityResult()里的Intent data
     * @param requestCodeAlbumZoom requestCode, onActivityResult()的requestCode
     */
    public void startZoomOnAlbumResult(Context activity, Intent data, int requestCodeAlbumZoom) {
        // A null result Intent, as on cancel, starts nothing.
        if (data != null) {
            Uri photoDataUri = data.getData();
            this.startPhotoZoom(activity, photoDataUri, requestCodeAlbumZoom);
        }
    }

    /**
     * 开始剪切
     *
     * @param activity 当前界面
     * @param photoDataUri 相片的uri 路径
     * @param requestCodeZoom requestCode, onActivityResult()的requestCode
     */
    private void startPhotoZoom(Context activity, Uri photoDataUri, int requestCodeZoom) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoDataUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        int outputX = 560;
        int outputY = 560;
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("return-data", false);

        String picPath = BitmapUtils.getSystemPhotoPath();
        File targetFile = new File(picPath, cutFileName);
        Log.e("PhotoChooseManager", "---- \u88c1\u526a\u4fdd\u5b58\u7684\u8def\u5f84 ---- file = " + targetFile.getAbsolutePath());

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(targetFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());

        ((Activity) activity).startActivityForResult(intent, requestCodeZoom);
    }

    /**
     * 剪切结果：把裁剪后的图片另存到应用图片目录
     *
     * @param context 上下文
     * @return 保存后的文件路径，失败返回空字符串
     */
    public String zoomResult(Context context){
        // Reads the crop output from the same folder and name startPhotoZoom wrote to, so
        // cutFileName must not change between the two calls.
        String picPath = BitmapUtils.getSystemPhotoPath();

        Uri photoURI = FileProvider.getUriForFile(context.getApplicationContext(),
                "com.cg.ztdh.app.youjiaProvider", new File(picPath, cutFileName));
        try{
            InputStream in = context.getContentResolver().openInputStream(photoURI);
            Bitmap targetBitmap;
            try {
                targetBitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // A fresh name is generated before saving, so the copy gets a new name and a later
            // crop on this instance does not reuse the old one.
            this.createCutFileName();
            // On success returns the app picture directory joined with the new slash-prefixed
            // name.
            if(BitmapUtils.saveBitmapToFile(context, targetBitmap, cutFileName)){
                return BitmapUtils.getPicFileDir(context) + cutFileName;
            }else{
                Log.e(TAG, "bitmap\u4fdd\u5b58\u6587\u4ef6\u5931\u8d25");
            }

        }catch (FileNotFoundException e){
            e.printStackTrace();
        }
        // An empty string signals failure: the crop file could not be opened or the save failed.
        return "";
    }

    /**
     * 获得相机或相册的数据
     *
     * @param context 上下文
     * @param data onActivityResult()里的Intent data
     * @return 文件的真实路径
     */
    public String getCameraOrAlbumResult(Context context, Intent data){
        // Returns whatever FileUtils resolves for the result's data Uri; data must not be null
        // here.
        Uri data1 = data.getData();

        return FileUtils.getRealFilePath(context, data1);
    }

}
