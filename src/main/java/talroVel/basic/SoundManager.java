/*
 * Plays short effects through a SoundPool and one looping music track through a MediaPlayer,
 * keeping the mute flag and effect volume in a SoundData object persisted through ObjectStore.
 * Settings are loaded in the constructor and saved on pause and release. Effects are loaded by
 * resource id on first use and cached. Mute and volume are separate: mute pauses and resumes the
 * music only, while the volume setting applies only to effects. Music changes run through
 * SoundLoadTask on the UI thread.
 */
package talroVel.basic;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundManager
{
    /**
     * Up to 32 simultaneous effect streams on the music stream; the last argument is the source
     * quality.
     */
    private SoundPool soundPool = new SoundPool( 32, AudioManager.STREAM_MUSIC, 0 );
    MediaPlayer player = new MediaPlayer();

    /**
     * Maps a resource id to the sample id SoundPool.load returned; int keys are boxed to Integer.
     */
    private HashMap loadedSounds = new HashMap();
    private SoundData soundData;

    Activity activity;
    
    String currentMusic;

    public SoundManager( Activity activity )
    {
        this.activity = activity;

        this.soundData = (SoundData)ObjectStore.load( this.activity, SoundData.class );
        
        // ObjectStore.load can return null when both reading and constructing fail, so a default
        // is made here.
        if ( this.soundData == null )
        {
            this.soundData = new SoundData();
        }
    }

    public void mute()
    {
        this.soundData.IsPlayerOptionMute = true;

        synchronized ( SoundManager.class )
        {
            if ( this.player.isPlaying() )
            {
                this.player.pause();
            }
        }
    }
    
    public void playSound( int id )
    {
        if ( !this.loadedSounds.containsKey( id ) )
        {
            this.loadedSounds.put( id, soundPool.load( activity, id, 1 ) );
        }

        // Same volume on both channels, priority 1, loop 0 for a single play, normal rate 1.0.
        this.soundPool.play( (Integer)this.loadedSounds.get( id ), soundData.StreamVolume, soundData.StreamVolume, 1, 0, 1.0f );
    }

    public void playMusic( String name )
    {
        this.activity.runOnUiThread( new SoundLoadTask( this, name ) );
    }
    
    /**
     * Loads effects ahead of their first playSound, skipping ids already cached.
     */
    public void preload( int... ids )
    {
        for ( int i : ids )
        {
            if ( !this.loadedSounds.containsKey( i ) )
            {
                this.loadedSounds.put( i, soundPool.load( activity, i, 1 ) );
            }
        }
    }
    public void unmute()
    {
        this.soundData.IsPlayerOptionMute = false;

        synchronized ( SoundManager.class )
        {
            if ( !this.player.isPlaying() )
            {
                this.player.start();
            }
        }
    }
    public boolean isMuted()
    {
        return this.soundData.IsPlayerOptionMute;
    }
    public void volumeOff()
    {
        this.soundData.StreamVolume = 0.0f;
    }
    public void volumeOn()
    {
        this.soundData.StreamVolume = 1.0f;
    }
    public boolean isVolumeOff()
    {
        // Any volume at or below a tiny threshold counts as off, so near-zero floats read as
        // silent.
        return this.soundData.StreamVolume <= 0.000001f;
    }

    public synchronized void release()
    {
        this.soundPool.release();
        this.player.stop();
        this.player.release();
        ObjectStore.save( this.activity, this.soundData );
    }

    public synchronized void pause()
    {
        this.player.pause();

        // Settings are saved on every pause as well as on release.
        ObjectStore.save( this.activity, this.soundData );
    }

    public synchronized void resume()
    {
        if ( !this.soundData.IsPlayerOptionMute )
        {
            try
            {
                if ( !this.player.isPlaying() )
                {
                    this.player.start();
                }
            }
            catch ( IllegalStateException e )
            {
                // start or isPlaying can throw IllegalStateException when the player is in a state
                // that does not allow them, such as after release; the error is printed and
                // ignored.
                e.printStackTrace();
            }
        }
    }

}
