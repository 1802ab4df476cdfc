/*
 * Holds letters and moves a single selected flag between them.
 */
package flc.ast.adapter;

import com.valtaza.endic.lib.model.bean.Letter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LetterAdapter extends StkProviderMultiAdapter<Letter> {
    public LetterAdapter(int itemViewType) {
        super(itemViewType);
    }

    public Letter selectedLetter;

    /**
     * Clears the previous letter's flag and flags the new one, where null selects none, then
     * rebinds every row with notifyDataSetChanged.
     */
    public final void setPlayingItem(Letter letter) {
        if (selectedLetter != null) {
            selectedLetter.setSelected(false);
        }
        selectedLetter = letter;
        if (selectedLetter != null) {
            selectedLetter.setSelected(true);
        }

        notifyDataSetChanged();
    }
}
