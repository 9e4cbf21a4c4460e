package com.cylavo.spaceJumper;

/**
 * Main.loadResources registers each public static int field declared here as a resource id.
 */
public final class ResourceIds {
}
