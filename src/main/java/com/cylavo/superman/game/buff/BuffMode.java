package com.cylavo.superman.game.buff;

//different buff mode
public enum BuffMode {

    /**
     * Declaration order fixes each ordinal, so reorder entries with care.
     */
    NORMAL,
    SLOW,
    DOUBLE,
    SPREAD,
}
