/*
 * Checks the app's update flow: the server's version record decides whether an update popup
 * appears at start or from Settings, whether it can be dismissed, and where the downloaded APK
 * ends up. setUp signs in and binds the updater library's DownloadService into the shadow
 * application, so a download started from the dialog runs in-process. serve rewrites the server's
 * version record before each scenario, and checkFromSettings taps the version row and returns the
 * popup then shown. Two further tests start the DownloadManager-based service and the EventBus-fed
 * progress dialog on their own.
 */
package com.cg.ztdh.app.manager;

import static com.cg.ztdh.app.activity.StartTest.atExit;
import static com.cg.ztdh.app.activity.StartTest.closeStartupPopups;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Process;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.StartTest;
import com.cg.ztdh.app.activity.setting.SettingActivity;
import com.cg.ztdh.app.service.AppDownloadService;
import com.cg.ztdh.app.view.UpdateProgressDialog;
import com.library.net.bean.AppUpdate;
import com.king.app.updater.service.DownloadService;
import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class UpdateTest extends AppTest {

    @Before
    public void setUp() {
        StartTest.loggedIn(server);
        // The device's part: the system binds AppUpdater's DownloadService when the app asks for it
        Application app = RuntimeEnvironment.getApplication();
        // A real DownloadService instance is created so the binder the app receives belongs to it.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Registers that binder for the component, so a bindService from the app connects to this
        // instance.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(new Intent()));
    }

    /**
     * Both version fields are written; the label uses the larger, so serve(0, 3, ...) gives
     * "1.0.3". loadUrl points at a file in the server's media folder, and a missing name makes the
     * download fail.
     */
    private void serve(int versionNum, int veriosnNum, int isUpdate, int isForce, String apk) {
        synchronized (server) {
            server.version.addProperty("versionNum", versionNum);
            server.version.addProperty("veriosnNum", veriosnNum);
            server.version.addProperty("isUpdate", isUpdate);
            server.version.addProperty("isForce", isForce);
            server.version.addProperty("version", "1.0." + Math.max(versionNum, veriosnNum));
            server.version.addProperty("loadUrl", server.base + "media/" + apk);
        }
    }

    /** The settings screen's version row, and the popup it brings (null when none comes in 2 s). */
    private static BasePopupView checkFromSettings(SettingActivity settings) {
        // The popup already showing is remembered so a new one is recognised by identity.
        BasePopupView before = popup(settings);
        settings.findViewById(R.id.ll_version).performClick();
        long end = System.currentTimeMillis() + 2000;
        // Stops when the popup changes or the 2 s deadline passes, whichever comes first.
        waitFor("version answer", () -> popup(settings) != before || System.currentTimeMillis() > end);
        return popup(settings);
    }

    private static String title(BasePopupView popup) {
        return ((TextView) popup.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void homeChainOffersOptionalUpdateThenDownloadsTheApkForTheInstaller() throws Exception {
        // A newer version that is offered but not forced.
        serve(2, 0, 1, 0, "app.apk");
        HomeActivity home = launch(HomeActivity.class);
        // Closes the other startup popups until the one titled with the new version comes up.
        BasePopupView dialog = closeStartupPopups(home, "新版本：1.0.2");
        assertNotNull("update dialog", dialog);
        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        assertEquals("取消", cancel.getText().toString());

        dialog.findViewById(R.id.btn_ok).performClick();
        // When the download ends the same dialog turns into the install prompt.
        waitFor("downloaded", () -> "确认安装新版本？".equals(title(dialog)));
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progressBar)).getProgress());
        TextView ok = dialog.findViewById(R.id.btn_ok);
        assertEquals("立即安装", ok.getText().toString());
        ok.performClick();
        Intent install = nextStarted(home);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install Uri comes from the updater's file provider, not a file path.
        assertEquals("com.cg.ztdh.app.AppUpdaterFileProvider", install.getData().getAuthority());
        // The provider reports the same size as the server's APK, so the whole file was written.
        try (Cursor file = home.getContentResolver().query(install.getData(), null, null, null, null)) {
            file.moveToFirst();
            assertEquals(Files.size(server.dataDir.resolve("media/app.apk")),
                    file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void versionRules() {
        // The same version is silent at start and reported from Settings
        HomeActivity home = launch(HomeActivity.class);
        assertNull(closeStartupPopups(home, "版本"));
        SettingActivity settings = launch(SettingActivity.class);
        assertEquals("当前版本已是最新版本！", title(checkFromSettings(settings)));
        // Dismissed so the next check starts from a settled screen.
        popup(settings).dismiss();

        // A newer version that is neither offered nor forced shows nothing
        serve(2, 0, 0, 0, "app.apk");
        // isUpdate and isForce both 0: a higher version alone brings no popup.
        assertNull(checkFromSettings(settings));

        // Without versionNum the older field veriosnNum counts
        serve(0, 3, 1, 0, "app.apk");
        // versionNum 0 and veriosnNum 3 yield the label 1.0.3.
        assertTrue(title(checkFromSettings(settings)).endsWith("新版本：1.0.3"));
    }

    @Test
    public void forcedUpdateReportsAFailedDownloadAndOffersOnlyLeaving() {
        // Forced, and pointed at a file the server does not have, so the download must fail.
        serve(2, 0, 0, 1, "missing.apk");
        SettingActivity settings = launch(SettingActivity.class);
        BasePopupView dialog = checkFromSettings(settings);
        assertTrue(title(dialog).startsWith("【强制更新】"));
        settings.getOnBackPressedDispatcher().onBackPressed();
        // Back leaves the same popup showing.
        assertSame("back does not close a forced update", dialog, popup(settings));

        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor("failure reported", () -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress row is hidden again.
        assertEquals(View.GONE, dialog.findViewById(R.id.progressLl).getVisibility());

        TextView leave = dialog.findViewById(R.id.btn_cancel);
        assertEquals("退出应用", leave.getText().toString());
        // The cancel button now leaves the app: the screen finishes and the process is killed.
        assertTrue(atExit(leave::performClick, settings::isFinishing));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void unjoinedUpdatePiecesWorkWhenStarted() throws Exception {
        SettingActivity settings = launch(SettingActivity.class);
        // The update is built by hand with the fields the dialog and service read.
        AppUpdate update = new AppUpdate();
        update.versionName = "1.0.2";
        update.verDescription = "修复已知问题";
        update.webDownloadUrl = server.base + "media/app.apk";
        update.latestVersion = 2;
        UpdateManager.getInstance(settings).showUpdateDialog(update);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        Application app = RuntimeEnvironment.getApplication();
        // Confirming the dialog starts AppDownloadService, which is then run by hand from the
        // captured intent.
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(AppDownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(AppDownloadService.class, start).create().startCommand(0, 1);
        new File(Environment.DIRECTORY_DOWNLOADS).delete(); // made in the working directory by the service

        // The device's part: DownloadManager fetches the file and reports completion
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request;
        // Exactly one download must have been queued.
        try (Cursor enqueued = manager.query(new DownloadManager.Query())) {
            assertEquals(1, enqueued.getCount());
            enqueued.moveToFirst();
            request = Shadows.shadowOf(Shadows.shadowOf(manager).getRequest(enqueued.getLong(enqueued.getColumnIndex("_id"))));
        }
        assertEquals(update.webDownloadUrl, request.getUri().toString());
        byte[] apk;
        // Fetches the APK from the server and writes it to the request's destination, standing in
        // for the system downloader.
        try (InputStream in = new URL(update.webDownloadUrl).openStream()) {
            apk = in.readAllBytes();
        }
        Files.write(new File(request.getDestination().getPath()).toPath(), apk);
        // The completion broadcast is what makes the app start the install.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        advance(100);
        Intent install = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // This install goes through a different provider authority than the updater path.
        assertEquals("com.cg.ztdh.app.wbepProvider", install.getData().getAuthority());
    }

    @Test
    public void progressDialogClosesAtTheEndWhileTheAppIsInTheBackground() {
        // A controller lets the activity be stopped later with the dialog still open.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        UpdateProgressDialog progress = new UpdateProgressDialog();
        progress.show(settings.get().getSupportFragmentManager(), "progress");
        advance(100);
        // The first value is the percentage, shown below as 40%.
        EventBus.getDefault().post(new String[]{"40", "3.0", "7.5"}, "download_app_progress");
        advance(100);
        assertEquals("40%", ((TextView) progress.getDialog().findViewById(R.id.txtProgressRate)).getText().toString());
        // After state is saved, fragment transactions can no longer be committed normally; the
        // closing event arrives only after that.
        settings.pause().stop().saveInstanceState(new Bundle());
        EventBus.getDefault().post(new String[]{"100", "7.5", "7.5"}, "download_app_progress");
        advance(100);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
