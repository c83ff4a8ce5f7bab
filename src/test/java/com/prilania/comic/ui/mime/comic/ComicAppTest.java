/*
 * Drives the app's screens under Robolectric and checks the launch hand-off, the list read from
 * comics.json, the fragment's row limit, the tap that opens a detail, the detail with its page
 * served or unreachable, and the play screen. start brings each activity to its visible state.
 * await idles the main looper until a condition holds, and it also requires the latest dialog to
 * be closed. showList and showDetail build the shared fixtures, and showList leaves its screen in
 * the list field for the assertions that follow it.
 */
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

    /**
     * The titles expected from comics.json, in file order. Index 1 is the eleven-character title
     * whose cut form the detail and play tests expect.
     */
    static final String[] TITLES = {"星辰之海", "少年与机械猫的冒险旅程", "月下剑客"};

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity's
     * views can be queried at once.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // runs the main looper until done, failing if it never is
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times with 20 ms sleeps, about two seconds. Background work advances
        // in real time, but main-looper tasks only run when idled.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rechecked after the loop, so a timeout fails here instead of passing unnoticed.
        assertTrue(done.getAsBoolean());
        // getLatestDialog is null if no dialog was ever shown, which makes this line throw. Each
        // awaited load is therefore expected to show a dialog and to have dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static CharSequence text(Activity activity, int id) {
        // The top bar's title sits in its binding's tvTitle, so that id is read apart from the
        // rest; any other id is cast to TextView.
        return id == R.id.topNavBar ? ((TopNavBar) activity.findViewById(id)).getBinding().tvTitle.getText()
                : ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensTheShippedComicList() throws Exception {
        MainActivity main = start(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.aniko.dkydk"));
        // This is the intent MainActivity started during onCreate; the checks read its component
        // and extras.
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassifyComicActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("热门漫画", list.getStringExtra(ClassifyComicActivity.EXTRA_CLASSIFY_TITLE));
        // Opening and closing the named asset throws if the file is not shipped with the app.
        main.getAssets().open(list.getStringExtra(ClassifyComicActivity.EXTRA_FILE_NAME)).close();
        assertTrue(main.isFinishing());
    }

    /**
     * Overwritten by each showList call, so assertions always see the screen built most recently.
     */
    private ClassifyComicActivity list;

    /**
     * When fragment is non-null, commitNow swaps it in synchronously, so the recycler lookup below
     * finds the new fragment's list.
     */
    private RecyclerView showList(ComicFragment fragment) throws InterruptedException {
        list = start(ClassifyComicActivity.class, new Intent().putExtra(ClassifyComicActivity.EXTRA_CLASSIFY_TITLE, "热门")
                .putExtra(ClassifyComicActivity.EXTRA_FILE_NAME, "comics.json"));
        if (fragment != null) {
            list.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
        }
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Returns once the asynchronous load has placed at least one row.
        await(() -> recycler.getChildCount() > 0);
        return recycler;
    }

    @Test
    public void listShowsEveryComicOfTheFileInOrder() throws Exception {
        RecyclerView recycler = showList(null);
        assertEquals("热门", text(list, R.id.topNavBar));
        // getChildCount counts only laid-out rows, so all three titles must fit on screen for this
        // comparison.
        String[] shown = new String[recycler.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) recycler.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString();
        }
        assertArrayEquals(TITLES, shown);
        // Only requires some drawable, which the adapter's placeholder alone would provide.
        assertNotNull(((ImageView) recycler.getChildAt(0).findViewById(R.id.ivCover)).getDrawable());
    }

    @Test
    public void limitedListShowsAtMostTheLimit() throws Exception {
        // A limit of 2 on a three-comic file gives two rows, and a limit of 9 gives three, so the
        // limit caps the rows and never pads them.
        assertEquals(2, showList(new ComicFragment("comics.json", 2)).getChildCount());
        assertEquals(TITLES.length, showList(new ComicFragment("comics.json", 9)).getChildCount());
        list.recreate(); // the restored fragment and the screen's new one each load and close a dialog
        // The recreate's two loads plus two for each earlier showList call are expected to make
        // six dismissed dialogs in all.
        await(() -> ShadowDialog.getShownDialogs().stream().filter(dialog -> !dialog.isShowing()).count() == 6);
    }

    @Test
    public void tapOpensTheDetailOfThatComic() throws Exception {
        // Taps the second row, so the detail must carry TITLES[1] and not the first comic.
        showList(null).getChildAt(1).performClick();
        // Expects the tap to use startActivityForResult; if no such start happened, reading intent
        // here throws.
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ComicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(TITLES[1], ((Comic) detail.getSerializableExtra(ComicDetailActivity.EXTRA_COMIC)).title);
    }

    // a comic's detail, its page served on 127.0.0.1 (none when null)
    private ComicDetailActivity showDetail(String title, String page, String... tags) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // page is read only when a request arrives. A null page stops the server before the
            // detail starts, so getBytes does not run on null there.
            byte[] body = page.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        if (page == null) {
            // The link still carries this port, but nothing answers on it, so the detail's page
            // fetch fails.
            server.stop(0);
        }
        Comic comic = new Comic();
        comic.title = title;
        comic.link = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ComicDetailActivity detail = start(ComicDetailActivity.class, new Intent().putExtra(ComicDetailActivity.EXTRA_COMIC, comic));
        // comic.cover is never set, so a drawable here comes from the screen itself rather than
        // from a loaded cover.
        assertNotNull(((ImageView) detail.findViewById(R.id.ivCover)).getDrawable());
        // A non-empty description marks that the page was handled, whether it loaded or the
        // fallback was used.
        await(() -> text(detail, R.id.tvDescription).length() > 0);
        server.stop(0);
        // tags holds two comma-joined lists, feature tags then author tags, split here into the
        // arrays each TagGroup must show.
        assertArrayEquals(tags[0].split(","), ((TagGroup) detail.findViewById(R.id.featureTag)).getTags());
        assertArrayEquals(tags[1].split(","), ((TagGroup) detail.findViewById(R.id.authorTag)).getTags());
        return detail;
    }

    @Test
    public void detailShowsThePageUnderTheCutTitle() throws Exception {
        // In the expected result, the span 连载·热血/冒险 becomes tags 连载热血 and 冒险, and the seven
        // colon-separated names yield only the first six as author tags.
        ComicDetailActivity detail = showDetail(TITLES[1], "<p class=mediainfo_mediaDesc__jjRiB><p class=mediainfo_mediaDesc__jjRiB>"
                + "<span>连载·热血/冒险</span><p class=mediainfo_mediaDesc__jjRiB>甲：乙：丙：丁：戊：己：庚"
                + "<p class=mediainfo_content_placeholder__Tgx67>简介", "连载热血,冒险", "甲,乙,丙,丁,戊,己");
        // The expected title is TITLES[1] without its last character, so the eleven-character
        // title is cut to ten.
        assertEquals("少年与机械猫的冒险旅", text(detail, R.id.topNavBar));
        // The description comes from the content placeholder paragraph, not from the mediaDesc
        // ones.
        assertEquals("简介", text(detail, R.id.tvDescription));
    }

    @Test
    public void detailFallsBackWhenThePageIsUnreachable() throws Exception {
        // The expected tags are fixed fallback values, unrelated to anything the page or the comic
        // supplies.
        ComicDetailActivity detail = showDetail(TITLES[0], null, "动漫,热血,青春", "垂見雅己,芳田涙,狩谷亮子");
        // The four-character title is expected to show uncut.
        assertEquals(TITLES[0], text(detail, R.id.topNavBar));
    }

    @Test
    public void playLoadsTheVideoUnderTheCutTitle() {
        VideoComic video = new VideoComic();
        video.title = TITLES[1];
        // Never fetched, because Robolectric's WebView only records the URLs it is asked to load.
        video.videoUrl = "http://example.com/video/1";
        ComicPlayActivity play = start(ComicPlayActivity.class, new Intent().putExtra(ComicPlayActivity.EXTRA_VIDEO_COMIC, video));
        assertEquals("少年与机械猫的冒险旅", text(play, R.id.topNavBar));
        // getLastLoadedUrl returns the URL most recently passed to the WebView.
        assertEquals(video.videoUrl, shadowOf((WebView) play.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
