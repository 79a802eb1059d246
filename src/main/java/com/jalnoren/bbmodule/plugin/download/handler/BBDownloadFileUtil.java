/*
 * Single-instance downloader that fetches one file at a time through xUtils HttpUtils into
 * savePath/resouse.temp and publishes progress through the SpUtil key "progress". On success the
 * temp file is renamed by type to resource.zip or resource.mp4. isDownloading blocks new requests
 * while a download runs. isPause and mHandler drive pause, which cancels the request, and resume,
 * which starts it again. init must run before downloadFromServer, since download does nothing
 * without downloadHttp, and init runs again after success or failure to clear this state.
 * Separately, unzip(String) extracts resource.zip into a resource folder and reports its state
 * through "unzip_Status".
 */
package com.jalnoren.bbmodule.plugin.download.handler;

import android.app.Activity;
import android.content.Context;

import com.jalnoren.utils.SDCardUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.ZipUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

public class BBDownloadFileUtil {
    private Activity act;
    /**
     * Set when a download starts and cleared only by init; pausing leaves it true, so
     * downloadFromServer ignores new requests while paused.
     */
    private boolean isDownloading;
    private boolean isPause;
    private HttpUtils downloadHttp;
    private HttpHandler mHandler;
    private String mUrl;
    /**
     * Whole percent from the last onLoading call, or -1 after a failure.
     */
    private int progress;

    /**
     * One of the TYPE_ constants; downloadEnd picks the final file name from it.
     */
    private int fileType;
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_ZIP = 1;
    private static final int TYPE_MP4 = 2;
    private String savePath;

    private BBDownloadFileUtil() {
    }

    private static class BBDownloadFileHolder {
        /**
         * The JVM initializes the holder class once, on the first getInstance call.
         */
        private static final BBDownloadFileUtil INSTANCE = new BBDownloadFileUtil();
    }

    public static synchronized BBDownloadFileUtil getInstance() {
        return BBDownloadFileHolder.INSTANCE;
    }

    public void init() {
        isDownloading = false;
        isPause = false;

        //创建下载操作对象
        if (downloadHttp != null)
            downloadHttp = null;
        downloadHttp = new HttpUtils(5000);
        downloadHttp.configRequestThreadPoolSize(5);
        // Clearing mHandler turns pauseDownload and resumeDownload into no-ops until the next
        // download starts.
        if (mHandler != null)
            mHandler = null;
    }

    public void onResume() {
        resumeDownload();
    }

    public void onPause() {
        pauseDownload();
    }

    public void downloadFromServer(String url, String savePath, String suffixName) {
        //防止再次重复下载
        if (!isDownloading) {
            // A slash is appended so the names join: "/sdcard/x" gives "/sdcard/x/resouse.temp".
            this.savePath = savePath + "/";
            mUrl = url;
            fileType = getFileType(suffixName);//下载的文件格式
            download();
        }
    }

    public int getFileType(String suffixName) {
        int retType = TYPE_DEFAULT;
        // The match is exact and case sensitive, so "ZIP" or ".zip" give TYPE_DEFAULT and the file
        // keeps the name resouse.temp.
        if ("zip".equals(suffixName)) {
            retType = TYPE_ZIP;
        } else if ("mp4".equals(suffixName)) {
            retType = TYPE_MP4;
        }
        return retType;
    }

    public void setActivity(Context context) {
        // Throws ClassCastException if the context is not an Activity.
        this.act = (Activity) context;
    }

    /**
     * 下载文件, 下载路径是路径+resouse.temp
     */
    public void download() {
        if (downloadHttp != null) {
            isDownloading = true;
            isPause = false;
            // Reset to "0" at every start, including restarts from resumeDownload.
            SpUtil.putString("progress", "0");
            mHandler = downloadHttp.download(mUrl, savePath + "resouse.temp", true, //如果目标文件存在，接着未完成的部分继续下载。
                    new RequestCallBack<File>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {
                            super.onLoading(total, current, isUploading);
                            // Whole percent from integer division, then scaled to 95%: current 50
                            // of total 200 gives 25, stored as "23.75", so loading never stores
                            // more than 95. An unknown or zero total stores 0.
                            progress = total > 0 ? (int) (current * 100 / total) : 0;
                            SpUtil.putString("progress", progress * 0.95 + "");
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Writes -1 to "progress" and clears the download state through init.
                            errorDownload();
                        }

                        @Override
                        public void onSuccess(ResponseInfo<File> responseInfo) {
                            try {
                                // Any exception from the rename step is only printed.
                                downloadEnd(responseInfo.result.getAbsoluteFile());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled() {
                            super.onCancelled();
                        }
                    });
        }
    }

    /**
     * 1、下载结束处理
     *
     * @param file
     * @throws Exception
     */
    private void downloadEnd(File file) throws Exception {
        // init runs before the rename, so isDownloading is false and mHandler is null and a new
        // request can start right away.
        init();
        if (fileType == TYPE_ZIP) {
            File toFile = new File(savePath + "resource.zip");
            file.renameTo(toFile);
        } else if (fileType == TYPE_MP4) {
            File toFile = new File(savePath + "resource.mp4");
            file.renameTo(toFile);
        }
    }

    /**
     * 2、解压缩操作
     *
     * @param zipFile
     * @param unzipPath
     * @throws Exception
     */
    private void unzip(File zipFile, String unzipPath) throws Exception {
        //每次解压之前入队一次为0
        SpUtil.putString("unzip_Status", "0");
        // If extraction throws, the zip is kept and "unzip_Status" stays "0".
        ZipUtil.unzip(zipFile, unzipPath);
        // 解压完之后删掉zip
        SDCardUtil.deleteFile4SDCard(zipFile.getAbsolutePath());
        //解压完成入队为1
        SpUtil.putString("unzip_Status", "1");
    }

    public void unzip(String savePath) {
        // For example, savePath "/a" gives the zip "/a/resource.zip", extracted into
        // "/a/resource".
        String unzipPath = savePath + "/resource";
        File zipFile = new File(unzipPath + ".zip");
        try {
            unzip(zipFile, unzipPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停按钮
     */
    public void pauseDownload() {
        if (mHandler != null) {
            if (!isPause) {
                // The flag is set before cancel so resumeDownload will restart the request; a
                // second pause skips the cancel.
                isPause = true;//先把暂停状态打开
                mHandler.cancel();//再取消
            }
        }
    }

    /**
     * 重新开始
     */
    public void resumeDownload() {
        if (mHandler != null) {
            if (isPause) {
                // Restarts with the stored URL, path and file type.
                download();
            }
        }
    }

    private void errorDownload() {
        // -1 tells readers of "progress" that the download failed.
        progress = -1;
        SpUtil.putString("progress", progress + "");
        init();
    }
}
