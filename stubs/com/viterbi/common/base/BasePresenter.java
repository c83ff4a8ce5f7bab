// Stand-in for the maker's own library (not served anywhere): the presenter type the screens name.
package com.viterbi.common.base;

public interface BasePresenter {
}
