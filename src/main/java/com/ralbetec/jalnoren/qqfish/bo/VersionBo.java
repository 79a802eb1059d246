/*
 * Checks a server for a newer build of the running app over Wi-Fi and, if the server's version is
 * higher, shows a pulsing tip button on the welcome layer; tapping it opens a dialog, and
 * accepting starts a download thread and a progress-watching thread. Those threads share the
 * appList, localFile, fileSize and isUpdating fields: the downloader writes the file and its size,
 * and the watcher polls the file length each second until it reaches 100%. The watcher then opens
 * the APK only if it has the same package name and signatures as the running app. checkVersion
 * must run first, because it fills context and appList, which the later steps read.
 */
package com.ralbetec.jalnoren.qqfish.bo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.widget.Toast;

import com.ralbetec.jalnoren.qqfish.Main;
import com.ralbetec.jalnoren.qqfish.R;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.ralbetec.jalnoren.qqfish.util.App;
import com.ralbetec.jalnoren.qqfish.util.NetUtil;
import com.ralbetec.jalnoren.qqfish.util.SDCardUtil;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

public class VersionBo extends BaseBo{
	Button newTips;
	WelcomeLayer layer;
	/**
	 * Set true when the user accepts the update and keeps the watcher loop running; cleared on a
	 * download error or when progress reaches 100%.
	 */
	boolean isUpdating;
	File localFile;
	/**
	 * Expected byte count, taken from Content-Length or, when that is not positive, from the
	 * finished file's length; while it is 0 or less the watcher reports 0%.
	 */
	int fileSize;
	public Main context;
	public List<App> appList;
	

	public VersionBo(WelcomeLayer layer){
		this.layer = layer;
	}
	
