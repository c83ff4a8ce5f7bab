package com.prilania.comic.databinding;

import android.view.View;

import com.aniko.dkydk.R;
import com.viterbi.common.widget.view.TopNavBar;

/**
 * activity_classify_comic 布局中代码用到的视图
 */
public class ActivityClassifyComicBinding {
    public final TopNavBar topNavBar;

    public ActivityClassifyComicBinding(View root) {
        topNavBar = root.findViewById(R.id.topNavBar);
    }
}
