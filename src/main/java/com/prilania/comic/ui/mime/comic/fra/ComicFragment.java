/*
 * Lists comics read from a JSON asset file in a three-column grid. initView sets up the grid and
 * adapter, then starts an async load through JsonUtil whose callback replaces the adapter
 * contents, capped at countLimit when one is set. Tapping an item opens ComicDetailActivity with
 * the item's cover and title views as shared elements. fileName and countLimit come from the
 * constructors and are written to and read back from the saved state, so a recreated fragment
 * loads the same source.
 */
package com.prilania.comic.ui.mime.comic.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aniko.dkydk.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.comic.adapter.ComicAdapter;
import com.prilania.comic.databinding.FraComicBinding;
import com.prilania.comic.entitys.Comic;
import com.prilania.comic.ui.mime.comic.ComicDetailActivity;
import com.prilania.comic.utils.DimenUtil;
import com.prilania.comic.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 漫画列表Fragment
 *
 */
public class ComicFragment extends BaseFragment<FraComicBinding, BasePresenter> {

    private ComicAdapter comicAdapter;
    /**
     * Used for both the grid columns and the spacing decoration so the two agree.
     */
    private int spanCount = 3;
    private String fileName;//漫画来源文件名
    /**
     * null means no cap on the number of items shown.
     */
    private Integer countLimit;//从assets数据源加载的最大数量

    /**
     * Used when the system recreates the fragment; the fields are then restored in onCreate.
     */
    public ComicFragment() {
    }

    public ComicFragment(String fileName, Integer countLimit) {
        this.fileName = fileName;
        this.countLimit = countLimit;
    }

    public ComicFragment(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set on recreation; on first creation the values from the constructor stay.
        if (savedInstanceState != null) {
            fileName = savedInstanceState.getString("fileName");
            countLimit = (Integer) savedInstanceState.getSerializable("countLimit");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileName", fileName);
        // Stored as Serializable so a null limit comes back as null, which a primitive int entry
        // could not express.
        outState.putSerializable("countLimit", countLimit);
    }

    @Override
    public void bindEvent() {
        // comicAdapter is created in initView, so this needs initView to have run first.
        comicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // Looks up the views inside the clicked item so they can be handed to the
                // transition.
                ImageView imageView = view.findViewById(R.id.ivCover);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                toDetailPage(imageView, tvTitle, (Comic) obj);
            }
        });
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(spanCount, DimenUtil.dp2px(mContext, 10), false));
        comicAdapter = new ComicAdapter(mContext, new ArrayList<>(), R.layout.item_comic);
        binding.recycler.setAdapter(comicAdapter);
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        JsonUtil.loadListFromAssetsAsync(mContext, fileName, Comic.class, (List data) -> {
            hideLoadingDialog();
            if (countLimit != null) {
                // Example: with a limit of 6, a list of 4 shows all 4 items and a list of 10 shows
                // its first 6.
                comicAdapter.addAllAndClear(data.subList(0, Math.min(countLimit, data.size())));
            } else {
                comicAdapter.addAllAndClear(data);
            }
        });
    }

    private void toDetailPage(ImageView imageView, TextView tvTitle, Comic comic) {
        Intent intent = new Intent(mContext, ComicDetailActivity.class);
        intent.putExtra(ComicDetailActivity.EXTRA_COMIC, comic);
        // Each Pair ties a view to the name ComicDetailActivity gives its cover and title, so
        // those views animate into the detail page.
        startActivity(intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        mContext,
                        new Pair<View, String>(imageView, ComicDetailActivity.VIEW_NAME_HEADER_IMAGE),
                        new Pair<View, String>(tvTitle, ComicDetailActivity.VIEW_NAME_HEADER_TITLE)
                ).toBundle());
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * A new value is only read when loadData runs, which happens from initView.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_comic;
    }
}
