// Stand-in for the maker's library: the base fragment.
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment<VDB, P extends BasePresenter> extends Fragment {

    protected VDB binding;
    protected FragmentActivity mContext;
    private ProgressDialog loadingDialog;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireActivity();
        View view = inflater.inflate(onSetLayoutId(), container, false);
        binding = BaseActivity.createBinding(this, view);
        initView();
        bindEvent();
        return view;
    }

    public void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(mContext, null, null);
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }
}
