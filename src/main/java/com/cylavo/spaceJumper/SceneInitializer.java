/*
 * Declares a public class whose body is empty, so it adds no state or behavior.
 */
package com.cylavo.spaceJumper;

public class SceneInitializer {
}
