package com.prilania.comic.databinding;

import android.view.View;
import android.webkit.WebView;

import com.aniko.dkydk.R;
import com.viterbi.common.widget.view.TopNavBar;

/**
 * activity_comic_play 布局中代码用到的视图
 */
public class ActivityComicPlayBinding {
    public final TopNavBar topNavBar;
    public final WebView webView;

    public ActivityComicPlayBinding(View root) {
        topNavBar = root.findViewById(R.id.topNavBar);
        webView = root.findViewById(R.id.webView);
    }
}
