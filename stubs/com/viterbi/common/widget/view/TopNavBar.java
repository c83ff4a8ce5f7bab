// Stand-in for the maker's own library (not served anywhere): the screens' top bar, one centred
// title reached as getBinding().tvTitle.
package com.viterbi.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TopNavBar extends FrameLayout {

    public static class Binding {
        public TextView tvTitle;
    }

    private final Binding binding = new Binding();

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding.tvTitle = new TextView(context);
        binding.tvTitle.setGravity(Gravity.CENTER);
        binding.tvTitle.setTextSize(18);
        addView(binding.tvTitle, LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
    }

    public Binding getBinding() {
        return binding;
    }
}
