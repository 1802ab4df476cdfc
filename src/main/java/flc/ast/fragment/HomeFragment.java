/*
 * Builds the home tab's phonetic chart from PhoneticProvider's JSON and lets the user move through
 * it. initView wires a horizontal category strip and a vertical list of symbol groups. initData
 * uses those adapters, so it must run after initView; it parses every category and shows the first
 * category's groups. A category click updates selectedPosition and swaps the group list. A symbol
 * click arrives through a group row's child adapter and reads that same selectedPosition and the
 * row's parentPosition to open EngTagDetailActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.valtaza.endic.lib.model.PhoneticProvider;

import java.util.ArrayList;
import java.util.List;

import app.home.LearnDialogActionListener;
import flc.ast.R;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.EngTagDetailActivity;
import flc.ast.activity.LetterTableActivity;
import flc.ast.activity.PronouncerListener;
import flc.ast.adapter.EngTagClassifyAdapter;
import flc.ast.adapter.EngTagListAdapter;
import flc.ast.adapter.EngTagListChildAdapter;
import flc.ast.bean.PhoneticCategory;
import flc.ast.bean.PhoneticCategoryChild;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.LearnDialog;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Home tab: the phonetic chart by category, with the letter table, the collection and word
 * learning. Its page type is 1.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Kept as a field so initData can clear and refill it; clearing first stops a second call from
     * appending duplicate categories.
     */
    private final List<PhoneticCategory> mCategories = new ArrayList<>();
    private EngTagClassifyAdapter mClassifyAdapter;
    private EngTagListAdapter mTagListAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mClassifyAdapter = new EngTagClassifyAdapter();
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mDataBinding.rvTagList.setLayoutManager(new LinearLayoutManager(mContext));
        mTagListAdapter = new EngTagListAdapter();
        mTagListAdapter.host = new PronouncerListener(this, 4);
        // The symbols' clicks reach this listener through each row's child adapter.
        mTagListAdapter.setOnItemClickListener(this);
        mDataBinding.rvTagList.setAdapter(mTagListAdapter);
        mDataBinding.tvLetterTable.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvLearn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mCategories.clear();
        // Each category must hold a title and a groups array, each group a title and an items
        // array, and each item a title; a missing key leads to an exception here. Example: a group
        // with items [{title:a},{title:b}] becomes a PhoneticCategoryChild with symbols {a, b}.
        for (JsonElement category : PhoneticProvider.getPhoneticCategories()) {
            List<PhoneticCategoryChild> children = new ArrayList<>();
            for (JsonElement group : category.getAsJsonObject().getAsJsonArray("groups")) {
                JsonArray items = group.getAsJsonObject().getAsJsonArray("items");
                // Sized to the items array and filled by index, so the symbols keep their JSON
                // order.
                String[] symbols = new String[items.size()];
                for (int k = 0; k < symbols.length; k++) {
                    symbols[k] = items.get(k).getAsJsonObject().get("title").getAsString();
                }
                children.add(new PhoneticCategoryChild(group.getAsJsonObject().get("title").getAsString(), symbols));
            }
            mCategories.add(new PhoneticCategory(category.getAsJsonObject().get("title").getAsString(), children));
        }
        mClassifyAdapter.setList(mCategories);
        // With no categories the tag list is left as it was rather than reading index 0 of an
        // empty list.
        if (!mCategories.isEmpty()) {
            mTagListAdapter.setList(mCategories.get(0).getChildren());
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvLetterTable) {
            startActivity(LetterTableActivity.class);
        } else if (view == mDataBinding.tvCollect) {
            startActivity(CollectActivity.class);
        } else if (view == mDataBinding.tvLearn) {
            LearnDialog learnDialog = new LearnDialog(mContext);
            learnDialog.setListener(new LearnDialogActionListener(this));
            learnDialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mClassifyAdapter) {
            // selectedPosition is written before the list swap, so that later symbol clicks look
            // up the category whose groups are now shown.
            mClassifyAdapter.selectedPosition = position;
            // The whole strip is rebound because both the previously selected row and the newly
            // selected row must redraw from selectedPosition.
            mClassifyAdapter.notifyDataSetChanged();
            mTagListAdapter.setList(mClassifyAdapter.getItem(position).getChildren());
        } else if (adapter instanceof EngTagListChildAdapter) {
            EngTagListChildAdapter childAdapter = (EngTagListChildAdapter) adapter;
            PhoneticCategory category = mClassifyAdapter.getItem(mClassifyAdapter.selectedPosition);
            // The detail screen gets the tapped symbol, the selected category's title and the
            // title of the group at parentPosition in the list currently shown.
            EngTagDetailActivity.start(mContext, childAdapter.getItem(position), category.getTitle(),
                    mTagListAdapter.getItem(childAdapter.parentPosition).getTitle());
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
