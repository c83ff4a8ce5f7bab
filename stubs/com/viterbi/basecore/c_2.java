// Stand-in for the maker's ad component: shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class c_2 {

    public static c_2 d() {
        return new c_2();
    }

    public void k(Activity activity) {
    }

    public void l(Activity activity, ViewGroup container) {
    }
}
