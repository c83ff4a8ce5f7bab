// Stand-in for the maker's library: grid spacing, at the outer edges too with includeEdge.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int edge = includeEdge ? spacing : 0;
        outRect.left = edge + column * (spacing - 2 * edge) / spanCount;
        outRect.right = spacing - edge - (column + 1) * (spacing - 2 * edge) / spanCount;
        outRect.top = position < spanCount ? edge : spacing - edge;
        outRect.bottom = edge;
    }
}
