/*
 * Plugin that forwards host lifecycle events and download requests to two singletons:
 * BBSuperDownloadUtil for app and APK downloads, and BBDownloadFileUtil for resource files.
 * onCreate must run before any download call, because it initializes both helpers and hands the
 * host activity to the file downloader. Pause and resume reach both helpers, while destroy reaches
 * only BBSuperDownloadUtil.
 */
package com.jalnoren.bbmodule.plugin.download;

import android.content.Intent;

import com.jalnoren.bbmodule.plugin.download.handler.BBDownloadFileUtil;
import com.jalnoren.bbmodule.utils.download.BBSuperDownloadUtil;
import com.jalnoren.plugins.Plugin;
import com.jalnoren.utils.NetUtil;

public class PluginDownload extends Plugin {

    @Override
    public void onCreate() {
        BBSuperDownloadUtil.getInstance().init();
        BBDownloadFileUtil.getInstance().init();
        BBDownloadFileUtil.getInstance().setActivity(mActivity);
    }

    @Override
    public void onResume() {
        BBSuperDownloadUtil.getInstance().onResume();
        BBDownloadFileUtil.getInstance().onResume();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
        BBSuperDownloadUtil.getInstance().onPause();
        BBDownloadFileUtil.getInstance().onPause();
    }

    @Override
    public void onDestory() {
        BBSuperDownloadUtil.getInstance().onDestory();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void downloadApp(String url, String key, String name, String umkey) {
        BBSuperDownloadUtil.getInstance().download(url, key, name, umkey);
    }

    public void downloadApk(String url, String key, String name) {
        // Same as downloadApp with an empty umkey.
        BBSuperDownloadUtil.getInstance().download(url, key, name, "");
    }

    public void downloadFromServer(String url, String savePath, String suffixName) {
        //只有WiFi情况下才会下载
        if (NetUtil.get().isWiFiActive()) {
            // When WiFi is inactive the request is dropped without writing any progress value.
            BBDownloadFileUtil.getInstance().downloadFromServer(url, savePath, suffixName);
        }
    }

    public void pauseDownload() {
        // Cancels the current file download; resumeDownload restarts it on the same temp file.
        BBDownloadFileUtil.getInstance().pauseDownload();
    }

    public void resumeDownload() {
        BBDownloadFileUtil.getInstance().resumeDownload();
    }

    public void unzip(String savePath) {
        // Expects resource.zip inside savePath, the name a zip download is given on success.
        BBDownloadFileUtil.getInstance().unzip(savePath);
    }
}
