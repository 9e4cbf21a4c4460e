package talroVel.basic;

import java.io.Serializable;

/**
 * Saved sound settings: music mute and effect volume.
 */
public class SoundData implements Serializable
{
    private static final long serialVersionUID = 1L;

    boolean IsPlayerOptionMute = false;
    float StreamVolume = 1.0f;
}
