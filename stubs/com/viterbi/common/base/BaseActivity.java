// Stand-in for the maker's library: the base screen.
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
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

    /** The binding owner's first type argument names, each field the view with its id name. */
    static <VDB> VDB createBinding(Object owner, View root) {
        Class<?> type = (Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Object binding = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                int id = root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName());
                field.set(binding, root.findViewById(id));
            }
            return (VDB) binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showLoadingDialog(String message) {
        loadingDialog = ProgressDialog.show(this, null, message);
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }
}
