package com.prilania.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aniko.dkydk.R;
import me.gujun.android.taggroup.TagGroup;
import com.viterbi.common.widget.view.TopNavBar;

/**
 * activity_comic_detail 布局中代码用到的视图
 */
public class ActivityComicDetailBinding {
    public final TopNavBar topNavBar;
    public final ImageView ivCover;
    public final TagGroup featureTag;
    public final TagGroup authorTag;
    public final TextView tvDescription;
    public final FrameLayout container5;

    public ActivityComicDetailBinding(View root) {
        topNavBar = root.findViewById(R.id.topNavBar);
        ivCover = root.findViewById(R.id.ivCover);
        featureTag = root.findViewById(R.id.featureTag);
        authorTag = root.findViewById(R.id.authorTag);
        tvDescription = root.findViewById(R.id.tvDescription);
        container5 = root.findViewById(R.id.container5);
    }
}
