// Stand-in for the B4X library AS_SelectionList: only its item type, which AS_BottomSelectionList hands out.
package com.valranor.boomstore;

public class as_selectionlist {
    public static class _as_selectionlist_item {
        public String Text;
        public Object Value;
    }
}
