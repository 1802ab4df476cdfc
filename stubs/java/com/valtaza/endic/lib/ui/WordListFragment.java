// Stand-in for the word-list page of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui;

import androidx.fragment.app.Fragment;

public class WordListFragment extends Fragment {
    /** The list's presenter; its "clear list" confirmation calls clearAllDataByType. */
    public WordListPresenter mPresenter;
}
