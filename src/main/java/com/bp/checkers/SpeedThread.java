/*
 * Rough CPU benchmark run at top thread priority. It times 100,000 rounds of random numbers,
 * allocation and trig calls plus a pass over the allocated objects, then stores the elapsed
 * milliseconds in GameActivity.cpu_speed, so a larger value means a slower device.
 */
package com.bp.checkers;

import java.util.Random;

public class SpeedThread extends Thread
{
    public Random rnd = null;

    public SpeedThread(GameActivity act)
    {
        rnd = new Random();

        this.setPriority(Thread.MAX_PRIORITY); /// highest priority
    }

    @Override
    public void run() {

        int i, len;
        long m,d;

        long t = System.currentTimeMillis();

        len = 100000;
        dumpClass q1[] = new dumpClass[len];
        for(i = 0; i < len; i++) {
            d = rnd.nextInt(123123);
            m = (int)(rnd.nextFloat()*d);
            q1[i] = new dumpClass();
            Math.tan( Math.atan( Math.tan( Math.atan( (float) (m/4+Math.round(1.123123))))));
        }
        for(i = 0; i < len; i++) { if (q1[i] != null) q1[i].getClass(); }

        GameActivity.cpu_speed = System.currentTimeMillis()-t;
    }
}
