package com.prilania.comic.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aniko.dkydk.R;

/**
 * fra_comic 布局中代码用到的视图
 */
public class FraComicBinding {
    public final RecyclerView recycler;

    public FraComicBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }
}
