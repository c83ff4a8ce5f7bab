/*
 * Plays a VideoComic passed in the intent by loading its videoUrl into the layout's WebView, with
 * its title, cut to 10 characters, shown in the top bar.
 */
package com.prilania.comic.ui.mime.comic;

import android.os.Bundle;
import android.view.View;

import com.aniko.dkydk.R;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic.databinding.ActivityComicPlayBinding;
import com.prilania.comic.entitys.VideoComic;

public class ComicPlayActivity extends BaseActivity<ActivityComicPlayBinding, BasePresenter> {

    public static final String EXTRA_VIDEO_COMIC = "EXTRA_VIDEO_COMIC";

    private VideoComic videoComic;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        videoComic = (VideoComic) getIntent().getSerializableExtra(EXTRA_VIDEO_COMIC);
        // A 12-character title keeps its first 10 characters; shorter titles are left unchanged.
        if (videoComic.title.length() > 10) {
            videoComic.title = videoComic.title.substring(0, 10);
        }

        binding.topNavBar.getBinding().tvTitle.setText(videoComic.title);
        binding.webView.loadUrl(videoComic.videoUrl);

        c_2.d().k(this);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic_play);
    }
}
