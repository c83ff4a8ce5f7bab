package com.prilania.comic.ui.mime.comic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aniko.dkydk.R;
import com.prilania.comic.entitys.Comic;
import com.prilania.comic.entitys.VideoComic;
import com.prilania.comic.ui.mime.comic.fra.ComicFragment;
import com.prilania.comic.ui.mime.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.widget.view.TopNavBar;

import me.gujun.android.taggroup.TagGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ComicAppTest {

    static final String[] TITLES = {"星辰之海", "少年与机械猫的冒险旅程", "月下剑客"};

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherOpensTheShippedComicList() throws Exception {
        MainActivity main = start(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.aniko.dkydk"));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassifyComicActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("热门漫画", list.getStringExtra(ClassifyComicActivity.EXTRA_CLASSIFY_TITLE));
        main.getAssets().open(list.getStringExtra(ClassifyComicActivity.EXTRA_FILE_NAME)).close();
        assertTrue(main.isFinishing());
    }
}
