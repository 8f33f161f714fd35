/*
 * Resolves a distribution channel string and caches it in a static field for the process. A lookup
 * tries, in order, the memory cache, then shared preferences, then the APK entries. Preferences
 * are used only when they were saved under the current app version code. The APK step takes the
 * name of the first META-INF entry that begins with "gmchannel". An APK hit is saved to
 * preferences together with the version code, so later runs skip the zip scan until the app
 * version changes.
 */
package com.sytalio.bang.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
	/**
	 * An empty result from both sources is also stored here, so the next call repeats both lookups
	 * instead of trusting the cache.
	 */
	private static String channelName = null;

	public static String getChannel(Context context){
		return getChannelOrDefault(context, "example");
	}
	
	public static String getChannelOrDefault(Context context, String defaultChannel){
		if(!TextUtils.isEmpty(channelName)){
			return channelName;
		}
		channelName =readChannelFromPrefs(context);
		if(!TextUtils.isEmpty(channelName)){
			return channelName;
		}
		channelName =readChannelFromApk(context, "gmchannel");
		if(!TextUtils.isEmpty(channelName)){
			saveChannel(context, channelName);
			return channelName;
		}
		// The default is neither cached nor saved, so every call that falls through here rescans
		// preferences and the APK.
		return defaultChannel;
	}
	
	
	private static String readChannelFromPrefs( Context context  )
	{
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences( context );
		int appVersionCode = getAppVersionCode( context );
		
		// A version of -1 means the package lookup failed, and the saved channel cannot be matched
		// against it.
		if(appVersionCode == -1)
		{
			return "";  //获取版本号出错
			
		}
		
		int lastVersionCode;
		lastVersionCode = preferences.getInt( "gmchannel_version" , -1 );
		
		if( lastVersionCode  == -1 )
		{	//还没有保存过渠道
			return "";
		}
		
		// A version change makes this return empty, which forces the APK read and a fresh save
		// with the new version.
		if( appVersionCode    !=  lastVersionCode )
		{	//说明升级了，要重新去apk读一次渠道号，并且重新保存
			return "";
		}
		
		return preferences.getString( "gmchannel" , "" );
	}
	
	
	private static String readChannelFromApk(Context context , String gmkey){
		String ret = "";
		ApplicationInfo appinfo = context.getApplicationInfo();
		String sourceDir = appinfo.sourceDir;

		String key = "META-INF/" + gmkey;
		
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = ((ZipEntry) entries.nextElement());
				String entryName = entry.getName();
				// Matching is by prefix, so the first matching entry in zip order wins, e.g.
				// "META-INF/gmchannel_abc".
				if (entryName.startsWith(key)) {
					ret = entryName;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// The channel is everything after the first underscore. For example,
		// "META-INF/gmchannel_a_b" splits into three parts and yields "a_b". With no match, ret is
		// "", which splits into one part and gives "".
		String[] split = ret.split("_");
		if (split != null && split.length >= 2) {
			return ret.substring(split[0].length() + 1);
		} else {
			return "";
		}

	}
	
	private static int getAppVersionCode(Context context){
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo( context.getPackageName() , 0 );
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A return of -1 makes readChannelFromPrefs report no saved channel.
		return -1;
	}
	
	
	private static void saveChannel(Context context, String channel){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences( context );
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("gmchannel", channel);
		editor.putInt("gmchannel_version", getAppVersionCode(context));
		
		// commit writes synchronously, so the saved pair is on disk before getChannelOrDefault
		// returns.
		editor.commit();
	}

}
