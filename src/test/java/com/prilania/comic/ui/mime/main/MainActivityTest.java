package com.prilania.comic.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.prilania.comic.ui.mime.comic.ClassifyComicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheShippedComicList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ClassifyComicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("热门漫画", started.getStringExtra(ClassifyComicActivity.EXTRA_CLASSIFY_TITLE));
        String file = started.getStringExtra(ClassifyComicActivity.EXTRA_FILE_NAME);
        controller.get().getAssets().open(file).close();
        assertTrue(controller.get().isFinishing());
    }
}
