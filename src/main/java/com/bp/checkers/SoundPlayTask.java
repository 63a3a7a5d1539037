/*
 * Runnable that plays one preloaded SoundManager sample, looked up by index, at full volume and
 * normal rate, passing loop straight to SoundPool.play.
 */
package com.bp.checkers;

public class SoundPlayTask implements Runnable {
    private final SoundManager soundManager;
    private final int index;
    private final int loop;

    public SoundPlayTask(SoundManager soundManager, int index, int loop) {
        this.soundManager = soundManager;
        this.index = index;
        this.loop = loop;
    }

    @Override
    public void run() {
        try {
            soundManager.mSoundPool.play((Integer)soundManager.mSoundPoolMap.get(index), 1, 1, 1, loop, 1);
        } catch(Exception e) {}
    }
}
