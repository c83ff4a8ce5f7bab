// Stand-in for the maker's library: the screens' top bar.
package com.viterbi.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TopNavBar extends FrameLayout {

    public static class Binding {
        public TextView tvTitle;
    }

    private final Binding binding = new Binding();

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(binding.tvTitle = new TextView(context));
    }

    public Binding getBinding() {
        return binding;
    }
}
