/*
 * Builds a fill-in-the-blank sentence: items are words, setMode picks one to three blank
 * positions, and convert shows an entry field instead of the word at those positions. tvWord text
 * is set on every row, so a blank row still holds its word in the hidden text view.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvListenStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class InputAdapter extends BaseDBRVAdapter<String, ItemRvListenStyleBinding> {
    /**
     * Number of words; setMode draws positions from 0 to itemCount - 1, so it must be set first.
     */
    public int itemCount;
    public int mode;
    public int blankPos1;
    public int blankPos2;
    public int blankPos3;

    public InputAdapter() {
        super(R.layout.item_rv_listen_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvListenStyleBinding dataBinding = (ItemRvListenStyleBinding) holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // Any mode other than 1, 2 or 3 sets no visibility, so rows keep whatever the layout or a
        // recycled row left.
        switch (mode) {
            case 1:
                if (position == blankPos1) {
                    dataBinding.itemEt.setVisibility(View.VISIBLE);
                    // Touch focus is turned off, so tapping the blank does not open it for typing.
                    dataBinding.itemEt.setFocusableInTouchMode(false);
                    dataBinding.tvWord.setVisibility(View.GONE);
                } else {
                    dataBinding.tvWord.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (position == blankPos1 || position == blankPos2) {
                    dataBinding.itemEt.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setFocusableInTouchMode(false);
                    dataBinding.tvWord.setVisibility(View.GONE);
                } else {
                    dataBinding.tvWord.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (position == blankPos1 || position == blankPos2 || position == blankPos3) {
                    dataBinding.itemEt.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setFocusableInTouchMode(false);
                    dataBinding.tvWord.setVisibility(View.GONE);
                } else {
                    dataBinding.tvWord.setVisibility(View.VISIBLE);
                    dataBinding.itemEt.setVisibility(View.GONE);
                }
                break;
        }
        dataBinding.tvWord.setText(item);
    }

    /**
     * Picks blank positions, so call it before rows are bound. The blanks run left to right, so
     * the options fill them in reading order.
     */
    public final void setMode(int mode) {
        this.mode = mode;
        Random random = new Random();
        switch (mode) {
            case 1:
                // Needs itemCount of at least 1, since nextInt(0) throws IllegalArgumentException.
                blankPos1 = random.nextInt(itemCount);
                break;
            case 2:
                // The last word is left for blankPos2.
                blankPos1 = random.nextInt(itemCount - 1);
                randomEndIndex:
                while (true) {
                    int index = random.nextInt(itemCount);
                    int endIndex1 = index;
                    // Only an index after blankPos1 is taken; with itemCount 5 and blankPos1 3 the
                    // loop retries until it draws 4. Needs itemCount of at least 2.
                    if (endIndex1 != blankPos1 && blankPos1 <= endIndex1) {
                        blankPos2 = index;
                        break randomEndIndex;
                    }
                }
                break;
            case 3:
                // Room is left after blankPos1 and blankPos2 for the blanks that follow.
                blankPos1 = random.nextInt(itemCount - 2);
                // With itemCount 6 and blankPos1 2, nextInt(2) gives 0 or 1, so blankPos2 is 3 or
                // 4 and index 5 is still free for blankPos3. Needs itemCount of at least 3.
                blankPos2 = blankPos1 + 1 + random.nextInt(itemCount - 2 - blankPos1);
                while (true) {
                    int index = random.nextInt(itemCount);
                    int endIndex2 = index;
                    // blankPos3 must come after blankPos2, so the three blanks always run left to
                    // right.
                    if (endIndex2 != blankPos1
                            && endIndex2 != blankPos2
                            && (blankPos2 <= endIndex2)) {
                        blankPos3 = index;
                        break;
                    }
                }
                break;
        }
    }
}