	/**
	 * 检测是否有新版本
	 */
	public void checkVersion(){
		// Once the user has pressed cancel in the dialog, this flag stops every later check,
		// including the network request.
		if(!CommonData.cancelUpdate){
			context = (Main) Director.getInstance().getContext();
			
			// The Wi-Fi test, server request and package lookup run on a new thread; context is
			// captured before it starts.
			new Thread(){
				public void run() 
				{
					if(NetUtil.isWiFiActive(context)){ //是否在WiFi链接下
						try
		                {
		                        String appPackageName = context.getPackageName();
		                        String language = Locale.getDefault().getLanguage(); 
		                        appList = NetUtil.loadApp("https://baby.example/android.php?packgeName=" + appPackageName + "&language=" + language);
		                		
		                		// With a null or empty list this stays 0, so the comparison below
		                		// fails for any versionCode of 0 or more. Example: versionCode 12
		                		// against a server version "13" gives 12 < 13.0, so the tip is
		                		// shown; "12.5" would also show it.
		                		float serverVersion =0;
		                        if(appList != null && !appList.isEmpty()){
		                        	serverVersion = Float.parseFloat(appList.get(0).getAppVersion());
		                        }

						        float pkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
		                        
								if(pkVersion < serverVersion){// 如果服务器版本过高就提示
									// The scene is only changed on the engine's thread.
									Director.getInstance().runOnGLThread(new Runnable() {
										public void run() {
										// Tapping the tip calls showUpdateTips with 0f through the
										// TargetSelector.
										TargetSelector targetSelector = new TargetSelector(VersionBo.this,
												"showUpdateTips(float)",
												new Object[] { 0f});
							            newTips = Button.make(R.drawable.update_tips, R.drawable.update_tips, R.drawable.update_tips, R.drawable.update_tips, targetSelector);
							            // The tip's left edge sits at x 0, and its top sits
							            // 145*scale_y below the top of the layer.
							            newTips.setPosition(newTips.getWidth()/2,layer.getHeight()-newTips.getHeight()/2-145*scale_y);
							            layer.addChild(newTips);
							            
							            // One pulse is this ScaleBy followed by its reverse;
							            // RepeatForever loops that pulse.
							            IntervalAction action1 = (IntervalAction) ScaleBy.make(
												1, 1*scale_x, 1.2f*scale_y).autoRelease();
										IntervalAction action2 = (IntervalAction) Sequence
												.make(
														action1,
														(IntervalAction) action1
																.reverse()
																.autoRelease()).autoRelease();
										newTips.runAction((Action) RepeatForever.make(action2).autoRelease());
										}
									});
								}
		                        
		                } catch (PackageManager.NameNotFoundException e)
		                {
		                        e.printStackTrace();
		                } catch (UnknownHostException e) {
							e.printStackTrace();
						}
					}
				}
			}.start();
		}
	}
	
	
	/**
	 * 显示升级问答框
	 * @param t
	 */
	public void showUpdateTips(float t){
		// The tip is taken off the layer so it can't be tapped again while the dialog is open.
		if(newTips !=null){
			layer.removeChild(newTips,true);
		}

		// The AlertDialog is built and shown on the Android UI thread, not on the engine thread
		// that delivers the tap.
		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				String message = "";

				 if(appList != null && !appList.isEmpty()){
					 message = appList.get(0).getAppInfo();
				 }
				 
				 AlertDialog.Builder builder = new AlertDialog.Builder(context);
				 builder.setMessage(message);
				 builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
					 public void onClick(DialogInterface dialog,
							 int which) {
						 Toast.makeText(context, context.getString(R.string.isdownload), Toast.LENGTH_SHORT).show();
						 // Set before the two jobs are scheduled so the watcher's loop is entered.
						 isUpdating = true;
						 
						 // download and listenDownloadProcess each run once, and each starts its
						 // own thread, so polling runs alongside the copy.
						 layer.scheduleOnce(new TargetSelector(VersionBo.this,
								 "download(float)", new Object[] { 0f }));
						 
						 layer.scheduleOnce(new TargetSelector(VersionBo.this,
								 "listenDownloadProcess(float)", new Object[] { 0f }));
					 }
				 });
				 builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					 public void onClick(DialogInterface dialog,
							 int which) {
						 // CommonData.cancelUpdate is static, so checkVersion does nothing on
						 // later calls.
						 CommonData.cancelUpdate = true;
					 }
					
				 });
				 builder.show();
			}
		});

	}
	
	/**
	 * 下载APK程序
	 * @param t
	 */
	public void download(float t){
		new Thread(new Runnable(){

			@Override
			public void run() {
				if(appList != null && !appList.isEmpty()){
					String urlstr = appList.get(0).getAppUrl();
					
					// The file name is the text between the last '/' and the last '.', e.g.
					// ".../fish2.apk" gives "fish2", saved under downloadPath as "fish2.apk".
					String appName = urlstr.substring(urlstr.lastIndexOf("/")+1, urlstr.lastIndexOf("."));
					localFile = new File(SDCardUtil.getSDPATH()+downloadPath+appName+".apk");
					// Removes any earlier copy, so the length the watcher reads grows from the new
					// download only.
					SDCardUtil.deleteFile4SDCard(SDCardUtil.getSDPATH()+downloadPath,appName+".apk");
					
    				URL url;
					try {
						
						 url = new URL(urlstr);
						 HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
						 urlConnection.connect();
						 // getContentLength returns -1 when the server sends no length.
						 fileSize = urlConnection.getContentLength();
						
						FileUtils.copyInputStreamToFile(urlConnection.getInputStream(), localFile);
						urlConnection.disconnect();
						// Without a content length the size is known once the copy is done.
						if(fileSize <= 0){
							fileSize = (int) localFile.length();
						}
    					
					} catch (MalformedURLException e) {
						e.printStackTrace();
						// Clearing the flag ends the watcher loop.
						isUpdating = false;
					} catch (IOException e) {
						e.printStackTrace();
						isUpdating = false;
					} 

				}
			}
			
		}).start();
		
	}
	
	/**
	 * 监听下载进度
	 * @param t
	 */
	public void listenDownloadProcess(float t){
		new Thread(new Runnable(){
			@Override
			public void run() {
				
				// The value of i mod 4 picks 0 to 3 trailing dots, one step per second, to animate
				// the label.
				int i = 0;
				final Label label = Label.make("updating...");
				label.setAnchorPercent(0, 0);
				label.setPosition(50*scale_x,layer.getHeight()-label.getHeight()/2-145*scale_y);
				label.setColor(WYColor3B.make(255, 255, 0));
				label.setScale(0.8f*scale_x);
				// The label is attached to the layer on the engine's GL thread.
				Director.getInstance().runOnGLThread(new Runnable() {
					public void run() {
						layer.addChild(label);
					}
				});
				long currentLength = 0;
				long perc = 0;
				
				while(isUpdating){
					
					currentLength = 0;
					perc = 0;
					if(localFile!=null && fileSize>0){
						currentLength = localFile.length();
						// Example: 3,000,000 of 6,000,000 bytes gives 300,000,000/6,000,000 = 50.
						// currentLength is a long, so the multiply by 100 is done in long
						// arithmetic.
						perc = currentLength*100/fileSize;
					}
					
					if(i%4 == 0){
						label.setText("updating "+perc+"%");
					}else if(i%4 == 1){
						label.setText("updating "+perc+"% .");
					}else if(i%4 == 2){
						label.setText("updating "+perc+"% ..");
					}else if(i%4 ==3){
						label.setText("updating "+perc+"% ...");
					}
					
					// Completion is judged only by the file length reaching fileSize.
					if(perc>=100){
						isUpdating = false;
						Director.getInstance().runOnGLThread(new Runnable() {
							public void run() {
								layer.removeChild(label, true);
							}
						});
						
						//打开安装
						if(isPackageOfThisApp(localFile)){
							SDCardUtil.openFile(localFile,context);
						}else{
							localFile.delete();
						}
						break;
					}
					
					try {
						// Polls once a second.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					i++;
					
				}
			}
			
		}).start();
		
	}

	private boolean isPackageOfThisApp(File apk){
		PackageManager pm = context.getPackageManager();
		// GET_SIGNATURES also reads the archive's certificates; the result is null when the file
		// can't be parsed as a package.
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if(archive == null || !context.getPackageName().equals(archive.packageName)){
			return false;
		}
		if(archive.signatures == null){
			return false;
		}
		try {
			Signature[] own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			// Arrays.equals compares element by element with Signature.equals, so both arrays must
			// have the same count and the same order.
			return own != null && Arrays.equals(own, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
