package com.cg.ztdh.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.cg.ztdh.app.AppTest;
import com.library.net.manager.SpManager;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void visitorStartReachesHome() {
        SplashActivity splash = launch(SplashActivity.class);
        View enter = splash.findViewById(com.cg.ztdh.app.R.id.btnEnter);
        waitFor("ad finished", () -> enter.getVisibility() == View.VISIBLE);
        enter.performClick();
        Intent[] next = new Intent[1];
        waitFor("home started", () -> (next[0] = nextStarted(splash)) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(server.byToken(SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(splash))));
    }
}
