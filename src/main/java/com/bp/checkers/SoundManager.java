package com.bp.checkers;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseArray;

/**
 * Loads three sounds into one SoundPool and maps keys 1 to 3 to the sound ids it returns.
 */
public class SoundManager {

    public SoundPool mSoundPool;
    public SparseArray mSoundPoolMap;
    public static GameActivity act;

    @SuppressWarnings("deprecation")
	public SoundManager(Context context) {
        // Up to 5 streams. On API 21 and newer the pool uses game audio attributes. Older versions
        // use the deprecated constructor on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            mSoundPool = new SoundPool.Builder().setMaxStreams(5)
                    .setAudioAttributes(audioAttributes).build();

        } else
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        act = (GameActivity)context;
        mSoundPoolMap = new SparseArray<Integer>(); // аналог HashMap()

        // Keys 1 to 3 are the indexes that SoundPlayTask plays.
        mSoundPoolMap.put(1,mSoundPool.load(context, R.raw.knip, 1)); /// клавиша
        mSoundPoolMap.put(2,mSoundPool.load(context, R.raw.win, 1)); /// clap
        mSoundPoolMap.put(3,mSoundPool.load(context, R.raw.slide, 1));
    }
}
