/*
 * Shows phonetic groups, each with a title and a nested three-column grid of its symbols. Every
 * bind builds a fresh EngTagListChildAdapter, copies this adapter's selection settings into it and
 * hands it this adapter's item-click listener, so clicks on symbols reach the listener set here.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.activity.PronouncerListener;
import flc.ast.bean.PhoneticCategoryChild;
import flc.ast.databinding.ItemRvEngTagListStyleBinding;
import flc.ast.fragment.HomeFragment;

import java.util.Arrays;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.event.EventStatProxy;

public class EngTagListAdapter extends BaseDBRVAdapter<PhoneticCategoryChild, ItemRvEngTagListStyleBinding> {
    /**
     * When set, its owner must be a HomeFragment, because the first row casts it.
     */
    public PronouncerListener host;
    public boolean isMultiSelect;
    public int selectedChildPosition;

    public EngTagListAdapter() {
        super(R.layout.item_rv_eng_tag_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, PhoneticCategoryChild item) {
        super.convert(holder, item);
        ItemRvEngTagListStyleBinding dataBinding = (ItemRvEngTagListStyleBinding) holder.getDataBinding();
        dataBinding.tvTitle.setSelected(true);
        String title = item.getTitle() + ">>";
        dataBinding.tvTitle.setText(title);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        dataBinding.rvList.setLayoutManager(layoutManager);
        EngTagListChildAdapter tagListChildAdapter = new EngTagListChildAdapter();
        dataBinding.rvList.setAdapter(tagListChildAdapter);
        int position = holder.getAdapterPosition();
        // Only the first group shows lineGuide and, when host is set, calls
        // EventStatProxy.statEvent1 with the fragment's activity and vPronouncer view.
        if (position == 0) {
            dataBinding.lineGuide.setVisibility(View.VISIBLE);
            if (host != null) {
                EventStatProxy instance = EventStatProxy.getInstance();
                HomeFragment fragment = (HomeFragment) host.owner;
                instance.statEvent1(fragment.getActivity(), fragment.mDataBinding.vPronouncer);
            }
        }
        // parentPosition travels with each child adapter so a shared click handler can tell groups
        // apart; the same selectedChildPosition is copied into every group.
        tagListChildAdapter.parentPosition = position;
        tagListChildAdapter.isMultiSelect = isMultiSelect;
        tagListChildAdapter.selectedPosition = selectedChildPosition;
        // The fields are set before setList so the child rows are bound with them.
        tagListChildAdapter.setList(Arrays.asList(item.getPhoneticTitles()));

        tagListChildAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
