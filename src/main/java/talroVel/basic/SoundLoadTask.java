/*
 * Loads a music asset into the manager's MediaPlayer and starts it looping on the music stream;
 * playMusic runs it on the UI thread. It holds the SoundManager class lock, the same one mute and
 * unmute take, so their isPlaying checks do not interleave with a reload.
 */
package talroVel.basic;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;

import java.io.IOException;

class SoundLoadTask implements Runnable
{
    final SoundManager manager;
    private final String fileName;

    SoundLoadTask( SoundManager manager, String fileName )
    {
        this.manager = manager;
        this.fileName = fileName;
    }

    @Override
    public void run()
    {
        synchronized ( SoundManager.class )
        {
            try
            {
                // Recorded before loading, so it names the file even if opening it fails.
                this.manager.currentMusic = this.fileName;
                AssetFileDescriptor afd;
                afd = this.manager.activity.getAssets().openFd( this.fileName );
                // reset returns the player to the idle state that setDataSource requires, whatever
                // it was doing before.
                this.manager.player.reset();
                this.manager.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                this.manager.player.setLooping(true);
                this.manager.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.manager.player.prepare();
                this.manager.player.start();
                // A muted player is still prepared and started, then paused by mute; the lock is
                // reentrant, so the nested block inside mute does not block.
                if ( this.manager.isMuted() )
                {
                    this.manager.mute();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
}
