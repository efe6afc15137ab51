// A stand-in for the FlowLayoutManager library's line alignment, not served here.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    /** Each line starts at the left edge (the default). */
    LEFT,
    /** Each line is centred in the width. */
    CENTER
}
