/*
 * Keeps static per-run scoring state in 400 slots, each holding a list of enums added to it, a
 * list of enums finished in it and a landing count. Callers add enums with addEnumToSlot and
 * record finished ones with addBonusToSlot, which also banks monster score scaled by the combo. On
 * landing they call markSlot and then tryLandSlot to grow or break the combo. takePendingScore
 * hands out the score banked since its last call. Every field is static, so reset has to run
 * between runs.
 */
package com.cylavo.superman.game;

import com.cylavo.superman.game.monster.MonsterType;

import java.util.HashMap;
import java.util.LinkedList;

public final class MonsterScoring {
    private static HashMap slotCountsByType;
    private static HashMap bonusCountsByType;
    private static int landedTotal;
    private static int maxCombo;
    private static int combo;
    private static int pendingScore;
    private static int totalScore;
    /**
     * Any slot index outside 0 to 399 throws ArrayIndexOutOfBoundsException in every per-slot
     * method.
     */
    private static MonsterSlot[] slots = new MonsterSlot[400];

    static {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new MonsterSlot();
        }
        slotCountsByType = new HashMap();
        bonusCountsByType = new HashMap();
        MonsterScoring.landedTotal = 0;
        MonsterScoring.maxCombo = 0;
        MonsterScoring.combo = 0;
    }

    public static int countEnumInSlot(final int slot, final Enum type) {
        int count = 0;
        // Identity comparison works because the entries are enum constants.
        for (final Enum entry : (LinkedList<Enum>) slots[slot].pending) {
            if (entry == type) {
                ++count;
            }
        }
        return count;
    }

    public static int countEnumsInSlot(final int slot, final Enum[] types) {
        int count = 0;
        for (int length = types.length, i = 0; i < length; ++i) {
            count += countEnumInSlot(slot, types[i]);
        }
        return count;
    }

    public static int getCount(final Enum type) {
        // Reads the finished-type tally and gives 0 for a type that was never finished.
        return MonsterScoring.bonusCountsByType.containsKey(type) ? (Integer) MonsterScoring.bonusCountsByType.get(type) : 0;
    }

    public static void reset() {
        for (int i = 0; i < MonsterScoring.slots.length; ++i) {
            MonsterScoring.slots[i].reset();
        }
        MonsterScoring.slotCountsByType.clear();
        MonsterScoring.bonusCountsByType.clear();
        MonsterScoring.landedTotal = 0;
        MonsterScoring.maxCombo = 0;
        MonsterScoring.combo = 0;
        MonsterScoring.pendingScore = 0;
        MonsterScoring.totalScore = 0;
    }

    public static void markSlot(final int slot) {
        // tryLandSlot only credits a slot whose count is exactly 1, so this call has to come first
        // on each landing.
        ++slots[slot].count;
    }

    public static void addEnumToSlot(final Enum type, final int slot) {
        slots[slot].pending.add(type);
        if (MonsterScoring.slotCountsByType.containsKey(type)) {
            final int current = (Integer) MonsterScoring.slotCountsByType.get(type);
            MonsterScoring.slotCountsByType.put(type, current + 1);
            return;
        }
        MonsterScoring.slotCountsByType.put(type, 1);
    }

    public static int getCombo() {
        return MonsterScoring.combo;
    }

    public static int countBonusInSlot(final int slot, final Enum type) {
        int count = 0;
        for (final Enum entry : (LinkedList<Enum>) slots[slot].finished) {
            if (entry == type) {
                ++count;
            }
        }
        return count;
    }

    public static int countBonusEnumsInSlot(final int slot, final Enum[] types) {
        int count = 0;
        for (int length = types.length, i = 0; i < length; ++i) {
            count += countBonusInSlot(slot, types[i]);
        }
        return count;
    }

    public static void addBonusToSlot(final Enum type, final int slot) {
        slots[slot].finished.add(type);
        if (MonsterScoring.bonusCountsByType.containsKey(type)) {
            final int current = (Integer) MonsterScoring.bonusCountsByType.get(type);
            MonsterScoring.bonusCountsByType.put(type, current + 1);
        } else {
            MonsterScoring.bonusCountsByType.put(type, 1);
        }
        if (type instanceof MonsterType) {
            // each point of combo adds 10% to the monster's score
            final int score = (int)(((MonsterType)type).score * (1.0f + getCombo() * 0.1f));
            MonsterScoring.pendingScore += score;
            MonsterScoring.totalScore += score;
        }
    }

    public static boolean tryLandSlot(final int slot) {
        boolean landed = true;
        // A repeat landing on the same slot, with a count above 1, falls through and breaks the
        // combo.
        if (MonsterScoring.slots[slot].count == 1) {
            final int monsterCount = countEnumsInSlot(slot, MonsterType.values());
            if (monsterCount == 0) {
                // A slot with no monsters returns false without touching the combo.
                return false;
            }
            // The combo grows only when every monster added to the slot has also been finished
            // there. For example, 3 added and 3 finished raise the combo by 3, while 3 added and 2
            // finished reset it to 0.
            if (monsterCount == countBonusEnumsInSlot(slot, MonsterType.values())) {
                MonsterScoring.landedTotal += monsterCount;
                MonsterScoring.combo += monsterCount;
                if (MonsterScoring.maxCombo < MonsterScoring.combo) {
                    MonsterScoring.maxCombo = MonsterScoring.combo;
                }
                return landed;
            }
        }
        MonsterScoring.combo = 0;
        landed = false;
        return landed;
    }

    public static int getMaxCombo() {
        return MonsterScoring.maxCombo;
    }

    public static int takePendingScore() {
        // Read and clear, so each banked score is handed out once.
        final int pendingScore = MonsterScoring.pendingScore;
        MonsterScoring.pendingScore = 0;
        return pendingScore;
    }
}
