/*
 * Checks whether a package name is installed by walking the list the package manager returns and
 * comparing each entry's name.
 */
package talroVel.module;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class ElfPackageChecker {
	public static final String[] GAME_PACKAGES={
		"com.elf",
		"com.cylavo",
		"elf.game"
	};
	
	/**
	 * 
	 * @param context
	 * @param pkgId
	 * @return 目标游戏是否已安装
	 */
	public static boolean isInstalled(Context context,String pkgId){
		//取得所有安装的package
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
		//逐一检查
	    for(int i=0;i<packages.size();i++) {
	        PackageInfo packageInfo = packages.get(i);
	        // Exact, case-sensitive comparison; the first match returns true, so duplicates don't
	        // matter.
	        if(pkgId.equals(packageInfo.packageName)){
	        	//已安装发现
	        	return true;
	        }
	    }
	    return false;
	}
}
