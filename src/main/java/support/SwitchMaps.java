package support;

import callbacks.AdChoicesCorner;

public final class SwitchMaps {
    /** Corner ordinal to 1 top left, 2 bottom left, 3 bottom right, 4 top right. */
    public static final int[] $SwitchMap$callbacks$AdChoicesCorner = new int[AdChoicesCorner.values().length];

    static {
        $SwitchMap$callbacks$AdChoicesCorner[AdChoicesCorner.TOP_LEFT.ordinal()] = 1;
        $SwitchMap$callbacks$AdChoicesCorner[AdChoicesCorner.BOTTOM_LEFT.ordinal()] = 2;
        $SwitchMap$callbacks$AdChoicesCorner[AdChoicesCorner.BOTTOM_RIGHT.ordinal()] = 3;
        $SwitchMap$callbacks$AdChoicesCorner[AdChoicesCorner.TOP_RIGHT.ordinal()] = 4;
    }

    private SwitchMaps() {
    }
}
