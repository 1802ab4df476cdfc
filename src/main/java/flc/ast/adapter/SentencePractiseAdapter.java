/*
 * Lists practice sentences with a numbered label, the English and Chinese text, and a picture
 * chosen by each SentenceBean's image index.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.SentenceBean;
import flc.ast.databinding.ItemRvSentenceListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SentencePractiseAdapter extends BaseDBRVAdapter<SentenceBean, ItemRvSentenceListStyleBinding> {
    /**
     * 13 drawables in a fixed order that does not follow their numbers, so getImgIndex must be 0
     * to 12 and index 9 picks ic_sentence_test_2.
     */
    public final Integer[] imageResIds = {
            R.drawable.ic_sentence_test_1,
            R.drawable.ic_sentence_test_6,
            R.drawable.ic_sentence_test_7,
            R.drawable.ic_sentence_test_16,
            R.drawable.ic_sentence_test_17,
            R.drawable.ic_sentence_test_18,
            R.drawable.ic_sentence_test_19,
            R.drawable.ic_sentence_test_20,
            R.drawable.ic_sentence_test_21,
            R.drawable.ic_sentence_test_2,
            R.drawable.ic_sentence_test_3,
            R.drawable.ic_sentence_test_4,
            R.drawable.ic_sentence_test_5,
    };

    public SentencePractiseAdapter() {
        super(R.layout.item_rv_sentence_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, SentenceBean item) {
        super.convert(holder, item);
        ItemRvSentenceListStyleBinding dataBinding = (ItemRvSentenceListStyleBinding) holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // Glide loads the boxed resource id as a drawable; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        Glide.with(getContext()).load(imageResIds[item.getImgIndex()]).into(dataBinding.ivPracSentence);
        // Numbers start at 1: position 0 shows "1".
        dataBinding.tvPracSentencePin.setText(position + 1 + "");
        dataBinding.tvPracSentenceMeaning.setText(item.getEng());
        dataBinding.tvPracSentenceTranslate.setText(item.getCn());
    }
}
