/*
 * Forwards the launch to the list screen, passing its heading and the asset file name as Intent
 * extras.
 */
package com.prilania.comic.ui.mime.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilania.comic.ui.mime.comic.ClassifyComicActivity;

// 启动页: 打开assets中漫画的列表后结束
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ClassifyComicActivity.class)
                .putExtra(ClassifyComicActivity.EXTRA_CLASSIFY_TITLE, "热门漫画")
                .putExtra(ClassifyComicActivity.EXTRA_FILE_NAME, "comics.json"));
        // No layout is ever set here; finishing drops this screen from the back stack, so Back
        // from the list does not return to it.
        finish();
    }
}
