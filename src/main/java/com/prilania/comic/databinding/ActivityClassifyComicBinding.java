/*
 * Holds one screen's top bar view as a public field.
 */
package com.prilania.comic.databinding;

import com.viterbi.common.widget.view.TopNavBar;

public class ActivityClassifyComicBinding {
    public TopNavBar topNavBar;
}
