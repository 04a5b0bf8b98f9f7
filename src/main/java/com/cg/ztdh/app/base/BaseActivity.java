package com.cg.ztdh.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.library.net.http.ApiService;
import com.library.net.manager.ErrorManager;

import io.reactivex.disposables.CompositeDisposable;

import org.simple.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen. The view binding comes from the type argument; onCreate then calls
 * initHeadView, initView and bodyMethod, in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected VB mViewBinding;
    protected Context mContext;
    protected Activity mActivity;
    protected SharedPreferences mSetting;
    protected ErrorManager mErrorManager;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Page number of paged lists, starting at 1.
     */
    protected int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        mSetting = PreferenceManager.getDefaultSharedPreferences(this);
        mErrorManager = ErrorManager.getInstance(this, getApiService());
        // Screens receive their @Subscriber events (watch_task, vip_success, ...) while they exist.
        EventBus.getDefault().register(this);
        mViewBinding = inflateBinding(this, getLayoutInflater(), null);
        setContentView(mViewBinding.getRoot());
        initHeadView(savedInstanceState);
        initView();
        bodyMethod();
    }

    protected abstract void initHeadView(Bundle savedInstanceState);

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
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class that the
     * owner's class (or its nearest generic superclass) passes as type argument.
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent) {
        Class<?> cls = owner.getClass();
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (VB) ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
