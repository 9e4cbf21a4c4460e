/*
 * Process-wide singleton supplying the promoted-app list. getAppInfos fetches once under a lock:
 * it parses the remote JSON list, or on failure the local promote.dat cache, and keeps the array
 * it gets. Parsing returns the array at once while one thread per element fills its slot. Once the
 * online loaders finish, ManagerCallback calls saveCache to write each app's images into a per-app
 * folder and then the JSON list. getAvailableApps drops unloaded slots and installed apps.
 */
package talroVel.module.promote;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import talroVel.module.ElfPackageChecker;

public class AppInfoManager {
	/**
	 * While this is null, every getAppInfos call tries the network and the cache again.
	 */
	private AppInfo[] cachedApps;
	private Object lock=new Object();
	private Context context;
	
	private String promoteFilePath;
	
	/**
	 * Shared by all AppInfoLoader threads; it changes only under their results array lock and is
	 * never reset.
	 */
	int loadedCount=0;
	
	private AppInfoManager(Context context){
		this.context=context;
		promoteFilePath="data/data/"+this.context.getPackageName()+"/promote.dat";
	}
	
	private static AppInfoManager instance;
	
	/**
	 * Online entries are initialised with no image streams; local ones open their icon and promote
	 * image files, falling back to no images if either is missing or lies outside the app folder.
	 */
	AppInfo createAppInfo(JSONObject obj,ImageSrcType type){		
		AppInfo a = new AppInfo(obj);
		switch (type) {
		case onLine:
			a.init(null,null);
			break;
		case local:
			FileInputStream ic=null;
			try {
				if(!isInAppFolder(iconPath(a))||!isInAppFolder(promoteImagePath(a))){
					throw new FileNotFoundException(a.getId());
				}
				ic = new FileInputStream(iconPath(a));
				FileInputStream pic=new FileInputStream(promoteImagePath(a));
				a.init(ic,pic);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// If the icon opened but the promote image failed, the icon stream is closed
				// before the fallback.
				if(ic!=null){
					try {
						ic.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				a.init(null,null);
			}
			break;
		default:
			a.init(null,null);
		}
		return a;
	}

	private String iconPath(AppInfo app) {
		return "data/data/"+this.context.getPackageName()+"/"+app.getId()+"/icon.png";
	}
	
	private String promoteImagePath(AppInfo app) {
		return "data/data/"+this.context.getPackageName()+"/"+app.getId()+"/promoteImage.png";
	}
	
	/**
	 * Canonical paths resolve '..' and links, so an id like '../x' that leaves the folder fails.
	 * The trailing separator stops a sibling folder whose name starts with the same text from
	 * matching. An IOException counts as outside.
	 */
	private boolean isInAppFolder(String path) {
		try {
			File base = new File("data/data/"+this.context.getPackageName()).getCanonicalFile();
			File target = new File(path).getCanonicalFile();
			return target.getPath().startsWith(base.getPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	
	private String readAll(BufferedReader reader) throws IOException{
		StringBuilder stringBuilder = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null)
		{
		    stringBuilder.append(line);
		}
		return stringBuilder.toString();
	}
	
	/**
	 * Only the first caller's context is kept; later ones are ignored.
	 */
	public static synchronized AppInfoManager getInstance(Context context) {
	    if (instance == null) {
	      instance = new AppInfoManager(context);
	    }
	    return instance;
	  }
	  /**
	   * 获得当前应用的游戏下载推广（{@link AppInfo}）列表。
	   * 首次调用时从网站上拉取列表，失败则读取本地缓存。
	   * <br/>
	   * 本方法会进行网络请求，所以应该使用
	   * 工作线程来调用。
	   * @return {@link AppInfo}列表
	   */
	  public AppInfo[] getAppInfos() {
		  // Holding the lock across the fetch makes a second caller, such as a screen racing the
		  // preload thread, wait and reuse the result.
		  synchronized (lock) {
			 if(cachedApps!=null){
				 return cachedApps;
			 }
			  
			 //在线请求
			 cachedApps=fetchOnline(context.getPackageName(), new ManagerCallback(this));
			 
			 if(cachedApps==null){
				 //在线请求失败，读取本地缓存
				 cachedApps=loadLocalCache(null);
			 }
			 return cachedApps;
		 }
	  }

	/**
	 * No callback is passed, so a list loaded from the cache is never saved back.
	 */
	private AppInfo[] loadLocalCache(AppInfoCallback callback) {
		AppInfo[] result=null;
		
		try {
			FileInputStream in = new FileInputStream(promoteFilePath);
			result=parseAppInfos(in, ImageSrcType.local,callback);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Called once all loaders finish. Icons and promote images are written first, each app's to
	 * its own folder, and the JSON list last.
	 */
	void saveCache(AppInfo[] apps){
		JSONArray array=new JSONArray();
		//保存数据本体并添加到数组  
		try {
			for(AppInfo info:apps){
				array.put(info.getJSONObj());
				//保存图标
				try {
					String path=iconPath(info);
					if(!isInAppFolder(path)){
						throw new FileNotFoundException(path);
					}
					new File(path).getParentFile().mkdirs();
					FileOutputStream out=new FileOutputStream(path);
					// PNG is lossless, so the quality value 90 is ignored.
					info.getIcon().compress(
							Bitmap.CompressFormat.PNG,
							90,
							out);
					out.close();
					out=new FileOutputStream(promoteImagePath(info));
					info.getPromoteImage().compress(
							Bitmap.CompressFormat.PNG,
							90,
							out);
					out.close();
					
				} catch (IOException e) {
					// A failed write skips only that app's images.
					e.printStackTrace();
				}
			}
			
			//后更新缓存文件信息
			BufferedWriter writer=new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(promoteFilePath)));
			writer.write(array.toString());
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析流，将输入流解析并转换为App列表
	 * @param in 输入流
	 * @param type 输入流的来源类型
	 * @param callback 工作线程完成后执行的回调
	 * @return {@link AppInfo}列表
	 */
	private AppInfo[] parseAppInfos(InputStream in,ImageSrcType type,AppInfoCallback callback) {
		// Returns right after starting the threads: with three elements the caller gets three null
		// slots that fill in later. Read or JSON errors return null, and the stream is closed
		// either way.
		AppInfo[] result=null;
		try{
			BufferedReader reader=new BufferedReader(new InputStreamReader(in));
			String jsonString=readAll(reader);
			JSONArray jsonArray = new JSONArray(jsonString);
			AppInfo[] temp=new AppInfo[jsonArray.length()];
			//启动所有工作线程，结果由工作线程异步填入数组
			for(int i=0;i<jsonArray.length();i++){
				//运行工作线程，传入json对象并得到AppInfo
				new Thread(new AppInfoLoader(this,jsonArray,i,type,temp,callback)).start();
			}
			return temp;
		}catch(Exception e){
			e.printStackTrace();	
		}finally{
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Any failure, no network included, returns null so getAppInfos falls back to the cache.
	 */
	private AppInfo[] fetchOnline(String pkgName,AppInfoCallback callback) {
		try {
			URL remoteUrl=new URL("http://appservices.example//newMore.php?appid="+pkgName);
			InputStream in = remoteUrl.openStream();
			//创建读取流并调用parseAppInfos解析流
			return parseAppInfos(in, ImageSrcType.onLine,callback);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	  
	/**
	 * 获取可用Promote列表（排除已安装的游戏）
	 * @return app列表
	 */
	public ArrayList getAvailableApps(){
			ArrayList ret=new ArrayList();
			// May block on the network on first use; slots not yet filled are skipped, so the
			// result grows as the loaders finish.
			AppInfo []apps=getAppInfos();
			if(apps!=null){
				for(int i=0;i<apps.length;i++){
					if(apps[i]!=null&&
							!ElfPackageChecker.isInstalled(context, apps[i].getId()))
						ret.add(apps[i]);
				}
				return ret;
			}
			else return ret;
	}
	  
	/**
	 * 开始应用启动时的预加载行为
	 * @param context
	 */
	public static void startPreload(Context context){

		// A later getAppInfos call then finds the list ready, or waits on the lock for this fetch.
		new Thread(new PreloadTask(context)).start();
	}


}
