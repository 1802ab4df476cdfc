// Stand-in for the word list types of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui.constant;

public enum WordListType {
    ALL, HAVE_LEARNED, NO_LEARNED, ERR, STARED
}
