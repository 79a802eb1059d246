/*
 * Passes activity lifecycle events and game events to the BBDataSystem singleton. A pause less
 * than 30 seconds after the last resume sends only onPause4SpecialData, and onPauseStatus then
 * stays false. The next onResume calls BBDataSystem.onResume only on the first resume (pauseTime
 * still 0) or after a full pause. For example, resume at 0 s and pause at 20 s gives 20000 ≤
 * 30000, so that short pause sends no onResume afterward.
 */
package com.jalnoren.bbmodule.plugin.babybusdata;

import android.content.Intent;

import com.jalnoren.bbmodule.plugin.babybusdata.logic.BBDataSystem;
import com.jalnoren.plugins.Plugin;

/**
 * jalnoren 数据采集插件
 */
public class PluginJalnorenData extends Plugin {

    private static long DURATION = 30 * 1000; // 30秒

    private boolean onPauseStatus;
    private long pauseTime;
    private long resumeTime;

    @Override
    public void onCreate() {
        BBDataSystem.getInstance().startup(mActivity);
    }

    @Override
    public void onResume() {
        resumeTime = System.currentTimeMillis();
        // pauseTime is 0 only before the first onPause or onDestory has run.
        if (pauseTime == 0 || onPauseStatus) {
            onPauseStatus = false;
            BBDataSystem.getInstance().onResume();
        }
    }

    @Override
    public void onPause() {
        try {
            pauseTime = System.currentTimeMillis();
            if ((pauseTime - resumeTime) > DURATION) {
                BBDataSystem.getInstance().onPause();
                onPauseStatus = true;
            } else {
                BBDataSystem.getInstance().onPause4SpecialData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestory() {
        try {
            pauseTime = System.currentTimeMillis();
            // The same 30-second rule applies at destruction: only sessions longer than DURATION
            // send BBDataSystem.onDestory.
            if ((pauseTime - resumeTime) > DURATION) {
                BBDataSystem.getInstance().onDestory();
            } else {
                BBDataSystem.getInstance().onPause4SpecialData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * 发送时间数据
     */
    public void sendEvent4Time(String event, String startTime, String endTime) {
        BBDataSystem.getInstance().sendEvent4Time(event, startTime, endTime);

    }

    /**
     * 发送等级数据
     */
    public void sendEvent4Level(Integer event) {
        BBDataSystem.getInstance().sendEvent4Level(event);

    }
}
