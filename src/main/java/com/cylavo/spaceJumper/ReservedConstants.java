/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.cylavo.spaceJumper;

public final class ReservedConstants
{
}
