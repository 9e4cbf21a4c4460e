/*
 * Counts toward one resource target: the parent gets the goal and scaling data, while progress is
 * read from MonsterScoring's count for the linked enum.
 */
package com.cylavo.superman.game.mission;

import com.cylavo.superman.game.MonsterScoring;

public class ResourceObjective extends ProgressMissionItem
{
    private Enum resType;

    public ResourceObjective(MissionResType type, int value)
    {
        super(type.key1, type.scale1, value, type.key2, type.scale2);
        resType = type.type;
    }

    @Override
    protected int getCurrentValue()
    {
        return MonsterScoring.getCount(resType);
    }
}
