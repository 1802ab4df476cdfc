/*
 * Hides one to three words of a sentence behind entry fields: setMode draws the blank positions,
 * and convert shows the entry field at those positions and the word text everywhere else. The
 * entry fields keep the focus settings of the layout.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvListenStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ListenAdapter extends BaseDBRVAdapter<String, ItemRvListenStyleBinding> {
    /**
     * Must hold the word count before setMode, which draws every position below it.
     */
    public int itemCount;
    public int mode;
    public int blankPos1;
    public int blankPos2;
    public int blankPos3;

    public ListenAdapter() {
        super(R.layout.item_rv_listen_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvListenStyleBinding dataBinding = (ItemRvListenStyleBinding) holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // Any other mode sets no visibility, so recycled rows keep their previous state.
        switch (mode) {
            case 1:
                if (position == blankPos1) {
                    dataBinding.itemEt.setVisibility(View.VISIBLE);
                    dataBinding.tvWord.setVisibility(View.GONE);
                } else {
                    dataBinding.tvWord.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (position == blankPos1 || position == blankPos2) {
                    dataBinding.itemEt.setVisibility(View.VISIBLE);
                    dataBinding.tvWord.setVisibility(View.GONE);
                } else {
                    dataBinding.tvWord.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (position == blankPos1 || position == blankPos2 || position == blankPos3) {
                    dataBinding.itemEt.setVisibility(View.VISIBLE);
                    dataBinding.tvWord.setVisibility(View.GONE);
                } else {
                    dataBinding.tvWord.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setVisibility(View.GONE);
                }
                break;
        }
        // The word is set even on blank rows, where tvWord is GONE.
        dataBinding.tvWord.setText(item);
    }

    /**
     * Picks blank positions before binding.
     */
    public final void setMode(int mode) {
        this.mode = mode;
        Random random = new Random();
        switch (mode) {
            case 1:
                // Needs itemCount of at least 1, or nextInt throws IllegalArgumentException.
                blankPos1 = random.nextInt(itemCount);
                break;
            case 2:
                // The two blanks may fall in any order; the loop needs itemCount of at least 2,
                // since with one word no index differs from blankPos1.
                blankPos1 = random.nextInt(itemCount);
                while (true) {
                    int index = random.nextInt(itemCount);
                    if (index != blankPos1) {
                        blankPos2 = index;
                        break;
                    }
                }
                break;
            case 3:
                // For itemCount 5, blankPos1 is 0 to 2; if it is 1, blankPos2 is 2 + nextInt(2),
                // so 2 or 3. Needs itemCount of at least 3.
                blankPos1 = random.nextInt(itemCount - 2);
                blankPos2 = blankPos1 + 1 + random.nextInt(itemCount - 2 - blankPos1);
                while (true) {
                    int index = random.nextInt(itemCount);
                    // blankPos3 is any other position, so it may come before blankPos1 or between
                    // the first two.
                    if (index != blankPos1 && index != blankPos2) {
                        blankPos3 = index;
                        break;
                    }
                }
                break;
        }
    }
}
