package com.cg.ztdh.app.cash;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.AppTest;



import standin.State;

/** View helpers shared by the money and payment tests. */
abstract class CashBase extends AppTest {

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
