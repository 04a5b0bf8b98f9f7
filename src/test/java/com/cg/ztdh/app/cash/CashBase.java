package com.cg.ztdh.app.cash;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.base.NetApi;
import com.library.net.bean.UserInfoBean;
import com.library.net.manager.SpManager;

import org.robolectric.RuntimeEnvironment;


import standin.State;

/** Login and view helpers shared by the money and payment tests. */
abstract class CashBase extends AppTest {

    /**
     * Signs the seed user in (a new visitor for null) the way the app keeps a login: its token
     * stored, its profile cached.
     */
    State.User login(String userName) {
        State.User u;
        String token;
        synchronized (server) {
            u = userName == null ? server.newUser(0) : server.byName(userName);
            token = server.issueToken(u);
        }
        SpManager.saveLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
        boolean[] loaded = new boolean[1];
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean update, UserInfoBean bean) {
                loaded[0] = true;
            }

            @Override
            public void error(Exception e) {
            }
        }, true);
        waitFor("profile of " + userName, () -> loaded[0]);
        return u;
    }

    /** Lets the app's double-tap guards (wall-clock time: OnClickListenerImpl 1.2 s, BJUtils.isFastClick) pass. */
    static void nextTap() {
        try {
            Thread.sleep(1250);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row view at position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor("row " + position, () -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    int coins(State.User u) {
        synchronized (server) {
            return server.coins(u);
        }
    }
}
