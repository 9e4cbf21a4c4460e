/*
 * Holds a fixed grid of level missions, five worlds of twelve stages, built once in a static
 * initializer, and hands out the one picked through setCurrent. Each entry is an ItemMission made
 * from a Difficulty, three objective objects (ResourceObjective, TimeMissionItem, HitsMissionItem
 * or ScoreMissionItem) and a run of Pairs that link a monster, jewel, landmine or buff enum to a
 * count. The selection lives in two static indexes shared by every caller, so setCurrent must run
 * before getCurrent for anything but the first stage of the first world. Buff Pairs are either
 * fixed or drawn by randomBuff while the table is built.
 */
package com.cylavo.superman.game.mission;

import android.util.Pair;

import com.cylavo.superman.game.Difficulty;
import com.cylavo.superman.game.buff.BuffType;
import com.cylavo.superman.game.jewel.JewelType;
import com.cylavo.superman.game.landmine.LandmineType;
import com.cylavo.superman.game.monster.MonsterType;

public final class MissionTable
{
    /**
     * First index is the world (0 to 4), second the stage (0 to 11); the static block fills all 60
     * slots, so no slot stays null after class initialization. Adding a world or stage means
     * growing these dimensions as well as adding entries, or the assignment throws
     * ArrayIndexOutOfBoundsException during class loading.
     */
    private static ItemMission[][] missions = new ItemMission[5][12];
    /**
     * Starts at 0 like any static int, so until setCurrent is called getCurrent serves world 0.
     * Shared by the whole process, not per caller.
     */
    private static int worldIndex;
    /**
     * Starts at 0 like worldIndex; together they point at missions[0][0] before the first
     * setCurrent.
     */
    private static int stageIndex;
    /**
     * Runs once when the class is first used, so every randomBuff call below is made then and each
     * mission keeps the same buffs for the life of the process; a new draw needs a new process.
     * Across the whole table every ResourceObjective target is no larger than the count in the
     * Pair whose enum constant has the same name, e.g. M1 target 2 against MonsterType.M1 count 4
     * in the first stage; keep that relation when editing numbers.
     */
    static
    {
        // Only mission with no buff Pair and the only EASY one. Targets are half the Pair counts:
        // 2 of 4 for M1, 10 of 20 for B and W.
        missions[0][0] = new ItemMission(Difficulty.EASY, new ResourceObjective(
                                                 MissionResType.M1, 2), new ResourceObjective(
                                                 MissionResType.B, 10), new ResourceObjective(
                                                 MissionResType.W, 10), new Pair<>(
                                                 MonsterType.M1, 4), new Pair<>(
                                                 MonsterType.B, 20), new Pair<>(MonsterType.W, 20));

        // Adds the first buff Pair, a fixed DOUBLE with count 1; stages 1 to 3 each introduce one
        // of the three buff types in turn (DOUBLE, SLOW, SPREAD) instead of a random one.
        missions[0][1] = new ItemMission(Difficulty.NORMAL, new ResourceObjective(
                                                 MissionResType.M1, 3), new ResourceObjective(
                                                 MissionResType.B, 15), new ResourceObjective(
                                                 MissionResType.W, 15), new Pair<>(
                                                 MonsterType.M1, 4), new Pair<>(
                                                 MonsterType.B, 30), new Pair<>(
                                                 MonsterType.W, 30), new Pair<>(
                                                 BuffType.DOUBLE, 1));

        // First HARD stage of world 0; every later stage of this world up to 11 is HARD too. Fixed
        // SLOW buff with count 1.
        missions[0][2] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 4), new ResourceObjective(
                                                 MissionResType.B, 20), new ResourceObjective(
                                                 MissionResType.W, 20), new Pair<>(
                                                 MonsterType.M1, 5), new Pair<>(
                                                 MonsterType.B, 30), new Pair<>(
                                                 MonsterType.W, 30), new Pair<>(
                                                 BuffType.SLOW, 1));

        // Last fixed buff of the table, SPREAD with count 1; from the next stage on, buffs come
        // only from randomBuff.
        missions[0][3] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 5), new ResourceObjective(
                                                 MissionResType.B, 25), new ResourceObjective(
                                                 MissionResType.W, 25), new Pair<>(
                                                 MonsterType.M1, 6), new Pair<>(
                                                 MonsterType.B, 40), new Pair<>(
                                                 MonsterType.W, 40), new Pair<>(
                                                 BuffType.SPREAD, 1));

        // First use of randomBuff, with one draw; the choice is made while the static block runs,
        // not when the mission is played.
        missions[0][4] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 6), new ResourceObjective(
                                                 MissionResType.B, 40), new ResourceObjective(
                                                 MissionResType.W, 40), new Pair<>(
                                                 MonsterType.M1, 7), new Pair<>(
                                                 MonsterType.B, 60), new Pair<>(
                                                 MonsterType.W, 60), randomBuff());

        // Two independent randomBuff draws, so both Pairs can carry the same BuffType, for example
        // two DOUBLE entries.
        missions[0][5] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 7), new ResourceObjective(
                                                 MissionResType.B, 50), new ResourceObjective(
                                                 MissionResType.W, 50), new Pair<>(
                                                 MonsterType.M1, 8), new Pair<>(
                                                 MonsterType.B, 70), new Pair<>(
                                                 MonsterType.W, 70), randomBuff(), randomBuff());

        // Unlike the earlier stages the W Pair count (70) is lower than the B one (80), while both
        // targets stay at 60, still within each count.
        missions[0][6] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 8), new ResourceObjective(
                                                 MissionResType.B, 60), new ResourceObjective(
                                                 MissionResType.W, 60), new Pair<>(
                                                 MonsterType.M1, 9), new Pair<>(
                                                 MonsterType.B, 80), new Pair<>(
                                                 MonsterType.W, 70), randomBuff(),
                randomBuff());

        // First mission where a TimeMissionItem (120) takes one of the three objective slots in
        // place of a third resource target; buff draws rise to three here.
        missions[0][7] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 8), new ResourceObjective(
                                                 MissionResType.B, 80), new TimeMissionItem(120),
                new Pair<>(MonsterType.M1, 9), new Pair<>(MonsterType.B, 100), new Pair<>(
                                                 MonsterType.W, 50), randomBuff(), randomBuff(),
                randomBuff());

        // Mirrors the previous stage with the resource focus moved from B to W: target W 90
        // against a W count of 100, and the B Pair drops to 80.
        missions[0][8] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 8), new ResourceObjective(
                                                 MissionResType.W, 90), new TimeMissionItem(120),
                new Pair<>(MonsterType.M1, 9), new Pair<>(MonsterType.B, 80), new Pair<>(
                                                 MonsterType.W, 100), randomBuff(), randomBuff(),
                randomBuff());

        // Only one ResourceObjective here; the other two slots are a HitsMissionItem (40) and a
        // TimeMissionItem (100). The M1 target (8) equals its Pair count (8).
        missions[0][9] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                 MissionResType.M1, 8), new HitsMissionItem(40),
                new TimeMissionItem(100), new Pair<>(
                                                 MonsterType.M1, 8), new Pair<>(
                                                 MonsterType.B, 100), new Pair<>(MonsterType.W, 80),
                randomBuff(), randomBuff(), randomBuff());

        // HitsMissionItem sits in the middle slot here; slot order varies across the table, so
        // code reading the objectives should not assume a fixed kind per position.
        missions[0][10] = new ItemMission(Difficulty.HARD, new ResourceObjective(
                                                  MissionResType.M1, 8), new HitsMissionItem(50),
                new ResourceObjective(MissionResType.W, 80), new Pair<>(
                                                  MonsterType.M1, 8), new Pair<>(
                                                  MonsterType.B, 90), new Pair<>(
                                                  MonsterType.W, 90), randomBuff(), randomBuff(),
                randomBuff());

        // Pattern repeated as stage 11 of every world: Difficulty.HARD, three ScoreMissionItem
        // thresholds rising 5000, 10000, 20000, a single monster Pair whose count is -1 (the only
        // negative counts in the table) and three random buffs. No B or W Pair appears in these
        // entries.
        missions[0][11] = new ItemMission(Difficulty.HARD, new ScoreMissionItem(
                                                  5000), new ScoreMissionItem(
                                                  10000), new ScoreMissionItem(
                                                  20000), new Pair<>(MonsterType.M1,
                -1), randomBuff(), randomBuff(), randomBuff());

        // World 1 opens with LEVEL2_1 and adds jewels: the J_RED target of 2 is matched by a
        // JewelType.RED Pair of exactly 2. Here the jewel Pair sits between the B and W Pairs; in
        // the rest of this world it comes first.
        missions[1][0] = new ItemMission(Difficulty.LEVEL2_1, new ResourceObjective(
                                                 MissionResType.M2, 4), new ResourceObjective(
                                                 MissionResType.B, 40), new ResourceObjective(
                                                 MissionResType.J_RED, 2), new Pair<>(
                                                 MonsterType.M2, 5), new Pair<>(
                                                 MonsterType.B, 60), new Pair<>(
                                                 JewelType.RED, 2), new Pair<>(MonsterType.W, 80),
                randomBuff()

        );

        // J_GREEN target 2 equals the GREEN Pair count 2; in this world each jewel objective has a
        // JewelType Pair with the same count, so the two numbers change together.
        missions[1][1] = new ItemMission(Difficulty.LEVEL2_1, new ResourceObjective(
                                                 MissionResType.M2, 6), new ResourceObjective(
                                                 MissionResType.J_GREEN, 2), new ResourceObjective(
                                                 MissionResType.W, 70), new Pair<>(
                                                 JewelType.GREEN, 2), new Pair<>(
                                                 MonsterType.M2, 7), new Pair<>(
                                                 MonsterType.B, 50), new Pair<>(
                                                 MonsterType.W, 90), randomBuff(), randomBuff()

        );

        // Purple jewel stage: target 4 equals the PURPLE Pair 4, while the M2 target (4) stays
        // below its Pair (6).
        missions[1][2] = new ItemMission(Difficulty.LEVEL2_1, new ResourceObjective(
                                                 MissionResType.M2, 4), new ResourceObjective(
                                                 MissionResType.B, 40), new ResourceObjective(
                                                 MissionResType.J_PURPLE, 4), new Pair<>(
                                                 JewelType.PURPLE, 4), new Pair<>(
                                                 MonsterType.M2, 6), new Pair<>(
                                                 MonsterType.B, 60), new Pair<>(
                                                 MonsterType.W, 80),
                randomBuff(), randomBuff()

        );

        // Combines a TimeMissionItem (100) with two resource targets; J_YELLOW 4 matches the
        // YELLOW Pair 4, and three buffs are drawn.
        missions[1][3] = new ItemMission(Difficulty.LEVEL2_1, new ResourceObjective(
                                                 MissionResType.M2, 8), new TimeMissionItem(
                                                 100), new ResourceObjective(
                                                 MissionResType.J_YELLOW, 4), new Pair<>(
                                                 JewelType.YELLOW, 4), new Pair<>(
                                                 MonsterType.M2, 9), new Pair<>(
                                                 MonsterType.B, 50), new Pair<>(
                                                 MonsterType.W, 70),
                randomBuff(), randomBuff(), randomBuff()

        );

        // Last LEVEL2_1 stage; J_PURPLE 5 matches the PURPLE Pair 5 and W 80 sits under the W
        // count 100.
        missions[1][4] = new ItemMission(Difficulty.LEVEL2_1, new ResourceObjective(
                                                 MissionResType.M2, 4), new ResourceObjective(
                                                 MissionResType.J_PURPLE, 5), new ResourceObjective(
                                                 MissionResType.W, 80), new Pair<>(
                                                 JewelType.PURPLE, 5), new Pair<>(
                                                 MonsterType.M2, 5), new Pair<>(
                                                 MonsterType.B, 80), new Pair<>(
                                                 MonsterType.W, 100),
                randomBuff(), randomBuff()

        );

        // First LEVEL2_2 stage and the only one in this world with no M2 target: objectives are
        // J_RED 8 (Pair RED 8), a time limit of 120 and 50 hits.
        missions[1][5] = new ItemMission(Difficulty.LEVEL2_2, new ResourceObjective(
                                                 MissionResType.J_RED, 8), new TimeMissionItem(
                                                 120), new HitsMissionItem(
                                                 50), new Pair<>(JewelType.RED, 8), new Pair<>(
                                                 MonsterType.M2, 5), new Pair<>(
                                                 MonsterType.B, 80), new Pair<>(
                                                 MonsterType.W, 60),
                randomBuff(), randomBuff()

        );

        // Only stage of world 1 from 0 to 10 with neither a jewel objective nor a JewelType Pair;
        // four random buffs, so at least two of them share a BuffType since only three types
        // exist.
        missions[1][6] = new ItemMission(Difficulty.LEVEL2_2, new ResourceObjective(
                                                 MissionResType.M2, 6), new ResourceObjective(
                                                 MissionResType.B, 65), new ResourceObjective(
                                                 MissionResType.W, 50), new Pair<>(
                                                 MonsterType.M2, 6), new Pair<>(
                                                 MonsterType.B, 70), new Pair<>(
                                                 MonsterType.W, 70),
                randomBuff(), randomBuff(), randomBuff(), randomBuff()

        );

        // J_GREEN 7 matches the GREEN Pair 7; B 50 and W 60 sit under counts 70 and 80. Four buffs
        // drawn.
        missions[1][7] = new ItemMission(Difficulty.LEVEL2_2, new ResourceObjective(
                                                 MissionResType.J_GREEN, 7), new ResourceObjective(
                                                 MissionResType.B, 50), new ResourceObjective(
                                                 MissionResType.W, 60), new Pair<>(
                                                 JewelType.GREEN, 7), new Pair<>(
                                                 MonsterType.M2, 5), new Pair<>(
                                                 MonsterType.B, 70), new Pair<>(
                                                 MonsterType.W, 80),
                randomBuff(), randomBuff(), randomBuff(), randomBuff()
        );

        // J_PURPLE 8 matches PURPLE 8; the W Pair jumps to 130 though no W objective is set.
        missions[1][8] = new ItemMission(Difficulty.LEVEL2_2, new ResourceObjective(
                                                 MissionResType.J_PURPLE, 8), new ResourceObjective(
                                                 MissionResType.B, 60), new HitsMissionItem(
                                                 60), new Pair<>(JewelType.PURPLE, 8), new Pair<>(
                                                 MonsterType.M2, 5), new Pair<>(
                                                 MonsterType.B, 70), new Pair<>(
                                                 MonsterType.W, 130),
                randomBuff(), randomBuff(), randomBuff(), randomBuff()

        );

        // Time limit 120 with B 60 (count 90) and J_RED 8 (count 8); W count 150 is the highest in
        // this world.
        missions[1][9] = new ItemMission(Difficulty.LEVEL2_2, new ResourceObjective(
                                                 MissionResType.B, 60), new TimeMissionItem(
                                                 120), new ResourceObjective(
                                                 MissionResType.J_RED, 8), new Pair<>(
                                                 JewelType.RED, 8), new Pair<>(
                                                 MonsterType.M2, 6), new Pair<>(
                                                 MonsterType.B, 90), new Pair<>(
                                                 MonsterType.W, 150),
                randomBuff(), randomBuff(), randomBuff(), randomBuff()

        );

        // Largest jewel target of world 1, J_GREEN 10 against GREEN 10, and the M2 target 8 equals
        // its Pair 8. B count 180 with no B objective.
        missions[1][10] = new ItemMission(Difficulty.LEVEL2_2, new ResourceObjective(
                                                  MissionResType.M2, 8), new ResourceObjective(
                                                  MissionResType.J_GREEN, 10), new ResourceObjective(
                                                  MissionResType.W, 60), new Pair<>(
                                                  JewelType.GREEN, 10), new Pair<>(
                                                  MonsterType.M2, 8), new Pair<>(
                                                  MonsterType.B, 180), new Pair<>(
                                                  MonsterType.W, 80),
                randomBuff(), randomBuff(), randomBuff()

        );

        // Stage 11 of world 1 reuses the world 0 score thresholds 5000, 10000 and 20000; only the
        // monster in the -1 Pair changes to M2.
        missions[1][11] = new ItemMission(Difficulty.HARD, new ScoreMissionItem(
                                                  5000), new ScoreMissionItem(
                                                  10000), new ScoreMissionItem(
                                                  20000), new Pair<>(MonsterType.M2,
                -1), randomBuff(), randomBuff(), randomBuff());


        // World 2 opens with LEVEL3_1 and adds two landmine Pairs, MID and SMALL; every stage 0 to
        // 10 of this world carries both and no other world does.
        missions[2][0] = new ItemMission(Difficulty.LEVEL3_1, new ResourceObjective(
                                                 MissionResType.M3, 7), new ResourceObjective(
                                                 MissionResType.B, 60), new ResourceObjective(
                                                 MissionResType.W, 100), new Pair<>(
                                                 MonsterType.M3, 8), new Pair<>(
                                                 MonsterType.B, 65), new Pair<>(
                                                 MonsterType.W, 120), new Pair<>(
                                                 LandmineType.MID, 5), new Pair<>(
                                                 LandmineType.SMALL, 5),
                randomBuff(), randomBuff(), randomBuff()

        );

        // M3 target 7 equals its Pair 7; the third slot is a HitsMissionItem of 80. Landmine
        // counts MID 7, SMALL 5.
        missions[2][1] = new ItemMission(Difficulty.LEVEL3_1, new ResourceObjective(
                                                 MissionResType.M3, 7), new ResourceObjective(
                                                 MissionResType.B, 80), new HitsMissionItem(
                                                 80), new Pair<>(MonsterType.M3, 7), new Pair<>(
                                                 MonsterType.B, 100), new Pair<>(
                                                 MonsterType.W, 140), new Pair<>(
                                                 LandmineType.MID, 7), new Pair<>(
                                                 LandmineType.SMALL, 5),
                randomBuff(), randomBuff(), randomBuff(), randomBuff()

        );

        // Objective order starts with B here (45 of 50), then M3 (4 of 5) and W (100 of 130); MID
        // landmines reach 10, the most in this world.
        missions[2][2] = new ItemMission(Difficulty.LEVEL3_1, new ResourceObjective(
                                                 MissionResType.B, 45), new ResourceObjective(
                                                 MissionResType.M3, 4), new ResourceObjective(
                                                 MissionResType.W, 100), new Pair<>(
                                                 MonsterType.M3, 5), new Pair<>(
                                                 MonsterType.B, 50), new Pair<>(
                                                 MonsterType.W, 130), new Pair<>(
                                                 LandmineType.MID, 10), new Pair<>(
                                                 LandmineType.SMALL, 5),
                randomBuff(), randomBuff(), randomBuff(), randomBuff()
        );

        // Time limit 180 with a W target of only 20 against a W count of 100; SMALL landmines peak
        // at 15 here.
        missions[2][3] = new ItemMission(Difficulty.LEVEL3_1, new ResourceObjective(
                                                 MissionResType.M3, 4), new TimeMissionItem(180),
                new ResourceObjective(
                                                 MissionResType.W, 20), new Pair<>(
                                                 MonsterType.M3, 5), new Pair<>(
                                                 MonsterType.B, 100), new Pair<>(
                                                 MonsterType.W, 100), new Pair<>(
                                                 LandmineType.MID, 5), new Pair<>(
                                                 LandmineType.SMALL, 15),
                randomBuff(), randomBuff(), randomBuff(), randomBuff());


        // B 50 of 70, W 100 of 120, M3 5 of 5; landmines MID 7 and SMALL 10, the values most later
        // stages of this world reuse.
        missions[2][4] = new ItemMission(Difficulty.LEVEL3_1, new ResourceObjective(
                                                 MissionResType.B, 50), new ResourceObjective(
                                                 MissionResType.W, 100), new ResourceObjective(
                                                 MissionResType.M3, 5), new Pair<>(
                                                 MonsterType.M3, 5), new Pair<>(
                                                 MonsterType.B, 70), new Pair<>(
                                                 MonsterType.W, 120), new Pair<>(
                                                 LandmineType.MID, 7), new Pair<>(
                                                 LandmineType.SMALL, 10),
                randomBuff(), randomBuff(), randomBuff(), randomBuff()
        );

        // Last LEVEL3_1 stage; M3 target 10 of 12 and B 120 of 150 are the largest so far in this
        // world.
        missions[2][5] = new ItemMission(Difficulty.LEVEL3_1, new ResourceObjective(
                                                 MissionResType.M3, 10), new ResourceObjective(
                                                 MissionResType.W, 60), new ResourceObjective(
                                                 MissionResType.B, 120), new Pair<>(
                                                 MonsterType.M3, 12), new Pair<>(
                                                 MonsterType.B, 150), new Pair<>(
                                                 MonsterType.W, 80), new Pair<>(
                                                 LandmineType.MID, 7), new Pair<>(
                                                 LandmineType.SMALL, 10),
                randomBuff(), randomBuff(), randomBuff(), randomBuff());


        // First LEVEL3_2 stage; M3 target 4 equals its Pair 4, B 80 of 90, W 80 of 100.
        missions[2][6] = new ItemMission(Difficulty.LEVEL3_2, new ResourceObjective(
                                                 MissionResType.B, 80), new ResourceObjective(
                                                 MissionResType.W, 80), new ResourceObjective(
                                                 MissionResType.M3, 4), new Pair<>(
                                                 MonsterType.M3, 4), new Pair<>(
                                                 MonsterType.B, 90), new Pair<>(
                                                 MonsterType.W, 100), new Pair<>(
                                                 LandmineType.MID, 7), new Pair<>(
                                                 LandmineType.SMALL, 10),
                randomBuff(), randomBuff(), randomBuff(), randomBuff());


        // HitsMissionItem of 80 in the first slot, with B 80 of 100 and W 100 of 120; no M3
        // objective although an M3 Pair of 5 is given.
        missions[2][7] = new ItemMission(Difficulty.LEVEL3_2, new HitsMissionItem(
                                                 80), new ResourceObjective(
                                                 MissionResType.B, 80), new ResourceObjective(
                                                 MissionResType.W, 100), new Pair<>(
                                                 MonsterType.M3, 5), new Pair<>(
                                                 MonsterType.B, 100), new Pair<>(
                                                 MonsterType.W, 120), new Pair<>(
                                                 LandmineType.MID, 7), new Pair<>(
                                                 LandmineType.SMALL, 10),
                randomBuff(), randomBuff(), randomBuff());

        // Highest W target in world 2 (140 of 160) with B 130 of 150; buff draws drop to two.
        missions[2][8] = new ItemMission(Difficulty.LEVEL3_2, new ResourceObjective(
                                                 MissionResType.M3, 4), new ResourceObjective(
                                                 MissionResType.B, 130), new ResourceObjective(
                                                 MissionResType.W, 140), new Pair<>(
                                                 MonsterType.M3, 5), new Pair<>(
                                                 MonsterType.B, 150), new Pair<>(
                                                 MonsterType.W, 160), new Pair<>(
                                                 LandmineType.MID, 7), new Pair<>(
                                                 LandmineType.SMALL, 10),
                randomBuff(), randomBuff());


        // Time limit 180 again, M3 6 of 6 and B 120 of 150; two buffs.
        missions[2][9] = new ItemMission(Difficulty.LEVEL3_2, new ResourceObjective(
                                                 MissionResType.M3, 6), new ResourceObjective(
                                                 MissionResType.B, 120), new TimeMissionItem(180),
                new Pair<>(MonsterType.M3, 6), new Pair<>(
                                                 MonsterType.B, 150), new Pair<>(
                                                 MonsterType.W, 100), new Pair<>(
                                                 LandmineType.MID, 7), new Pair<>(
                                                 LandmineType.SMALL, 10),
                randomBuff(), randomBuff());

        // M3 10 of 10, B 120 of 150, W 100 of 120, three buffs; last regular stage before the
        // score stage.
        missions[2][10] = new ItemMission(Difficulty.LEVEL3_2, new ResourceObjective(
                                                  MissionResType.M3, 10), new ResourceObjective(
                                                  MissionResType.B, 120), new ResourceObjective(
                                                  MissionResType.W, 100), new Pair<>(
                                                  MonsterType.M3, 10), new Pair<>(
                                                  MonsterType.B, 150), new Pair<>(
                                                  MonsterType.W, 120), new Pair<>(
                                                  LandmineType.MID, 7), new Pair<>(
                                                  LandmineType.SMALL, 10),
                randomBuff(), randomBuff(), randomBuff());


        // From world 2 on, the stage 11 score thresholds are 10000, 20000 and 30000 instead of
        // 5000, 10000 and 20000.
        missions[2][11] = new ItemMission(Difficulty.HARD, new ScoreMissionItem(
                                                  10000), new ScoreMissionItem(
                                                  20000), new ScoreMissionItem(30000), new Pair<>(
                                                  MonsterType.M3, -1), randomBuff(), randomBuff(),
                randomBuff());


        // World 3 opens with LEVEL4_1; no jewel or landmine Pairs appear in this world, and every
        // stage 0 to 10 draws exactly two buffs. Targets here are low again (B 20, W 40).
        missions[3][0] = new ItemMission(Difficulty.LEVEL4_1, new ResourceObjective(
                                                 MissionResType.M4, 4), new ResourceObjective(
                                                 MissionResType.B, 20), new ResourceObjective(
                                                 MissionResType.W, 40), new Pair<>(
                                                 MonsterType.M4, 5), new Pair<>(
                                                 MonsterType.B, 30), new Pair<>(
                                                 MonsterType.W, 50), randomBuff(), randomBuff()

        );

        // B 40 of 50, M4 4 of 4, W 60 of 70.
        missions[3][1] = new ItemMission(Difficulty.LEVEL4_1, new ResourceObjective(
                                                 MissionResType.B, 40), new ResourceObjective(
                                                 MissionResType.M4, 4), new ResourceObjective(
                                                 MissionResType.W, 60), new Pair<>(
                                                 MonsterType.M4, 4), new Pair<>(
                                                 MonsterType.B, 50), new Pair<>(
                                                 MonsterType.W, 70), randomBuff(), randomBuff()

        );

        // M4 target 7 equals its Pair 7, the highest M4 target until stage 10.
        missions[3][2] = new ItemMission(Difficulty.LEVEL4_1, new ResourceObjective(
                                                 MissionResType.W, 40), new ResourceObjective(
                                                 MissionResType.M4, 7), new ResourceObjective(
                                                 MissionResType.B, 40), new Pair<>(
                                                 MonsterType.M4, 7), new Pair<>(
                                                 MonsterType.B, 50), new Pair<>(
                                                 MonsterType.W, 50), randomBuff(), randomBuff()

        );

        // Shortest time limit in the table, 70, paired with B 50 of 70 and W 60 of 70; no M4
        // objective.
        missions[3][3] = new ItemMission(Difficulty.LEVEL4_1, new TimeMissionItem(
                                                 70), new ResourceObjective(
                                                 MissionResType.B, 50), new ResourceObjective(
                                                 MissionResType.W, 60), new Pair<>(
                                                 MonsterType.M4, 5), new Pair<>(
                                                 MonsterType.B, 70), new Pair<>(
                                                 MonsterType.W, 70), randomBuff(), randomBuff()

        );

        // M4 5 of 5, W 100 of 120, B 40 of 50.
        missions[3][4] = new ItemMission(Difficulty.LEVEL4_1, new ResourceObjective(
                                                 MissionResType.M4, 5), new ResourceObjective(
                                                 MissionResType.W, 100), new ResourceObjective(
                                                 MissionResType.B, 40), new Pair<>(
                                                 MonsterType.M4, 5), new Pair<>(
                                                 MonsterType.B, 50), new Pair<>(
                                                 MonsterType.W, 120), randomBuff(), randomBuff()

        );

        // Last LEVEL4_1 stage: 60 hits plus B 40 of 50 and W 100 of 120.
        missions[3][5] = new ItemMission(Difficulty.LEVEL4_1, new HitsMissionItem(
                                                 60), new ResourceObjective(
                                                 MissionResType.B, 40), new ResourceObjective(
                                                 MissionResType.W, 100), new Pair<>(
                                                 MonsterType.M4, 5), new Pair<>(
                                                 MonsterType.B, 50), new Pair<>(
                                                 MonsterType.W, 120), randomBuff(), randomBuff()

        );

        // First LEVEL4_2 stage; 70 hits, M4 4 of 4, W 50 of 70, and the B count rises to 100 with
        // no B objective.
        missions[3][6] = new ItemMission(Difficulty.LEVEL4_2, new ResourceObjective(
                                                 MissionResType.M4, 4), new HitsMissionItem(
                                                 70), new ResourceObjective(
                                                 MissionResType.W, 50), new Pair<>(
                                                 MonsterType.M4, 4), new Pair<>(
                                                 MonsterType.B, 100), new Pair<>(MonsterType.W, 70),
                randomBuff(), randomBuff()

        );

        // 80 hits, B 120 of 150, W 50 of 60; M4 Pair 7 with no M4 objective.
        missions[3][7] = new ItemMission(Difficulty.LEVEL4_2, new HitsMissionItem(
                                                 80), new ResourceObjective(
                                                 MissionResType.B, 120), new ResourceObjective(
                                                 MissionResType.W, 50), new Pair<>(
                                                 MonsterType.M4, 7), new Pair<>(
                                                 MonsterType.B, 150), new Pair<>(MonsterType.W, 60),
                randomBuff(), randomBuff()
        );

        // B 100 of 130, M4 6 of 7, W 60 of 80.
        missions[3][8] = new ItemMission(Difficulty.LEVEL4_2, new ResourceObjective(
                                                 MissionResType.B, 100), new ResourceObjective(
                                                 MissionResType.M4, 6), new ResourceObjective(
                                                 MissionResType.W, 60), new Pair<>(
                                                 MonsterType.M4, 7), new Pair<>(
                                                 MonsterType.B, 130), new Pair<>(MonsterType.W, 80),
                randomBuff(), randomBuff()
        );

        // M4 4 of 5, 80 hits, W 90 of 110.
        missions[3][9] = new ItemMission(Difficulty.LEVEL4_2, new ResourceObjective(
                                                 MissionResType.M4, 4), new HitsMissionItem(
                                                 80), new ResourceObjective(
                                                 MissionResType.W, 90), new Pair<>(
                                                 MonsterType.M4, 5), new Pair<>(
                                                 MonsterType.B, 80), new Pair<>(MonsterType.W, 110),
                randomBuff(), randomBuff()
        );

        // M4 10 of 10 and B 130 of 150 with 120 hits, the largest hit target outside world 4.
        missions[3][10] = new ItemMission(Difficulty.LEVEL4_2, new ResourceObjective(
                                                  MissionResType.M4, 10), new ResourceObjective(
                                                  MissionResType.B, 130), new HitsMissionItem(
                                                  120), new Pair<>(MonsterType.M4, 10), new Pair<>(
                                                  MonsterType.B, 150), new Pair<>(MonsterType.W, 120),
                randomBuff(), randomBuff()
        );

        // Same score thresholds as worlds 2 and 4, with M4 in the -1 Pair.
        missions[3][11] = new ItemMission(Difficulty.HARD, new ScoreMissionItem(
                                                  10000), new ScoreMissionItem(
                                                  20000), new ScoreMissionItem(30000), new Pair<>(
                                                  MonsterType.M4, -1), randomBuff(), randomBuff(),
                randomBuff());


        // World 4 opens with LEVEL5_1; like world 3 it has no jewels or landmines and each stage 0
        // to 10 draws two buffs. Counts start high: B 130 of 150, W 110 of 120.
        missions[4][0] = new ItemMission(Difficulty.LEVEL5_1, new ResourceObjective(
                                                 MissionResType.M5, 4), new ResourceObjective(
                                                 MissionResType.B, 130), new ResourceObjective(
                                                 MissionResType.W, 110), new Pair<>(
                                                 MonsterType.M5, 5), new Pair<>(
                                                 MonsterType.B, 150), new Pair<>(MonsterType.W, 120),
                randomBuff(), randomBuff()

        );

        // M5 12 of 15, B 140 of 150, W 120 of 140.
        missions[4][1] = new ItemMission(Difficulty.LEVEL5_1, new ResourceObjective(
                                                 MissionResType.M5, 12), new ResourceObjective(
                                                 MissionResType.B, 140), new ResourceObjective(
                                                 MissionResType.W, 120), new Pair<>(
                                                 MonsterType.M5, 15), new Pair<>(
                                                 MonsterType.B, 150), new Pair<>(MonsterType.W, 140),
                randomBuff(), randomBuff()

        );

        // W target 200 of 220, the first W target of 200 or more.
        missions[4][2] = new ItemMission(Difficulty.LEVEL5_1, new ResourceObjective(
                                                 MissionResType.M5, 10), new ResourceObjective(
                                                 MissionResType.B, 130), new ResourceObjective(
                                                 MissionResType.W, 200), new Pair<>(
                                                 MonsterType.M5, 10), new Pair<>(
                                                 MonsterType.B, 150), new Pair<>(MonsterType.W, 220),
                randomBuff(), randomBuff()

        );

        // B target 240 of 250 and M5 14 of 15.
        missions[4][3] = new ItemMission(Difficulty.LEVEL5_1, new ResourceObjective(
                                                 MissionResType.M5, 14), new ResourceObjective(
                                                 MissionResType.B, 240), new ResourceObjective(
                                                 MissionResType.W, 130), new Pair<>(
                                                 MonsterType.M5, 15), new Pair<>(
                                                 MonsterType.B, 250), new Pair<>(MonsterType.W, 150),
                randomBuff(), randomBuff()

        );

        // M5 14 of 15, B 220 of 250, plus 120 hits.
        missions[4][4] = new ItemMission(Difficulty.LEVEL5_1, new ResourceObjective(
                                                 MissionResType.M5, 14), new ResourceObjective(
                                                 MissionResType.B, 220), new HitsMissionItem(
                                                 120), new Pair<>(MonsterType.M5, 15), new Pair<>(
                                                 MonsterType.B, 250), new Pair<>(MonsterType.W, 120),
                randomBuff(), randomBuff()

        );

        // Last LEVEL5_1 stage: M5 19 of 20, time limit 190 (the longest in the table), W 160 of
        // 180.
        missions[4][5] = new ItemMission(Difficulty.LEVEL5_1, new ResourceObjective(
                                                 MissionResType.M5, 19), new TimeMissionItem(
                                                 190), new ResourceObjective(
                                                 MissionResType.W, 160), new Pair<>(
                                                 MonsterType.M5, 20), new Pair<>(
                                                 MonsterType.B, 250), new Pair<>(MonsterType.W, 180),
                randomBuff(), randomBuff()

        );

        // First LEVEL5_2 stage; 180 hits with M5 14 of 15 and B 180 of 200; W count 320 has no W
        // objective.
        missions[4][6] = new ItemMission(Difficulty.LEVEL5_2, new ResourceObjective(
                                                 MissionResType.M5, 14), new ResourceObjective(
                                                 MissionResType.B, 180), new HitsMissionItem(
                                                 180), new Pair<>(MonsterType.M5, 15), new Pair<>(
                                                 MonsterType.B, 200), new Pair<>(MonsterType.W, 320),
                randomBuff(), randomBuff()
        );

        // M5 20 of 20, B 200 of 250, W 300 of 320.
        missions[4][7] = new ItemMission(Difficulty.LEVEL5_2, new ResourceObjective(
                                                 MissionResType.M5, 20), new ResourceObjective(
                                                 MissionResType.B, 200), new ResourceObjective(
                                                 MissionResType.W, 300), new Pair<>(
                                                 MonsterType.M5, 20), new Pair<>(
                                                 MonsterType.B, 250), new Pair<>(MonsterType.W, 320),
                randomBuff(), randomBuff()
        );

        // M5 25 of 25, B 300 of 350, W 300 of 320.
        missions[4][8] = new ItemMission(Difficulty.LEVEL5_2, new ResourceObjective(
                                                 MissionResType.M5, 25), new ResourceObjective(
                                                 MissionResType.B, 300), new ResourceObjective(
                                                 MissionResType.W, 300), new Pair<>(
                                                 MonsterType.M5, 25), new Pair<>(
                                                 MonsterType.B, 350), new Pair<>(MonsterType.W, 320),
                randomBuff(), randomBuff()
        );

        // W 300 of 320 and B 300 of 450 with 200 hits; M5 Pair 30 without an M5 objective.
        missions[4][9] = new ItemMission(Difficulty.LEVEL5_2, new ResourceObjective(
                                                 MissionResType.W, 300), new ResourceObjective(
                                                 MissionResType.B, 300), new HitsMissionItem(
                                                 200), new Pair<>(MonsterType.M5, 30), new Pair<>(
                                                 MonsterType.B, 450), new Pair<>(MonsterType.W, 320),
                randomBuff(), randomBuff()
        );

        // Largest regular targets: M5 30 of 35, B 300 of 450 and 220 hits.
        missions[4][10] = new ItemMission(Difficulty.LEVEL5_2, new ResourceObjective(
                                                  MissionResType.M5, 30), new ResourceObjective(
                                                  MissionResType.B, 300), new HitsMissionItem(
                                                  220), new Pair<>(MonsterType.M5, 35), new Pair<>(
                                                  MonsterType.B, 450), new Pair<>(MonsterType.W, 420),
                randomBuff(), randomBuff()
        );

        // Final entry of the grid; same score thresholds as worlds 2 and 3, with M5 in the -1
        // Pair.
        missions[4][11] = new ItemMission(Difficulty.HARD, new ScoreMissionItem(
                                                  10000), new ScoreMissionItem(
                                                  20000), new ScoreMissionItem(30000), new Pair<>(
                                                  MonsterType.M5, -1), randomBuff(), randomBuff(),
                randomBuff());

    }

    /**
     * Returns the stored entry for the current indexes, falling back to the first stage of world 0
     * when that slot is null. Indexes outside 0 to 4 or 0 to 11 throw
     * ArrayIndexOutOfBoundsException on the first array read, before the null check runs. The same
     * shared object comes back on each call for a given slot.
     */
    public static Mission getCurrent()
    {
        return missions[worldIndex][stageIndex] == null ? missions[0][0] : missions[worldIndex][stageIndex];
    }

    /**
     * Stores the indexes without checking them, so bad values only fail later when getCurrent
     * reads the array. Because both fields are static, the choice applies to every caller until
     * the next call.
     */
    public static void setCurrent(int world, int stage)
    {
        worldIndex = world;
        stageIndex = stage;
    }

    // Picks one of the three buffs at random, with a count of one
    private static Pair randomBuff()
    {

        // Math.random() gives a value in [0, 1); times 3 and truncated by the int cast it becomes
        // 0, 1 or 2 with equal odds. Example: 0.72 times 3 is 2.16, cast to 2, which yields
        // SPREAD.
        int random = (int) (Math.random() * 3);

        switch (random)
        {
            case 0:
                return new Pair<>(BuffType.DOUBLE, 1);
            case 1:
                return new Pair<>(BuffType.SLOW, 1);
            case 2:
                return new Pair<>(BuffType.SPREAD, 1);
            default:
                return new Pair<>(BuffType.DOUBLE, 1);
        }
    }
}
