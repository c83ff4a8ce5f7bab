/*
 * Holds a screen's top bar and the WebView that shows its video.
 */
package com.prilania.comic.databinding;

import android.webkit.WebView;

import com.viterbi.common.widget.view.TopNavBar;

public class ActivityComicPlayBinding {
    public TopNavBar topNavBar;
    public WebView webView;
}
