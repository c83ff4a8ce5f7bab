// Stand-in for the maker's own library (not served anywhere): the base screen.
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VDB, P extends BasePresenter> extends FragmentActivity {

    protected VDB binding;
    protected FragmentActivity mContext = this;
    private ProgressDialog loadingDialog;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        binding = createBinding(this, findViewById(android.R.id.content));
        initView();
        bindEvent();
    }

    /** Makes the binding that owner's first type argument names, from the views under root. */
    @SuppressWarnings("unchecked")
    static <VDB> VDB createBinding(Object owner, View root) {
        try {
            ParameterizedType type = (ParameterizedType) owner.getClass().getGenericSuperclass();
            return ((Class<VDB>) type.getActualTypeArguments()[0]).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        loadingDialog = ProgressDialog.show(this, null, message);
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }
}
