/*
 * Kinds of buff pickup; ParticleBuff.setup casts its item mode to this type.
 */
package com.cylavo.superman.game.buff;

public enum BuffType {

    ACCE,
    SLOW,
    DOUBLE,
    SPREAD
}
