/*
 * A FrameLayout that accepts RelativeLayout params for its icon child by turning the
 * parent-alignment rules into FrameLayout gravity, so the icon lands in the corner those rules
 * name.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/** Holds an ad's AdChoices icon, in the corner that the icon's RelativeLayout rules name. */
public final class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Any other kind of params goes through FrameLayout's usual conversion.
        if (!(params instanceof RelativeLayout.LayoutParams)) {
            return super.generateLayoutParams(params);
        }
        int[] rules = ((RelativeLayout.LayoutParams) params).getRules();
        // Bottom wins over top, and right wins over left; with no rule on an axis, that axis gets
        // 0, which leaves FrameLayout's default placement.
        int vertical = rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? Gravity.BOTTOM
                : rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? Gravity.TOP : 0;
        int horizontal = rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0 ? Gravity.RIGHT
                : rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? Gravity.LEFT : 0;
        // Copying through MarginLayoutParams keeps the width, height and margins.
        LayoutParams framed = new LayoutParams((MarginLayoutParams) params);
        // For example, ALIGN_PARENT_BOTTOM together with ALIGN_PARENT_RIGHT gives BOTTOM | RIGHT,
        // which is the bottom-right corner.
        framed.gravity = vertical | horizontal;
        return framed;
    }
}
