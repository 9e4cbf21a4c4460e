/*
 * Builds five image path lists, one for each of indices 0 to 4. Every list holds the same shared
 * sheets (man, menu, flash, little and common) plus its own stage's alpha and non-alpha pair. List
 * 1 also carries the jewel pair. The lists are filled once, when the class is first loaded.
 */
package com.cylavo.superman.game.resources;

public class PreloadLists {
    /**
     * The array is public and mutable, so a change made by any caller is seen by every later
     * reader.
     */
    public static StringList[] lists = new StringList[5];
    static {
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new StringList();
        }
        lists[0].add("pic/man.png");
        lists[0].add("pic/menu.png");
        lists[0].add("pic/flash.png");
        lists[0].add("pic/little.png");
        // Both paths are added in one call and keep this order, alpha before non_alpha.
        lists[0].add("pic/stage1/alpha.png", "pic/stage1/non_alpha.png");
        lists[0].add("pic/common.png");
        
        lists[1].add("pic/man.png");
        lists[1].add("pic/menu.png");
        lists[1].add("pic/flash.png");
        lists[1].add("pic/little.png");
        lists[1].add("pic/stage2/alpha.png", "pic/stage2/non_alpha.png");
        lists[1].add("pic/common.png");
        // Only this list includes the jewel images.
        lists[1].add("pic/jewel/alpha.png", "pic/jewel/non_alpha.png");
        
        lists[2].add("pic/man.png");
        lists[2].add("pic/menu.png");
        lists[2].add("pic/flash.png");
        lists[2].add("pic/little.png");
        lists[2].add("pic/stage3/alpha.png", "pic/stage3/non_alpha.png");
        lists[2].add("pic/common.png");
        
        lists[3].add("pic/man.png");
        lists[3].add("pic/menu.png");
        lists[3].add("pic/flash.png");
        lists[3].add("pic/little.png");
        lists[3].add("pic/stage4/alpha.png", "pic/stage4/non_alpha.png");
        lists[3].add("pic/common.png");
        
        lists[4].add("pic/man.png");
        lists[4].add("pic/menu.png");
        lists[4].add("pic/flash.png");
        lists[4].add("pic/little.png");
        lists[4].add("pic/stage5/alpha.png", "pic/stage5/non_alpha.png");
        lists[4].add("pic/common.png");
    }

}
