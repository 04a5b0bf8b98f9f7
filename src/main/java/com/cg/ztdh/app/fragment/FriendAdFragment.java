/*
 * Shows the friend ad list, unless the user is a VIP, in which case it empties the list without
 * sending a request. loadAdList runs from both bodyMethod and onResume, so a change in VIP status
 * or in the server's list appears each time the fragment resumes. Successful responses replace
 * adList as a whole, and the empty-view layout covers both an empty reply and the VIP case.
 */
package com.cg.ztdh.app.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.adapter.FriendAdAdapter;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.databinding.FragmentFriendAdBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.library.net.bean.FriendAdBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FriendAdFragment extends BaseFragment<FragmentFriendAdBinding> {

    private List<FriendAdBack> adList = new ArrayList<>();
    private FriendAdAdapter adapter;

    @Override
    protected void initView() {
        RecyclerView adRecyclerView = mViewBinding.adRecyclerView;
        // The anonymous layout manager returns true from canScrollVertically in every state.
        adRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        adRecyclerView.setHasFixedSize(true);

        adapter = new FriendAdAdapter(adList);
        adRecyclerView.setAdapter(adapter);

        // Inflated without a parent, so the empty view's root layout parameters are not applied
        // from a container.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_friend_ad_empty, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void bodyMethod() {
        loadAdList();
    }

    private void loadAdList() {
        // VIP 用户不展示广告
        if (BJUtils.isVipUser()) {
            // Clearing stops a list loaded earlier from staying visible once the user becomes a
            // VIP.
            adList.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        getApiService().friendAdList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A non-success response leaves adList and the display untouched; a
                            // null data list clears it to empty.
                            if (mErrorManager.serverSuccess(response)) {
                                List<FriendAdBack> list = response.getData();

                                adList.clear();
                                if (list != null) {
                                    adList.addAll(list);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Failures keep whatever list was shown before and only refresh the
                            // adapter.
                            adapter.notifyDataSetChanged();
                        }
                ).isDisposed();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAdList();
    }
}
