/*
 * Shows the user's collected items in three tabs that share one list view: words at 0, sentences
 * at 1 and actor lines at 2. A tab tap records mCurrentType and swaps in that tab's adapter, which
 * is created once and refilled each time. The word adapter requests its first page, sentences come
 * from SentenceCollectManager and lines from ActorLinesCollectManager, and each fill shows either
 * the list or the empty text. onResume reloads the current tab, so changes made on other screens
 * appear on return. The word tab also works with WordListPresenter, whose onDataCleared empties
 * the word adapter.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.WordListPresenter;
import com.valtaza.endic.lib.ui.WordListView;
import com.valtaza.endic.lib.ui.constant.WordListType;

import app.ad.dispatch.AdCallbackDispatcher;
import flc.ast.R;
import flc.ast.adapter.ActorLinesAdapter;
import flc.ast.adapter.CollectListAdapter;
import flc.ast.adapter.CollectWordItemProvider;
import flc.ast.adapter.SentencePractiseAdapter;
import flc.ast.adapter.TabCollectAdapter;
import flc.ast.bean.SentenceBean;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.manager.ActorLinesCollectManager;
import flc.ast.manager.SentenceCollectManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.view.StkAdapterLoadMoreEmptyView;
import stark.common.bean.StkResBean;

public class CollectActivity extends BaseMvpActivity<WordListPresenter, ActivityCollectBinding> implements WordListView {
    private CollectListAdapter mAdapter;
    /**
     * STARED list type, given both to the presenter in createPresenter and to the word adapter.
     */
    private WordListType mListType = WordListType.STARED;

    private TabCollectAdapter mTabCollectAdapter;
    /**
     * Index of the selected tab, 0 at start; onResume picks which tab to reload by it.
     */
    private int mCurrentType;
    /**
     * Created empty in initView. The lines tab looks up a tapped entry's position in it for the
     * detail screen, and getBeanList exposes it.
     */
    private List<StkResBean> mBeanList;
    private SentencePractiseAdapter mPractiseAdapter;
    private ActorLinesAdapter mActorLinesAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        mBeanList = new ArrayList<>();
        mCurrentType = 0;
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // Tab titles come from the tabCollect string array and are laid out in a three-column
        // grid.
        mDataBinding.rvCollectTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTabCollectAdapter = new TabCollectAdapter();
        mDataBinding.rvCollectTab.setAdapter(mTabCollectAdapter);
        String[] tab = getResources().getStringArray(R.array.tabCollect);
        mTabCollectAdapter.setList(Arrays.asList(tab));
        mTabCollectAdapter.setOnItemClickListener(this);
        
        mDataBinding.rvCollectList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // At start only the line resource request is made; the lists themselves are filled by
        // onResume and by tab taps.
        getAllLinesData();
    }

    /**
     * Reuses one adapter across tab switches and re-attaches it and its click listener on each
     * call. It fills the adapter from the collect list, or hides the list and shows the empty text
     * when that list is null or empty. In that case the adapter keeps whatever it held before.
     */
    private void getActorLinesData() {
        if (null == mActorLinesAdapter) {
            mActorLinesAdapter = new ActorLinesAdapter();
        }
        mDataBinding.rvCollectList.setAdapter(mActorLinesAdapter);
        mActorLinesAdapter.setOnItemClickListener(this);
        List<StkResBean> beanList = ActorLinesCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(beanList)) {
            mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mActorLinesAdapter.setList(beanList);
            mDataBinding.rvCollectList.setAdapter(mActorLinesAdapter);
        } else {
            mDataBinding.rvCollectList.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getAllLinesData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/hDsh3QwtqGT",
                StkResApi.createParamMap(1, 20), new AdCallbackDispatcher(this, 28));
    }

    private void getSentenceData() {
        if (null == mPractiseAdapter) {
            mPractiseAdapter = new SentencePractiseAdapter();
        }
        mDataBinding.rvCollectList.setAdapter(mPractiseAdapter);
        // ivPlay is registered as a child click view; onItemClickCallback tells it apart from a
        // row tap by the view id.
        mPractiseAdapter.addChildClickViewIds(R.id.ivPlay);
        mPractiseAdapter.setOnItemChildClickListener(this);
        mPractiseAdapter.setOnItemClickListener(this);
        List beanList = SentenceCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(beanList)) {
            mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mPractiseAdapter.setList(beanList);
            mDataBinding.rvCollectList.setAdapter(mPractiseAdapter);
        } else {
            mDataBinding.rvCollectList.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getWordData() {
        if (mAdapter == null) {
            // Built once. A selectedTab of -1 matches no row until a listen tap sets it to that
            // row's position.
            CollectListAdapter adapter = new CollectListAdapter(1);
            adapter.selectedTab = -1;
            adapter.listType = mListType;
            adapter.addItemProvider(new CollectWordItemProvider(adapter, 4));
            adapter.getLoadMoreModule().setLoadMoreView(new StkAdapterLoadMoreEmptyView());
            mAdapter = adapter;
        }
        mAdapter.addChildClickViewIds(R.id.ivEnWordItemListen, R.id.ivCollect);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // The emptiness check below reads getData right after this request, so it reflects
        // whatever the adapter holds at that moment.
        mAdapter.reqFirstPageData(null);
        mDataBinding.rvCollectList.setAdapter(mAdapter);
        if (!CollectionUtils.isEmpty(mAdapter.getData())) {
            mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvCollectList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tab positions map to 0 words, 1 sentences and 2 lines; any other position only moves the
        // tab highlight.
        if (adapter instanceof TabCollectAdapter) {
            mTabCollectAdapter.selectedPosition = position;
            mTabCollectAdapter.notifyDataSetChanged();
            mCurrentType = position;
            if (position == 0) {
                getWordData();
            } else if (position == 1) {
                getSentenceData();
            } else if (position == 2) {
                getActorLinesData();
            }
        } else if (adapter instanceof SentencePractiseAdapter) {
            if (view.getId() == R.id.ivPlay) {
                Pronouncer.getInstance().playByEn(mPractiseAdapter.getItem(position).getEng());
            } else {
                // The sentence detail screen reads the chosen sentence and its index from static
                // fields, so both are set before it is started.
                SentenceDetailActivity.sSentenceBean = mPractiseAdapter.getItem(position);
                // Numbered by its place in the whole sentence list, which the listen and input
                // modes play from.
                List<SentenceBean> all = GsonUtils.fromJson(SPUtils.getInstance().getString("sentence"), new TypeToken<List<SentenceBean>>() {
                }.getType());
                // Matches by English text and keeps the last match, stored 1-based: a sentence at
                // index 3 gives 4. If nothing matches, sCurrentIndex keeps its earlier value.
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getEng().equals(SentenceDetailActivity.sSentenceBean.getEng())) {
                        SentenceDetailActivity.sCurrentIndex = i + 1;
                    }
                }
                startActivity(SentenceDetailActivity.class);
            }
        } else if (adapter instanceof ActorLinesAdapter) {
            // As on the main lines screen, the row's displayed text is passed as the description.
            TextView tvContent = view.findViewById(R.id.tvCommonAudioItemContent);
            ActorLinesDetailActivity.start(mContext, mBeanList.indexOf(mActorLinesAdapter.getItem(position)),
                    mActorLinesAdapter.getItem(position).getThumbUrl(),
                    mActorLinesAdapter.getItem(position).getName(),
                    tvContent.getText().toString(),
                    mActorLinesAdapter.getItem(position));
        } else if (adapter instanceof CollectListAdapter) {
            EnWord word = mAdapter.getItem(position);
            // On a word row, the listen icon marks the row and speaks the word, the collect icon
            // unstars and removes it, and any other tap opens the word's detail screen.
            switch (view.getId()) {
                case R.id.ivEnWordItemListen:
                    mAdapter.selectedTab = position;
                    mAdapter.notifyDataSetChanged();
                    Pronouncer.getInstance().playByEn(word.word_name);
                    break;
                case R.id.ivCollect:
                    // Only a starred word is unstarred and removed; after any collect tap, the
                    // list or the empty text is shown according to what remains.
                    if (EnDataManager.getInstance().isWordStared(mAdapter.getItem(position))) {
                        EnDataManager.getInstance().unStarWord(mAdapter.getItem(position));
                        mAdapter.remove(mAdapter.getItem(position));
                    }
                    if (!CollectionUtils.isEmpty(mAdapter.getData())) {
                        mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
                        mDataBinding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.rvCollectList.setVisibility(View.GONE);
                    }
                    break;
                default:
                    WordDetailActivity.start(mContext, mAdapter.getItem(position));
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCurrentType == 0) {
            getWordData();
            // Tab 0 also asks the presenter for the word count, which onGetWordsNum receives and
            // leaves unused.
            mPresenter.getWordsNum();
        } else if (mCurrentType == 1) {
            getSentenceData();
        } else if (mCurrentType == 2) {
            // Tab 2 repeats the resource request, then refills the lines adapter from the collect
            // store.
            getAllLinesData();
            getActorLinesData();
        }
    }

    @Override
    public WordListPresenter createPresenter() {
        return new WordListPresenter(mListType);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void onDataCleared() {
        // Empties the word adapter when the presenter reports its data cleared.
        mAdapter.setNewInstance(null);
    }

    @Override
    public void onGetWordsNum(int num, WordListType wordListType) {

    }

    /**
     * Static accessor that returns the given screen's entry list to code outside this class.
     */
    public static List<StkResBean> getBeanList(CollectActivity activity) {
        return activity.mBeanList;
    }
}
