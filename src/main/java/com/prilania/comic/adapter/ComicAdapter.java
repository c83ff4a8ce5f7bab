/*
 * Fills one list row per Comic: the title goes into the tvTitle view, and Glide loads the cover
 * address into ivCover. mDatas and mContext are read from the superclass, which receives the list
 * and context passed to this constructor.
 */
package com.prilania.comic.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aniko.dkydk.R;
import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.comic.entitys.Comic;

import java.util.List;

public class ComicAdapter extends BaseRecylerAdapter<Comic> {

    public ComicAdapter(Context context, List<Comic> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Comic comic = mDatas.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(comic.title);
        // Glide shows the placeholder until the cover arrives, so a reused row does not keep
        // showing the previous comic's cover.
        Glide.with(mContext).load(comic.cover).placeholder(R.mipmap.image_placeholder)
                .into((ImageView) holder.itemView.findViewById(R.id.ivCover));
    }
}
