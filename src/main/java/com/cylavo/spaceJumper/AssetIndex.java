/*
 * Maps named sprite frames to integer frame ids, and maps each id back to the texture file that
 * holds it. A frame key is its texture path, a slash, then its frame name. assetIds turns that key
 * into an id from 128 to 481, and assetPaths[id - 128] gives the texture path for that id. Both
 * tables are static and are filled when the class is initialized: first the array through its
 * initializer, then the map through the static block, which makes 354 puts. The two tables must
 * change together, because adding, removing or moving a frame in only one of them shifts every
 * later id away from its texture.
 */
package com.cylavo.spaceJumper;

import java.util.HashMap;

/**
 * Holds only static lookup tables, and callers read its two public fields directly. No method here
 * converts between them, so a caller that wants a texture path from a key does both steps itself:
 * get the id from assetIds, cast the Object result to Integer, then subtract 128 to index
 * assetPaths.
 */
final class AssetIndex {
    /**
     * The constructor is private and empty, so code outside the class cannot create an instance;
     * all state lives in the static fields.
     */
    private AssetIndex() {
    }
    // Texture file of each frame, in frame id order starting at id 128.
    public static final String[] assetPaths = new String[]{
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/common.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/cover.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/flash.png",
            "pic/little.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/man.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/menu.png",
            "pic/option.png",
            "pic/option.png",
            "pic/option.png",
            "pic/option.png",
            "pic/option.png",
            "pic/option.png",
            "pic/option.png",
            "pic/option.png",
            "pic/option.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/select_stage.png",
            "pic/story.jpg",
            "pic/story.jpg",
            "pic/story.jpg",
            "pic/basic_cover/alpha.png",
            "pic/basic_cover/non_alpha.png",
            "pic/basic_cover/non_alpha.png",
            "pic/basic_cover/non_alpha.png",
            "pic/buff/particle_point.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/buff/particles.png",
            "pic/jewel/alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/jewel/non_alpha.png",
            "pic/select_mission/alpha.png",
            "pic/select_mission/alpha.png",
            "pic/select_mission/alpha.png",
            "pic/select_mission/alpha.png",
            "pic/select_mission/alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/select_mission/non_alpha.png",
            "pic/stage1/alpha.png",
            "pic/stage1/non_alpha.png",
            "pic/stage1/non_alpha.png",
            "pic/stage1/non_alpha.png",
            "pic/stage1/non_alpha.png",
            "pic/stage1/non_alpha.png",
            "pic/stage1/non_alpha.png",
            "pic/stage1/non_alpha.png",
            "pic/stage2/alpha.png",
            "pic/stage2/alpha.png",
            "pic/stage2/alpha.png",
            "pic/stage2/non_alpha.png",
            "pic/stage2/non_alpha.png",
            "pic/stage2/non_alpha.png",
            "pic/stage2/non_alpha.png",
            "pic/stage2/non_alpha.png",
            "pic/stage2/non_alpha.png",
            "pic/stage2/non_alpha.png",
            "pic/stage3/alpha.png",
            "pic/stage3/alpha.png",
            "pic/stage3/alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage3/non_alpha.png",
            "pic/stage4/alpha.png",
            "pic/stage4/alpha.png",
            "pic/stage4/alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage4/non_alpha.png",
            "pic/stage5/alpha.png",
            "pic/stage5/alpha.png",
            "pic/stage5/alpha.png",
            "pic/stage5/non_alpha.png",
            "pic/stage5/non_alpha.png",
            "pic/stage5/non_alpha.png",
            "pic/stage5/non_alpha.png",
            "pic/stage5/non_alpha.png",
            "pic/stage5/non_alpha.png",
            "pic/stage5/non_alpha.png",
    };
    // Frame key (texture path + "/" + frame name) to frame id.
    public static final HashMap assetIds = new HashMap();
    static {
        // Ids are handed out one after another from 128, in the order of these puts. They are
        // grouped by texture, so each texture's frames take one unbroken id range; the common.png
        // frames take 128 to 138, which are assetPaths indices 0 to 10. Because the map is raw,
        // each value is stored as an autoboxed Integer and get returns Object. An unknown key
        // returns null, and unboxing that null throws a NullPointerException.
        assetIds.put("pic/common.png/end", 128);
					// A frame name is unique only within its texture. The name b1 here (id 129),
					// b1 under select_mission (368) and b1 under stage1 (426) are three separate
					// keys, because their path prefixes differ.
					assetIds.put("pic/common.png/b1", 129);
					assetIds.put("pic/common.png/smoke", 130);
					assetIds.put("pic/common.png/w2", 131);
					assetIds.put("pic/common.png/slow", 132);
					assetIds.put("pic/common.png/w1", 133);
					assetIds.put("pic/common.png/smoke_circle", 134);
					assetIds.put("pic/common.png/slow_background", 135);
					assetIds.put("pic/common.png/cannon", 136);
					assetIds.put("pic/common.png/slow_small", 137);
					// b2 at 138 is the last common.png id, and the next put starts a new texture.
					// Putting a new frame here would renumber every later id, and each later
					// assetPaths entry would then point at the wrong texture unless the array got
					// the same insertion at index 11.
					assetIds.put("pic/common.png/b2", 138);
					// The cover.png frames use ids 139 to 147, which are indices 11 to 19. Paired
					// names are not adjacent ids: option1 is 139 and option2 is 146, play1 is 142
					// and play2 is 147. Code must therefore look up each one by its key.
					assetIds.put("pic/cover.png/option1", 139);
					assetIds.put("pic/cover.png/lead2", 140);
					// share (141) and more (143) here are different keys from share (269) and more
					// (247) under menu.png, because the texture path in the key keeps them apart.
					assetIds.put("pic/cover.png/share", 141);
					assetIds.put("pic/cover.png/play1", 142);
					assetIds.put("pic/cover.png/more", 143);
					assetIds.put("pic/cover.png/foreground", 144);
					assetIds.put("pic/cover.png/lead1", 145);
					assetIds.put("pic/cover.png/option2", 146);
					assetIds.put("pic/cover.png/play2", 147);
					// The flash.png frames cover ids 148 to 159, which are indices 20 to 31. The
					// numbered frames are not in numeric order: s7 is 148 and s1 is 154. An s1 to
					// s12 sequence therefore can't be built as a base id plus an offset, and each
					// step needs its own lookup.
					assetIds.put("pic/flash.png/s7", 148);
					assetIds.put("pic/flash.png/s5", 149);
					assetIds.put("pic/flash.png/s4", 150);
					assetIds.put("pic/flash.png/s2", 151);
					// Worked lookup: the key pic/flash.png/s11 gives 152. Then 152 - 128 = 24, and
					// index 24 falls inside the flash range of 20 to 31, so assetPaths[24] is
					// pic/flash.png.
					assetIds.put("pic/flash.png/s11", 152);
					assetIds.put("pic/flash.png/s10", 153);
					assetIds.put("pic/flash.png/s1", 154);
					assetIds.put("pic/flash.png/s9", 155);
					assetIds.put("pic/flash.png/s12", 156);
					assetIds.put("pic/flash.png/s8", 157);
					assetIds.put("pic/flash.png/s3", 158);
					assetIds.put("pic/flash.png/s6", 159);
					// little.png has one frame, id 160 at index 32. The index follows from the 11
					// common, 9 cover and 12 flash entries before it: 11 + 9 + 12 = 32, and 160 -
					// 128 = 32.
					assetIds.put("pic/little.png/circle", 160);
					// The man.png frames run from 161 to 199, which are indices 33 to 71, and
					// their order is thoroughly mixed. For example, jump1_1 is 161, jump1_2 is
					// 169, jump1_3 is 183 and jump1_4 is 162.
					assetIds.put("pic/man.png/jump1_1", 161);
					assetIds.put("pic/man.png/jump1_4", 162);
					assetIds.put("pic/man.png/appear3", 163);
					assetIds.put("pic/man.png/appear0", 164);
					assetIds.put("pic/man.png/jump2_2", 165);
					assetIds.put("pic/man.png/land5", 166);
					// dead1, dead2 and dead3 are 167, 176 and 181. They rise in step with their
					// suffix but are not consecutive, so stepping by one from dead1 would land on
					// j2_smog4 (168).
					assetIds.put("pic/man.png/dead1", 167);
					assetIds.put("pic/man.png/j2_smog4", 168);
					assetIds.put("pic/man.png/jump1_2", 169);
					assetIds.put("pic/man.png/kill2", 170);
					assetIds.put("pic/man.png/j2_smog5", 171);
					assetIds.put("pic/man.png/jump2_3", 172);
					assetIds.put("pic/man.png/appear5", 173);
					assetIds.put("pic/man.png/j2_smog3", 174);
					assetIds.put("pic/man.png/kill1", 175);
					assetIds.put("pic/man.png/dead2", 176);
					assetIds.put("pic/man.png/appear6", 177);
					assetIds.put("pic/man.png/j1_smog3", 178);
					assetIds.put("pic/man.png/j2_smog2", 179);
					assetIds.put("pic/man.png/j1_smog1", 180);
					assetIds.put("pic/man.png/dead3", 181);
					assetIds.put("pic/man.png/j1_smog2", 182);
					assetIds.put("pic/man.png/jump1_3", 183);
					// stand is a single frame at id 184. Its index is 184 - 128 = 56, inside the
					// man.png range of 33 to 71.
					assetIds.put("pic/man.png/stand", 184);
					assetIds.put("pic/man.png/land1", 185);
					assetIds.put("pic/man.png/land2", 186);
					assetIds.put("pic/man.png/jump2_1", 187);
					assetIds.put("pic/man.png/j1_smog4", 188);
					assetIds.put("pic/man.png/appear2", 189);
					assetIds.put("pic/man.png/j1_smog5", 190);
					assetIds.put("pic/man.png/fly", 191);
					assetIds.put("pic/man.png/land4", 192);
					assetIds.put("pic/man.png/appear4", 193);
					assetIds.put("pic/man.png/land3", 194);
					assetIds.put("pic/man.png/j2_smog6", 195);
					assetIds.put("pic/man.png/appear1", 196);
					assetIds.put("pic/man.png/j2_smog1", 197);
					assetIds.put("pic/man.png/j2_smog7", 198);
					// jump2_4 at 199 is the last man.png id, and the menu.png range starts right
					// after it at 200.
					assetIds.put("pic/man.png/jump2_4", 199);
					// menu.png has the largest range here: ids 200 to 275, which is 76 frames at
					// indices 72 to 147. Some of its names also appear under other textures, such
					// as within (select_mission, 409), and each resolves to a different id through
					// its path prefix.
					assetIds.put("pic/menu.png/chehui1", 200);
					// tips (201) is a separate key from the numbered tips1 to tips8. Those are
					// spread from 203 to 272 in no numeric order: tips8 is 203 and tips1 is 272.
					assetIds.put("pic/menu.png/tips", 201);
					assetIds.put("pic/menu.png/zs1", 202);
					assetIds.put("pic/menu.png/tips8", 203);
					assetIds.put("pic/menu.png/best2", 204);
					assetIds.put("pic/menu.png/zs4", 205);
					assetIds.put("pic/menu.png/cuo", 206);
					assetIds.put("pic/menu.png/plus", 207);
					assetIds.put("pic/menu.png/touch_to_start1", 208);
					// unlock1 to unlock5 fall in reverse order of their suffixes: unlock5 is 209,
					// unlock4 is 224, unlock3 is 255, unlock2 is 271 and unlock1 is 262. Only a
					// lookup by key gives the right frame.
					assetIds.put("pic/menu.png/unlock5", 209);
					assetIds.put("pic/menu.png/best1", 210);
					assetIds.put("pic/menu.png/game_over2", 211);
					assetIds.put("pic/menu.png/newmission2", 212);
					assetIds.put("pic/menu.png/pause2", 213);
					assetIds.put("pic/menu.png/good", 214);
					assetIds.put("pic/menu.png/score", 215);
					assetIds.put("pic/menu.png/shezhianniu", 216);
					assetIds.put("pic/menu.png/touch_to_start2", 217);
					assetIds.put("pic/menu.png/mainmenu2", 218);
					assetIds.put("pic/menu.png/perfect", 219);
					assetIds.put("pic/menu.png/tips6", 220);
					assetIds.put("pic/menu.png/fail_bar", 221);
					assetIds.put("pic/menu.png/more2", 222);
					assetIds.put("pic/menu.png/M", 223);
					assetIds.put("pic/menu.png/unlock4", 224);
					assetIds.put("pic/menu.png/chehui2", 225);
					assetIds.put("pic/menu.png/double_tips", 226);
					assetIds.put("pic/menu.png/newmission", 227);
					assetIds.put("pic/menu.png/hitsshuzi", 228);
					assetIds.put("pic/menu.png/later2", 229);
					assetIds.put("pic/menu.png/later1", 230);
					assetIds.put("pic/menu.png/pause1", 231);
					assetIds.put("pic/menu.png/resume2", 232);
					assetIds.put("pic/menu.png/hits", 233);
					assetIds.put("pic/menu.png/expland_tips", 234);
					assetIds.put("pic/menu.png/tips2", 235);
					assetIds.put("pic/menu.png/stage2_tips", 236);
					assetIds.put("pic/menu.png/cool", 237);
					assetIds.put("pic/menu.png/share2", 238);
					assetIds.put("pic/menu.png/handsome_tips", 239);
					assetIds.put("pic/menu.png/cehngjiuanniu", 240);
					assetIds.put("pic/menu.png/tips3", 241);
					assetIds.put("pic/menu.png/pingfeng", 242);
					// resume (243) and resume2 (232) are distinct keys. In this pair, and in
					// game_over/game_over2 (246/211) and retry/retry2 (268/266), the name without
					// a suffix has the higher id.
					assetIds.put("pic/menu.png/resume", 243);
					assetIds.put("pic/menu.png/tips4", 244);
					assetIds.put("pic/menu.png/suz", 245);
					assetIds.put("pic/menu.png/game_over", 246);
					assetIds.put("pic/menu.png/more", 247);
					assetIds.put("pic/menu.png/stage5_tips", 248);
					assetIds.put("pic/menu.png/slow_tips", 249);
					assetIds.put("pic/menu.png/zhanting", 250);
					assetIds.put("pic/menu.png/infinite", 251);
					assetIds.put("pic/menu.png/tips7", 252);
					// The five stageN_tips frames are not in stage order: stage1_tips is 253,
					// stage2_tips 236, stage3_tips 274, stage4_tips 261 and stage5_tips 248.
					assetIds.put("pic/menu.png/stage1_tips", 253);
					assetIds.put("pic/menu.png/last3planets", 254);
					assetIds.put("pic/menu.png/unlock3", 255);
					assetIds.put("pic/menu.png/tips5", 256);
					assetIds.put("pic/menu.png/zs3", 257);
					assetIds.put("pic/menu.png/succeed_bar", 258);
					assetIds.put("pic/menu.png/now1", 259);
					assetIds.put("pic/menu.png/within", 260);
					assetIds.put("pic/menu.png/stage4_tips", 261);
					assetIds.put("pic/menu.png/unlock1", 262);
					assetIds.put("pic/menu.png/mainmenu", 263);
					assetIds.put("pic/menu.png/now2", 264);
					assetIds.put("pic/menu.png/newmission_invalid", 265);
					assetIds.put("pic/menu.png/retry2", 266);
					assetIds.put("pic/menu.png/acce_tips", 267);
					assetIds.put("pic/menu.png/retry", 268);
					assetIds.put("pic/menu.png/share", 269);
					assetIds.put("pic/menu.png/zs2", 270);
					assetIds.put("pic/menu.png/unlock2", 271);
					assetIds.put("pic/menu.png/tips1", 272);
					assetIds.put("pic/menu.png/dui", 273);
					assetIds.put("pic/menu.png/stage3_tips", 274);
					// planet_bar at 275 closes the menu.png range, which ends at index 275 - 128 =
					// 147.
					assetIds.put("pic/menu.png/planet_bar", 275);
					// The option.png frames use ids 276 to 284, which are indices 148 to 156. Each
					// control has two numbered frames that are not neighbours: music1 is 279 and
					// music2 is 276, back1 is 278 and back2 is 284.
					assetIds.put("pic/option.png/music2", 276);
					assetIds.put("pic/option.png/sound2", 277);
					assetIds.put("pic/option.png/back1", 278);
					assetIds.put("pic/option.png/music1", 279);
					assetIds.put("pic/option.png/sound1", 280);
					assetIds.put("pic/option.png/mid", 281);
					assetIds.put("pic/option.png/direction2", 282);
					assetIds.put("pic/option.png/direction1", 283);
					assetIds.put("pic/option.png/back2", 284);
					// The select_stage.png frames use ids 285 to 298, which are indices 157 to
					// 170. The frame names stage1 and stage2 here are only names inside this
					// texture and have nothing to do with the pic/stage1 and pic/stage2 keys
					// further down.
					assetIds.put("pic/select_stage.png/xuanguan4tp", 285);
					assetIds.put("pic/select_stage.png/total_n", 286);
					assetIds.put("pic/select_stage.png/unlock", 287);
					assetIds.put("pic/select_stage.png/xuanguan1tp", 288);
					assetIds.put("pic/select_stage.png/xuanguan5tp", 289);
					assetIds.put("pic/select_stage.png/xuanguan3tp", 290);
					assetIds.put("pic/select_stage.png/suo", 291);
					assetIds.put("pic/select_stage.png/stage2", 292);
					assetIds.put("pic/select_stage.png/xuanguan2tp", 293);
					assetIds.put("pic/select_stage.png/unlock_jewel", 294);
					assetIds.put("pic/select_stage.png/number", 295);
					assetIds.put("pic/select_stage.png/stage1", 296);
					assetIds.put("pic/select_stage.png/total_jewels", 297);
					assetIds.put("pic/select_stage.png/unlock_n", 298);
					// story.jpg takes ids 299 to 301, which are indices 171 to 173. It is the only
					// .jpg path, and lookups must include that extension in the key. manhua1 is
					// 299, manhua3 is 300 and manhua2 is 301.
					assetIds.put("pic/story.jpg/manhua1", 299);
					assetIds.put("pic/story.jpg/manhua3", 300);
					assetIds.put("pic/story.jpg/manhua2", 301);
					// From here on, each texture sits in a folder and is named alpha.png or
					// non_alpha.png, so keys have more slashes. The frame name is what follows the
					// last slash, not the first: splitting pic/basic_cover/alpha.png/wind at its
					// first slash would not give back the texture path. wind is id 302, at index
					// 174.
					assetIds.put("pic/basic_cover/alpha.png/wind", 302);
					// The name mid also appears under option.png (281) and stage3 non_alpha.png
					// (451). All three are separate ids.
					assetIds.put("pic/basic_cover/non_alpha.png/mid", 303);
					assetIds.put("pic/basic_cover/non_alpha.png/aerolite", 304);
					// The key must match the frame name exactly as written here, backgournd. Id
					// 305 at index 177 is the last basic_cover entry.
					assetIds.put("pic/basic_cover/non_alpha.png/backgournd", 305);
					// No frame name follows the slash, so this key is the texture path with a
					// trailing slash, and a lookup must pass exactly that text. It is id 306, at
					// index 178.
					assetIds.put("pic/buff/particle_point.png/", 306);
					// The particles.png frames take ids 307 to 322, which are indices 179 to 194,
					// in three descending runs. For p1 to p7 the id is 314 - n, for p8 to p10 it
					// is 324 - n, and for p11 to p16 it is 333 - n. For example, p11 is 333 - 11 =
					// 322. Because no single formula covers all sixteen frames, particles are
					// looked up by key.
					assetIds.put("pic/buff/particles.png/p7", 307);
					assetIds.put("pic/buff/particles.png/p6", 308);
					assetIds.put("pic/buff/particles.png/p5", 309);
					assetIds.put("pic/buff/particles.png/p4", 310);
					assetIds.put("pic/buff/particles.png/p3", 311);
					assetIds.put("pic/buff/particles.png/p2", 312);
					assetIds.put("pic/buff/particles.png/p1", 313);
					assetIds.put("pic/buff/particles.png/p10", 314);
					assetIds.put("pic/buff/particles.png/p9", 315);
					assetIds.put("pic/buff/particles.png/p8", 316);
					assetIds.put("pic/buff/particles.png/p16", 317);
					assetIds.put("pic/buff/particles.png/p15", 318);
					assetIds.put("pic/buff/particles.png/p14", 319);
					assetIds.put("pic/buff/particles.png/p13", 320);
					assetIds.put("pic/buff/particles.png/p12", 321);
					assetIds.put("pic/buff/particles.png/p11", 322);
					// jewel uses two textures. jewel_light is alone in alpha.png at 323 (index
					// 195), and the 20 non_alpha.png frames follow at 324 to 343 (indices 196 to
					// 215). Those 20 are four colour prefixes, red, purple, yellow and green, each
					// with suffixes 1 to 5.
					assetIds.put("pic/jewel/alpha.png/jewel_light", 323);
					// The suffix does not set the id order. For red, red1 is 330, red2 329, red3
					// 342, red4 335 and red5 324, so red5 has the lowest id of the set.
					assetIds.put("pic/jewel/non_alpha.png/red5", 324);
					assetIds.put("pic/jewel/non_alpha.png/purple5", 325);
					assetIds.put("pic/jewel/non_alpha.png/yellow3", 326);
					assetIds.put("pic/jewel/non_alpha.png/green4", 327);
					assetIds.put("pic/jewel/non_alpha.png/yellow4", 328);
					assetIds.put("pic/jewel/non_alpha.png/red2", 329);
					assetIds.put("pic/jewel/non_alpha.png/red1", 330);
					assetIds.put("pic/jewel/non_alpha.png/green1", 331);
					assetIds.put("pic/jewel/non_alpha.png/green3", 332);
					assetIds.put("pic/jewel/non_alpha.png/purple1", 333);
					assetIds.put("pic/jewel/non_alpha.png/purple4", 334);
					assetIds.put("pic/jewel/non_alpha.png/red4", 335);
					assetIds.put("pic/jewel/non_alpha.png/yellow2", 336);
					assetIds.put("pic/jewel/non_alpha.png/yellow5", 337);
					assetIds.put("pic/jewel/non_alpha.png/green5", 338);
					assetIds.put("pic/jewel/non_alpha.png/purple2", 339);
					assetIds.put("pic/jewel/non_alpha.png/purple3", 340);
					assetIds.put("pic/jewel/non_alpha.png/yellow1", 341);
					assetIds.put("pic/jewel/non_alpha.png/red3", 342);
					assetIds.put("pic/jewel/non_alpha.png/green2", 343);
					// The select_mission alpha.png frames use ids 344 to 348, which are indices
					// 216 to 220. The 75 non_alpha.png frames that follow occupy 349 to 423, which
					// are indices 221 to 295.
					assetIds.put("pic/select_mission/alpha.png/progress_bar", 344);
					assetIds.put("pic/select_mission/alpha.png/pick", 345);
					assetIds.put("pic/select_mission/alpha.png/load_man", 346);
					assetIds.put("pic/select_mission/alpha.png/rotate", 347);
					assetIds.put("pic/select_mission/alpha.png/loading", 348);
					// Several numbered families are mixed together in this block: b to b12, mul to
					// mul9, mission0 to mission9, s to s5, j0 to j3, title1 to title5 and
					// dianliang0 to dianliang3. None of them occupies a run of ids, so each member
					// is found only through its own key.
					assetIds.put("pic/select_mission/non_alpha.png/b10", 349);
					assetIds.put("pic/select_mission/non_alpha.png/j0", 350);
					assetIds.put("pic/select_mission/non_alpha.png/j3", 351);
					assetIds.put("pic/select_mission/non_alpha.png/sw", 352);
					assetIds.put("pic/select_mission/non_alpha.png/dianliang3", 353);
					assetIds.put("pic/select_mission/non_alpha.png/mul2", 354);
					assetIds.put("pic/select_mission/non_alpha.png/s1", 355);
					assetIds.put("pic/select_mission/non_alpha.png/button_infinite_2", 356);
					assetIds.put("pic/select_mission/non_alpha.png/button_lock", 357);
					assetIds.put("pic/select_mission/non_alpha.png/button2", 358);
					assetIds.put("pic/select_mission/non_alpha.png/mission7", 359);
					assetIds.put("pic/select_mission/non_alpha.png/mission1", 360);
					assetIds.put("pic/select_mission/non_alpha.png/title5", 361);
					assetIds.put("pic/select_mission/non_alpha.png/mul6", 362);
					assetIds.put("pic/select_mission/non_alpha.png/title1", 363);
					assetIds.put("pic/select_mission/non_alpha.png/b8", 364);
					assetIds.put("pic/select_mission/non_alpha.png/mission9", 365);
					assetIds.put("pic/select_mission/non_alpha.png/dot", 366);
					assetIds.put("pic/select_mission/non_alpha.png/b11", 367);
					assetIds.put("pic/select_mission/non_alpha.png/b1", 368);
					assetIds.put("pic/select_mission/non_alpha.png/left", 369);
					assetIds.put("pic/select_mission/non_alpha.png/mission5", 370);
					assetIds.put("pic/select_mission/non_alpha.png/b4", 371);
					assetIds.put("pic/select_mission/non_alpha.png/mission2", 372);
					assetIds.put("pic/select_mission/non_alpha.png/s", 373);
					assetIds.put("pic/select_mission/non_alpha.png/mul1", 374);
					assetIds.put("pic/select_mission/non_alpha.png/sb", 375);
					assetIds.put("pic/select_mission/non_alpha.png/b7", 376);
					assetIds.put("pic/select_mission/non_alpha.png/b12", 377);
					assetIds.put("pic/select_mission/non_alpha.png/b3", 378);
					assetIds.put("pic/select_mission/non_alpha.png/title2", 379);
					assetIds.put("pic/select_mission/non_alpha.png/right", 380);
					assetIds.put("pic/select_mission/non_alpha.png/dianliang0", 381);
					assetIds.put("pic/select_mission/non_alpha.png/button1", 382);
					assetIds.put("pic/select_mission/non_alpha.png/s3", 383);
					// The plain name b (384) is its own frame, distinct from b1 to b12. The same
					// holds for mul (387) beside mul0 to mul9 and for s (373) beside s1 to s5.
					assetIds.put("pic/select_mission/non_alpha.png/b", 384);
					assetIds.put("pic/select_mission/non_alpha.png/mul7", 385);
					assetIds.put("pic/select_mission/non_alpha.png/j1", 386);
					assetIds.put("pic/select_mission/non_alpha.png/mul", 387);
					assetIds.put("pic/select_mission/non_alpha.png/s4", 388);
					assetIds.put("pic/select_mission/non_alpha.png/mission4", 389);
					assetIds.put("pic/select_mission/non_alpha.png/yellow", 390);
					assetIds.put("pic/select_mission/non_alpha.png/mission0", 391);
					assetIds.put("pic/select_mission/non_alpha.png/title3", 392);
					assetIds.put("pic/select_mission/non_alpha.png/mission3", 393);
					assetIds.put("pic/select_mission/non_alpha.png/dianliang1", 394);
					assetIds.put("pic/select_mission/non_alpha.png/mul8", 395);
					assetIds.put("pic/select_mission/non_alpha.png/s5", 396);
					assetIds.put("pic/select_mission/non_alpha.png/mul4", 397);
					assetIds.put("pic/select_mission/non_alpha.png/scores", 398);
					assetIds.put("pic/select_mission/non_alpha.png/s2", 399);
					assetIds.put("pic/select_mission/non_alpha.png/j2", 400);
					assetIds.put("pic/select_mission/non_alpha.png/start1", 401);
					assetIds.put("pic/select_mission/non_alpha.png/progress", 402);
					assetIds.put("pic/select_mission/non_alpha.png/back", 403);
					assetIds.put("pic/select_mission/non_alpha.png/button_infinite_1", 404);
					assetIds.put("pic/select_mission/non_alpha.png/b6", 405);
					assetIds.put("pic/select_mission/non_alpha.png/dianliang2", 406);
					assetIds.put("pic/select_mission/non_alpha.png/purple", 407);
					assetIds.put("pic/select_mission/non_alpha.png/mission8", 408);
					assetIds.put("pic/select_mission/non_alpha.png/within", 409);
					assetIds.put("pic/select_mission/non_alpha.png/mul9", 410);
					assetIds.put("pic/select_mission/non_alpha.png/b2", 411);
					assetIds.put("pic/select_mission/non_alpha.png/mission6", 412);
					assetIds.put("pic/select_mission/non_alpha.png/red", 413);
					assetIds.put("pic/select_mission/non_alpha.png/start2", 414);
					assetIds.put("pic/select_mission/non_alpha.png/green", 415);
					assetIds.put("pic/select_mission/non_alpha.png/mul3", 416);
					assetIds.put("pic/select_mission/non_alpha.png/number", 417);
					assetIds.put("pic/select_mission/non_alpha.png/b5", 418);
					assetIds.put("pic/select_mission/non_alpha.png/mul0", 419);
					assetIds.put("pic/select_mission/non_alpha.png/mul5", 420);
					assetIds.put("pic/select_mission/non_alpha.png/hitsd", 421);
					assetIds.put("pic/select_mission/non_alpha.png/title4", 422);
					// infinite_frame at 423 is the last select_mission id, at index 423 - 128 =
					// 295.
					assetIds.put("pic/select_mission/non_alpha.png/infinite_frame", 423);
					// Each stage folder lists its alpha.png frames before its non_alpha.png
					// frames. stage1 has one alpha frame, b1_eye at 424 (index 296), and seven
					// non_alpha frames at 425 to 431 (indices 297 to 303).
					assetIds.put("pic/stage1/alpha.png/b1_eye", 424);
					// planet1_1 to planet1_4 are 431, 428, 430 and 425, so the last suffix has the
					// lowest id.
					assetIds.put("pic/stage1/non_alpha.png/planet1_4", 425);
					assetIds.put("pic/stage1/non_alpha.png/b1", 426);
					assetIds.put("pic/stage1/non_alpha.png/m1_2", 427);
					assetIds.put("pic/stage1/non_alpha.png/planet1_2", 428);
					assetIds.put("pic/stage1/non_alpha.png/m1_1", 429);
					assetIds.put("pic/stage1/non_alpha.png/planet1_3", 430);
					assetIds.put("pic/stage1/non_alpha.png/planet1_1", 431);
					// stage2 has alpha frames at 432 to 434 (indices 304 to 306) and non_alpha
					// frames at 435 to 441 (indices 307 to 313). b2_to_right and b2_to_left sit in
					// alpha.png while b2 sits in non_alpha.png, so those frames resolve to
					// different texture files.
					assetIds.put("pic/stage2/alpha.png/b2_to_right", 432);
					assetIds.put("pic/stage2/alpha.png/b2_eye", 433);
					assetIds.put("pic/stage2/alpha.png/b2_to_left", 434);
					assetIds.put("pic/stage2/non_alpha.png/planet2_1", 435);
					assetIds.put("pic/stage2/non_alpha.png/planet2_2", 436);
					assetIds.put("pic/stage2/non_alpha.png/planet2_4", 437);
					assetIds.put("pic/stage2/non_alpha.png/planet2_3", 438);
					assetIds.put("pic/stage2/non_alpha.png/m2_2", 439);
					assetIds.put("pic/stage2/non_alpha.png/m2_1", 440);
					assetIds.put("pic/stage2/non_alpha.png/b2", 441);
					// stage3 has alpha frames at 442 to 444 (indices 314 to 316) and non_alpha
					// frames at 445 to 453 (indices 317 to 325).
					assetIds.put("pic/stage3/alpha.png/b3_v", 442);
					assetIds.put("pic/stage3/alpha.png/b3_h", 443);
					assetIds.put("pic/stage3/alpha.png/b3_eye", 444);
					assetIds.put("pic/stage3/non_alpha.png/planet3_1", 445);
					assetIds.put("pic/stage3/non_alpha.png/planet3_4", 446);
					assetIds.put("pic/stage3/non_alpha.png/m3_2", 447);
					assetIds.put("pic/stage3/non_alpha.png/small", 448);
					assetIds.put("pic/stage3/non_alpha.png/b3", 449);
					assetIds.put("pic/stage3/non_alpha.png/planet3_2", 450);
					assetIds.put("pic/stage3/non_alpha.png/mid", 451);
					assetIds.put("pic/stage3/non_alpha.png/m3_1", 452);
					assetIds.put("pic/stage3/non_alpha.png/planet3_3", 453);
					// stage4 has alpha frames at 454 to 456 (indices 326 to 328) and non_alpha
					// frames at 457 to 471 (indices 329 to 343). explode5 is in alpha.png while
					// explode1 to explode4 are in non_alpha.png, so that sequence spans two
					// textures. Looking up each frame by key and reading assetPaths gives the
					// right file for each step: explode1 is 471, which is index 343 and
					// pic/stage4/non_alpha.png.
					assetIds.put("pic/stage4/alpha.png/explode5", 454);
					assetIds.put("pic/stage4/alpha.png/b4_particle", 455);
					assetIds.put("pic/stage4/alpha.png/b4_eye", 456);
					assetIds.put("pic/stage4/non_alpha.png/explode4", 457);
					assetIds.put("pic/stage4/non_alpha.png/m4_2", 458);
					assetIds.put("pic/stage4/non_alpha.png/b4", 459);
					assetIds.put("pic/stage4/non_alpha.png/planet4_4", 460);
					assetIds.put("pic/stage4/non_alpha.png/planet4_3", 461);
					assetIds.put("pic/stage4/non_alpha.png/explode3", 462);
					assetIds.put("pic/stage4/non_alpha.png/piece4", 463);
					assetIds.put("pic/stage4/non_alpha.png/planet4_1", 464);
					assetIds.put("pic/stage4/non_alpha.png/piece1", 465);
					assetIds.put("pic/stage4/non_alpha.png/piece2", 466);
					assetIds.put("pic/stage4/non_alpha.png/m4_1", 467);
					assetIds.put("pic/stage4/non_alpha.png/explode2", 468);
					assetIds.put("pic/stage4/non_alpha.png/piece3", 469);
					assetIds.put("pic/stage4/non_alpha.png/planet4_2", 470);
					assetIds.put("pic/stage4/non_alpha.png/explode1", 471);
					// stage5 has alpha frames at 472 to 474 (indices 344 to 346) and non_alpha
					// frames at 475 to 481 (indices 347 to 353). The name b5_out_cirecle must be
					// used exactly as written.
					assetIds.put("pic/stage5/alpha.png/b5_particle", 472);
					assetIds.put("pic/stage5/alpha.png/b5_out_cirecle", 473);
					assetIds.put("pic/stage5/alpha.png/b5_in_circle", 474);
					assetIds.put("pic/stage5/non_alpha.png/planet5_3", 475);
					assetIds.put("pic/stage5/non_alpha.png/planet5_1", 476);
					assetIds.put("pic/stage5/non_alpha.png/m5_2", 477);
					assetIds.put("pic/stage5/non_alpha.png/b5", 478);
					assetIds.put("pic/stage5/non_alpha.png/planet5_4", 479);
					assetIds.put("pic/stage5/non_alpha.png/m5_1", 480);
					// planet5_2 at 481 is the highest id, so the ids in this map run from 128 to
					// 481 and reach assetPaths indices 0 to 353. An id below 128 gives a negative
					// index, and reading assetPaths with it throws ArrayIndexOutOfBoundsException.
					assetIds.put("pic/stage5/non_alpha.png/planet5_2", 481);
    }
}
