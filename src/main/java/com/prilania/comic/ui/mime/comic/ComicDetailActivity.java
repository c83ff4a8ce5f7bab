/*
 * Shows details for one Comic passed in the intent. The cover and shortened title are bound at
 * once and tagged as shared-element targets that match ComicFragment's transition. The comic's web
 * page is then fetched and scraped off the main thread for features, authors and description,
 * which fill two tag views and a text view. If fetching or parsing throws, fixed sample tags and
 * text are shown instead. A loading dialog stays up from the start of the fetch until either
 * outcome.
 */
package com.prilania.comic.ui.mime.comic;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.aniko.dkydk.R;
import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.comic.databinding.ActivityComicDetailBinding;
import com.prilania.comic.entitys.Comic;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 漫画详情界面
 *
 */
public class ComicDetailActivity extends BaseActivity<ActivityComicDetailBinding, BasePresenter> {

    /**
     * Key under which ComicFragment puts the Serializable Comic.
     */
    public static final String EXTRA_COMIC = "EXTRA_COMIC";
    /**
     * Transition names; ComicFragment builds its scene transition with these same constants, so
     * both sides stay matched.
     */
    public static final String VIEW_NAME_HEADER_IMAGE = "detail:header:image";
    public static final String VIEW_NAME_HEADER_TITLE = "detail:header:title";
    private Comic comic;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        //设置动画共享元素
        ViewCompat.setTransitionName(binding.ivCover, VIEW_NAME_HEADER_IMAGE);
        ViewCompat.setTransitionName(binding.topNavBar.getBinding().tvTitle, VIEW_NAME_HEADER_TITLE);

        comic = (Comic) getIntent().getSerializableExtra(EXTRA_COMIC);

        // Titles longer than 10 characters are cut, so a 14-character title keeps its first 10;
        // this changes the title field of the comic object held here.
        if(comic.title.length() > 10){
            comic.title = comic.title.substring(0, 10);
        }

        binding.topNavBar.getBinding().tvTitle.setText(comic.title);
        Glide.with(mContext).load(comic.cover).placeholder(R.mipmap.image_placeholder).into(binding.ivCover);
        loadComicInfo();

        com.viterbi.basecore.c_2.d().k(this);
        com.viterbi.basecore.c_2.d().l(this, binding.container5);
    }

    /**
     * 加载漫画相关信息，如作者，描述，标签等
     */
    private void loadComicInfo() {
        // The dialog is hidden in both the success and the error callback.
        showLoadingDialog("加载漫画详情中...");
        //使用RxJava进行异步请求
        Single
                .create(new SingleOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<Map<String, String>> emitter) throws Throwable {
                        // Runs on an io thread; the page at comic.link is downloaded synchronously
                        // inside subscribe, and any exception thrown here goes to the error
                        // callback.
                        Element document = Jsoup.connect(comic.link).get();
                        Map<String, String> infoMap = new HashMap<>();
                        Elements mediaDesc = document.select(".mediainfo_mediaDesc__jjRiB");
                        // Expects at least three elements with this class: index 1 gives features
                        // from its first span, index 2 gives authors; fewer elements or a missing
                        // span throw and lead to the fallback branch.
                        String features = mediaDesc.get(1).selectFirst("span").text();
                        String authors = mediaDesc.get(2).text();
                        String description = document.selectFirst(".mediainfo_content_placeholder__Tgx67").text();
                        infoMap.put("features", features);
                        infoMap.put("authors", authors);
                        infoMap.put("description", description);
                        emitter.onSuccess(infoMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoadingDialog();
                    //解析数据
                    binding.featureTag.setTags(data.get("features").replaceAll("·", "").trim().split("/"));
                    // Authors are split on the full-width colon; if that yields 8 pieces, only the
                    // first 6 are kept.
                    String[] array = data.get("authors").trim().split("：");
                    if (array.length > 6) {
                        array = Arrays.copyOfRange(array, 0, 6);
                    }
                    binding.authorTag.setTags(array);
                    binding.tvDescription.setText(data.get("description"));
                }, (e) -> {
                    hideLoadingDialog();
                    //加载失败时使用一些假数据填充
                    binding.featureTag.setTags("动漫", "热血", "青春");
                    binding.authorTag.setTags("垂見雅己", "芳田涙", "狩谷亮子");
                    binding.tvDescription.setText("所有的动画、漫画作品都可以称之为动漫作品，但不可说动画或者漫画是动漫。该词取“动画、漫画”的第一个字合二为一，并非专业术语。动漫是动画与漫画的集合，动漫与动画的关系是包含与被包含，讲述平凡少年白小纯在一次次磨炼挑战中的成长变化，描绘了一个极具东方奇幻色彩的瑰丽世界。人们常说“陪伴是最长情的告白”，而每一位资深的动漫迷，都值得一个《一念永恒》这样的国漫年番“长情”的守护");
                });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic_detail);
    }
}
