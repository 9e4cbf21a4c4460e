package talroVel.basic;

/**
 * Layer types; ordinal order is draw order and touch order (lower ordinals are asked first).
 */
public enum ElfType implements LayerType
{
    BACKGROUND_BELOW, BACKGROUND, BACKGROUND_ABOVE, MEDIUM_SHOT_BELOW, MEDIUM_SHOT, MEDIUM_SHOT_ABOVE,
    FOREGROUND, FOREGROUND_ABOVE, FOREGROUND_BUTTON, FOREGROUND_AREA, SHIELDED, BUTTON_ABOVE, BUTTON, AREA;

    @Override
    public LayerType getNext()
    {
        // The last type has no successor and returns itself.
        ElfType[] types = values();
        return types[Math.min( this.ordinal() + 1, types.length - 1 )];
    }
}
