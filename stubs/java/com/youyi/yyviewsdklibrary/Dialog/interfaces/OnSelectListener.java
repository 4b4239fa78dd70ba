// Stand-in for the YY view SDK, which no registry serves: only the members this app calls.
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
