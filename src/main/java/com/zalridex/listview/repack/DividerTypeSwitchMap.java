/*
 * Maps each DividerType ordinal to a case number (DRAWABLE 1, PAINT 2, COLOR 3) so code can switch
 * on an int; any other slot stays 0.
 */
package com.zalridex.listview.repack;

import com.zalridex.listview.Divider.FlexibleDividerDecoration;

public final class DividerTypeSwitchMap {
    public static final int[] map;
    static {
        map =  new int[FlexibleDividerDecoration.DividerType.values().length];
        // A NoSuchFieldError, raised if the constant is absent at run time, leaves that slot at 0
        // instead of failing class initialisation.
        try {
            map[FlexibleDividerDecoration.DividerType.DRAWABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[FlexibleDividerDecoration.DividerType.PAINT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[FlexibleDividerDecoration.DividerType.COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
