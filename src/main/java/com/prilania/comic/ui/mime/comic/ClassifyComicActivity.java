/*
 * Shows one category of comics: the title and asset file name arrive as intent extras, the title
 * goes into the top bar, and a ComicFragment built from the file name is placed in the fragment
 * container, where the actual loading and listing happen.
 */
package com.prilania.comic.ui.mime.comic;

import android.os.Bundle;
import android.view.View;

import com.aniko.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic.databinding.ActivityClassifyComicBinding;
import com.prilania.comic.entitys.Comic;
import com.prilania.comic.ui.mime.comic.fra.ComicFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * 漫画分类列表界面
 */
public class ClassifyComicActivity extends BaseActivity<ActivityClassifyComicBinding, BasePresenter> {

    public static final String EXTRA_CLASSIFY_TITLE = "EXTRA_CLASSIFY_TITLE";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static Function<List<Comic>, List<Comic>> comicFilter;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(EXTRA_CLASSIFY_TITLE);
        binding.topNavBar.getBinding().tvTitle.setText(title);

        String fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
        // The one-argument constructor leaves countLimit null, so the fragment shows every entry
        // read from the file.
        ComicFragment fragment = new ComicFragment(fileName);

        // replace rather than add, so the container holds only this fragment.
        mContext.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classify_comic);
    }
}
