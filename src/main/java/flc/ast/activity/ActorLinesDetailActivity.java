/*
 * Plays and practises the lines of one actor-line entry. start packs the position, cover, title,
 * description and entry into the intent. initView unpacks them, wires the buttons and registers a
 * listener on the shared Pronouncer. initData then shows the header and loads the lines, either
 * from a cached file or from the resource API, which saves them at the cache path. Previous, next,
 * row taps and play all work through mDetailAdapter.selectedPosition and speak the selected line's
 * English with the current loop flag, while collecting toggles the entry in
 * ActorLinesCollectManager.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cache.ResKeyUtil;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ActorLinesDetailAdapter;
import flc.ast.audio.Pronouncer;
import flc.ast.databinding.ActivityActorLinesDetailBinding;
import flc.ast.dialog.ReadLinesPractiseDialog;
import flc.ast.manager.ActorLinesCollectManager;
import flc.ast.provider.LinesFileCallback;
import flc.ast.provider.ResFileSaveCallback;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

public class ActorLinesDetailActivity extends BaseAc<ActivityActorLinesDetailBinding> {

    private String mImgCover;
    private String mTitle, mDesc;
    /**
     * Loop flag passed to every playByEn call; only the loop button changes it, and that button
     * stops any playback first.
     */
    private boolean mLoopPlay;
    /**
     * Position from the intent, 0 when the extra is absent; it is the page that getDetailData
     * turns into a cache key.
     */
    private int mCurrentIndex;
    private ActorLinesDetailAdapter mDetailAdapter;
    /**
     * Entry from the intent, used as the key for every collect check, add and delete.
     */
    private StkResBean mBean;

    @Override
    public int onCreate() {
        return R.layout.activity_actor_lines_detail;
    }

    @Override
    public void initView() {
        mLoopPlay = false;
        mCurrentIndex = getIntent().getIntExtra("pos", 0);
        mImgCover = getIntent().getStringExtra("path");
        mTitle = getIntent().getStringExtra("title");
        mDesc = getIntent().getStringExtra("content");
        mBean = (StkResBean) getIntent().getSerializableExtra("data");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvLines.setLayoutManager(new LinearLayoutManager(this));
        mDetailAdapter = new ActorLinesDetailAdapter();
        mDataBinding.rvLines.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
        // The collect icon starts in whatever state the manager already holds for this entry.
        mDataBinding.ivCollect.setSelected(ActorLinesCollectManager.getInstance().isCollect(mBean));
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivActorLinesDetailNext.setOnClickListener(this);
        mDataBinding.ivActorLinesDetailPractise.setOnClickListener(this);
        mDataBinding.ivActorLinesDetailPre.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivActorLinesDetailLoop.setOnClickListener(this);
        // The listener is set on the Pronouncer singleton, and onDestroy sets it back to null.
        Pronouncer.getInstance().setListener(new ActorLinesDetailListener(this));
    }

    @Override
    public void initData() {
        Glide.with(this).load(mImgCover).into(mDataBinding.ivCover);
        mDataBinding.tvTitle.setText(mTitle);
        mDataBinding.tvDesc.setText(mDesc);
        mDataBinding.tvTitle.setSelected(true);
        getDetailData(mCurrentIndex);
    }

    /**
     * Derives the cache path by hashing ResKeyUtil's key for the page and API address with
     * MD5Utils.strToMd5By16, then naming a file under /stkRes with the result. An empty key leaves
     * the path null. The request itself always asks for page 1 with 10 items. The page argument
     * only shapes the key and is passed on to ResFileSaveCallback along with the path.
     */
    private void getDetailData(int page) {
        ActorLinesDetailListener listener = new ActorLinesDetailListener(this);
        LinesFileCallback callback = new LinesFileCallback(listener, 4);
        String key = ResKeyUtil.getKey(page, "http://api.example/api/tag/getTagResourceList/hDsh3QwtqGT");
        String path;
        if (TextUtils.isEmpty(key)) {
            path = null;
        } else {
            path = FileUtil.generateFilePathByName("/stkRes", MD5Utils.strToMd5By16(key), false);
        }
        // A cached file is used directly, otherwise the resource is fetched and cached at the path
        if (FileUtils.isFileExists(path)) {
            Log.i("StkResFileGetter", "getResFile from local cache.");
            // A cache hit reports success straight to the callback with the file path, so no
            // request is made.
            callback.onResult(true, "Success", path);
            return;
        }
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/hDsh3QwtqGT",
                StkResApi.createParamMap(1, 10), new ResFileSaveCallback(callback, page, path));
    }

    /**
     * The extra keys must match those that initView reads: pos, content, path, title and data. The
     * bean goes in as a Serializable, because initView casts it back from getSerializableExtra.
     */
    public static void start(Context cxt, int page, String imgCover, String title, String desc, StkResBean bean) {
        Intent intent = IntentUtil.getIntent(cxt, ActorLinesDetailActivity.class);
        intent.putExtra("pos", page);
        intent.putExtra("content", desc);
        intent.putExtra("path", imgCover);
        intent.putExtra("title", title);
        intent.putExtra("data", bean);
        cxt.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Too-quick taps are dropped here, and any id other than back goes to the base class.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCollect:
                // Toggles the entry's membership in the manager and mirrors the result in the
                // icon's selected state.
                if (ActorLinesCollectManager.getInstance().isCollect(mBean)) {
                    ActorLinesCollectManager.getInstance().del(mBean);
                    mDataBinding.ivCollect.setSelected(false);
                } else {
                    ActorLinesCollectManager.getInstance().add(mBean);
                    mDataBinding.ivCollect.setSelected(true);
                }
                break;
            case R.id.ivActorLinesDetailPractise:
                showReadPractiseDialog();
                break;
            case R.id.ivActorLinesDetailLoop:
                // Switching loop mode stops any current playback first, so the next play starts
                // with the new flag. The loop button's own selected state records the mode.
                if (Pronouncer.getInstance().isPlaying()) {
                    Pronouncer.getInstance().stop();
                    mDataBinding.ivPlay.setSelected(false);
                }
                if (v.isSelected()) {
                    v.setSelected(false);
                    mLoopPlay = false;
                } else {
                    v.setSelected(true);
                    mLoopPlay = true;
                }
                break;
            case R.id.ivActorLinesDetailPre:
                // Until the lines have loaded there is no line to step to.
                if (mDetailAdapter.getData().isEmpty()) break;
                showDialog(getString(R.string.lx_loading));
                // Steps back one line, wrapping from the first to the last: with 5 lines, position
                // 0 becomes 4.
                if (mDetailAdapter.selectedPosition > 0) {
                    mDetailAdapter.selectedPosition--;
                } else {
                    mDetailAdapter.selectedPosition = mDetailAdapter.getData().size() - 1;
                }
                // notifyDataSetChanged rebinds every row so the new selectedPosition is reflected
                // before scrolling to it and speaking it.
                mDetailAdapter.notifyDataSetChanged();
                mDataBinding.rvLines.smoothScrollToPosition(mDetailAdapter.selectedPosition);
                Pronouncer.getInstance()
                    .playByEn(mDetailAdapter.getItem(mDetailAdapter.selectedPosition).getEnglish(), mLoopPlay);
                break;
            case R.id.ivActorLinesDetailNext:
                // Until the lines have loaded there is no line to step to.
                if (mDetailAdapter.getData().isEmpty()) break;
                showDialog(getString(R.string.lx_loading));
                // Steps forward, wrapping from the last line to the first: with 5 lines, position
                // 4 becomes 0.
                if (mDetailAdapter.selectedPosition < mDetailAdapter.getData().size() - 1) {
                    mDetailAdapter.selectedPosition++;
                } else {
                    mDetailAdapter.selectedPosition = 0;
                }
                mDetailAdapter.notifyDataSetChanged();
                mDataBinding.rvLines.smoothScrollToPosition(mDetailAdapter.selectedPosition);
                Pronouncer.getInstance()
                    .playByEn(mDetailAdapter.getItem(mDetailAdapter.selectedPosition).getEnglish(), mLoopPlay);
                break;
            case R.id.ivPlay:
                // A selected play icon acts as stop. Otherwise the selected line is played, and
                // nothing happens while no lines are loaded. This branch never marks the icon as
                // selected itself.
                if (v.isSelected()) {
                    Pronouncer.getInstance().stop();
                    mDataBinding.ivPlay.setSelected(false);
                } else if (!mDetailAdapter.getData().isEmpty()) {
                    showDialog(getString(R.string.lx_loading));
                    Pronouncer.getInstance()
                        .playByEn(mDetailAdapter.getItem(mDetailAdapter.selectedPosition).getEnglish(), mLoopPlay);
                }
                break;
            default:
                break;
        }
    }

    private void showReadPractiseDialog() {
        // The dialog gets the adapter's current lines, which are still empty if it is opened
        // before loading finishes.
        new ReadLinesPractiseDialog(mContext, mDetailAdapter.getData()).show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tapped row becomes the selection, so previous and next then step from it.
        mDetailAdapter.selectedPosition = position;
        mDetailAdapter.notifyDataSetChanged();
        showDialog(getString(R.string.lx_loading));
        Pronouncer.getInstance().playByEn(mDetailAdapter.getItem(position).getEnglish(), mLoopPlay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pronouncer is shared, so its playback and its listener, which holds this screen,
        // end with the screen.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }

    /**
     * Static accessor that returns the given screen's lines adapter to code outside this class.
     */
    public static ActorLinesDetailAdapter getDetailAdapter(ActorLinesDetailActivity activity) {
        return activity.mDetailAdapter;
    }
}
