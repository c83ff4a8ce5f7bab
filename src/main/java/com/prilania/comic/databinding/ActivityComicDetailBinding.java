/*
 * Gathers a screen's views as public fields: top bar, cover image, two tag groups, description
 * text and a frame container.
 */
package com.prilania.comic.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.viterbi.common.widget.view.TopNavBar;

import me.gujun.android.taggroup.TagGroup;

public class ActivityComicDetailBinding {
    public TopNavBar topNavBar;
    public ImageView ivCover;
    public TagGroup featureTag;
    public TagGroup authorTag;
    public TextView tvDescription;
    public FrameLayout container5;
}
