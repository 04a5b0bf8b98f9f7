/*
 * Lets the user pick a picture from the album through the title bar's menu, decode it to a bitmap,
 * and pass it to QrCodeUtil. initHeadView wires the back arrow and the gallery menu item. The
 * gallery item starts the album with REQUEST_ALBUM, and onActivityResult picks up the answer under
 * that same code. A found text goes back to the caller and closes the screen. Anything else shows
 * a toast and leaves the screen open for another try.
 */
package com.cg.ztdh.app.read;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.ActivityQrcodeCaptureBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.PhotoChooseManager;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.cg.ztdh.app.util.ToastUtil;

import java.io.InputStream;

/**
 * Reads a QR code and returns its text as the "result" extra with RESULT_OK. There is no camera
 * here, so the preview area only shows a hint; the code is read from a picture chosen in the
 * album through the title bar's menu.
 */
public class QrCodeActivity extends BaseActivity<ActivityQrcodeCaptureBinding> {
    /**
     * Shared by the album launch in the menu listener and the check in onActivityResult; results
     * that carry any other request code are ignored.
     */
    private static final int REQUEST_ALBUM = 1;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleBar.setTitle("扫一扫");
        mViewBinding.titleBar.setNavigationIcon(R.drawable.icon_back_white);
        mViewBinding.titleBar.setNavigationOnClickListener(v -> finish());
        mViewBinding.titleBar.inflateMenu(R.menu.qr_code_scan);
        // Only the gallery item is reported as handled with true; any other item returns false and
        // falls through to default menu handling.
        mViewBinding.titleBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_choose_from_gallery) {
                // The chosen picture comes back through onActivityResult with REQUEST_ALBUM as its
                // request code.
                PhotoChooseManager.getInstance().startPhotoAlbum(mContext, REQUEST_ALBUM);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initView() {
        TextView preview = new TextView(mContext);
        preview.setBackgroundColor(Color.BLACK);
        preview.setTextColor(Color.WHITE);
        preview.setGravity(Gravity.CENTER);
        preview.setText("相机不可用，请点击右上角从相册选择二维码图片");
        // The hint view fills flContent in both directions, so the whole preview area shows black
        // with centred white text.
        mViewBinding.flContent.addView(preview, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void bodyMethod() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns quietly when the result belongs to another request, was cancelled, or carries no
        // picture Uri, so the stream below is never opened on a null Uri.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap;
        // try-with-resources closes the stream even when decoding throws; a stream that can't be
        // opened or data that isn't an image leaves bitmap null.
        try (InputStream input = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        // A null bitmap skips decoding, so an unreadable picture and a picture without a QR code
        // end in the same toast.
        String result = bitmap == null ? null : QrCodeUtil.decodeQRCode(bitmap);
        if (result == null) {
            ToastUtil.showShort(mContext, "未识别到二维码");
            return;
        }
        // setResult must come before finish() for the caller to receive RESULT_OK together with
        // the text.
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }
}
