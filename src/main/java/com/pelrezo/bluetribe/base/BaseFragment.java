/*
 * Fragments get view binding and lifecycle hooks from this class. onAttach keeps the host context.
 * onCreateView inflates getLayoutId, binds it, and calls init then loadData before returning the
 * view. onDestroyView unbinds. Because init and loadData run inside onCreateView, they run again
 * every time the view is recreated, such as a page rebuilt by a state pager, not once per fragment
 * instance. The preference and navigation helpers mirror BaseActivity's.
 */
package com.pelrezo.bluetribe.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.http.model.ModelImpl;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Template of every tab and pager page: inflates getLayoutId(), binds it, then runs init() and the
 * first loadData(). Later loads are the subclass's or its host's business.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Taken from onAttach and never cleared, so it still points to the old host after detach.
     */
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before the view is returned, so getView() is still null and the view is not yet in
        // its container. init and loadData must work through the bound fields.
        init();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void loadData();

    public void navigateTo(Class<?> cls) {
        // startActivity on a fragment needs the fragment to be attached to a host.
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Reads from the "sp_ttit" preferences. Returns def when the key is absent.
     */
    public String queryVal(String key, String def) {
        return MyApp.getInstance().queryVal(key, def);
    }

    public void insertVal(String key, String val) {
        new ModelImpl().insertVal(key, val);
    }
}
