package com.cg.ztdh.app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.library.net.http.ApiService;
import com.library.net.manager.ErrorManager;

import io.reactivex.disposables.CompositeDisposable;

import org.simple.eventbus.EventBus;

/**
 * Base of the fragments. onCreateView inflates the binding of the type argument; once the view
 * is created, initView and then bodyMethod run.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected String TAG = getClass().getSimpleName();
    public VB mViewBinding;
    protected Context mContext;
    protected SharedPreferences mSetting;
    protected ErrorManager mErrorManager;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Page number of paged lists, starting at 1.
     */
    protected int pageIndex = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mSetting = PreferenceManager.getDefaultSharedPreferences(context);
        mErrorManager = ErrorManager.getInstance(context, getApiService());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = BaseActivity.inflateBinding(this, inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
        bodyMethod();
    }

    protected abstract void initView();

    protected abstract void bodyMethod();

    public ApiService getApiService() {
        return NetApi.get().getApiService();
    }

    protected void resetPageIndex() {
        pageIndex = 1;
    }

    protected void pageIndexPlus() {
        pageIndex++;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
