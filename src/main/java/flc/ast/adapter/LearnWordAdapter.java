/*
 * Hosts word cards through one LearnWordProvider on view type 1, which receives this adapter and
 * so can read isChecked and currentWord.
 */
package flc.ast.adapter;

import com.valtaza.endic.lib.model.bean.EnWord;

import provider.LearnWordProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LearnWordAdapter extends StkProviderMultiAdapter<EnWord> {
    public boolean isChecked;

    public EnWord currentWord;

    public LearnWordAdapter() {
        super(1);
        addItemProvider(new LearnWordProvider(this));
    }
}
