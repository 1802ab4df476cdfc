/*
 * Shows a list of actor-line entries. initView wires the back button, the list and its item
 * clicks, then initData requests the first page of twenty tagged resources and hands the result to
 * an AdCallbackDispatcher built from this screen. Tapping an entry opens ActorLinesDetailActivity
 * with the entry's position, cover, name, displayed text and the entry itself.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ad.dispatch.AdCallbackDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ActorLinesAdapter;
import flc.ast.databinding.ActivityActorLinesBinding;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;

public class ActorLinesActivity extends BaseAc<ActivityActorLinesBinding> {

    private ActorLinesAdapter mLinesAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_actor_lines;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvActorLineList.setLayoutManager(new LinearLayoutManager(mContext));
        mLinesAdapter = new ActorLinesAdapter();
        mDataBinding.rvActorLineList.setAdapter(mLinesAdapter);
        mLinesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getActorLinesData();
    }

    private void getActorLinesData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/hDsh3QwtqGT",
            StkResApi.createParamMap(1, 20), new AdCallbackDispatcher(this, 27));
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil flags as too quick are dropped, and ids other than back are
        // passed to the base class.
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
        if (adapter instanceof ActorLinesAdapter) {
            // The description is read from the row's own text view, not from the bean, so the
            // detail screen receives exactly the text shown in the row.
            TextView tvContent = view.findViewById(R.id.tvCommonAudioItemContent);
            ActorLinesDetailActivity.start(mContext, position, mLinesAdapter.getItem(position).getThumbUrl(),
                mLinesAdapter.getItem(position).getName(),tvContent.getText().toString(),
                    mLinesAdapter.getItem(position));
        }
    }

    /**
     * Static accessor that returns the given screen's adapter to code outside this class.
     */
    public static ActorLinesAdapter getLinesAdapter(ActorLinesActivity activity) {
        return activity.mLinesAdapter;
    }
}
