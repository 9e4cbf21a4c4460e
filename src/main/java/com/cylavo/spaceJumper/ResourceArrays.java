/*
 * Declares an empty public class in the spaceJumper package, with no members.
 */
package com.cylavo.spaceJumper;

public class ResourceArrays {
}
