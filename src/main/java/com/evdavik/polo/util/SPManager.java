/*
 * Keeps a list of ad entries in the private "app" SharedPreferences as three parallel comma-joined
 * strings: file path, title and URL. setADFilePath appends one entry to each string, getADFilePath
 * splits them back into ADBean objects by position, and setNull empties all three. Only the title
 * string decides whether any entries exist.
 */
package com.evdavik.polo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdavik.polo.bean.ADBean;

import java.util.ArrayList;

public class SPManager {

	/**
	 * The private constructor blocks instantiation, so the class is used only through its static
	 * methods.
	 */
	private SPManager() {
	}

	public static void setNull(Context context) {
		SharedPreferences sp = context.getSharedPreferences("app",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
	    editor.putString("adfilePath","");
		editor.putString("adTitle","");
		editor.putString("contentUrl","");
		editor.commit();



	}
	public static void setADFilePath(Context context, String ADFilePath,String title,String url) {
		SharedPreferences sp = context.getSharedPreferences("app",
				Context.MODE_PRIVATE);

		String dbADFilePath=sp.getString("adfilePath",null);
		String dbTitle=sp.getString("adTitle",null);
		String dbUrl=sp.getString("contentUrl",null);
		// When the title is blank, the new values start fresh with no leading comma.
		if (TypeUtil.isBlank(dbTitle)){
			// nothing stored yet: avoid prefixing the literal "null"
			dbADFilePath=(dbADFilePath==null?"":dbADFilePath)+ADFilePath;
			dbTitle=(dbTitle==null?"":dbTitle)+title;
			dbUrl=(dbUrl==null?"":dbUrl)+url;
		}else {
			// For example, stored titles "a" plus title "b" give "a,b".
			dbADFilePath=dbADFilePath+","+ADFilePath;
			dbTitle=dbTitle+","+title;
			dbUrl=dbUrl+","+url;
		}
		SharedPreferences.Editor editor = sp.edit();
	    editor.putString("adfilePath",dbADFilePath);
		editor.putString("adTitle",dbTitle);
		editor.putString("contentUrl",dbUrl);
		editor.commit();
	}

	
	public static ArrayList<ADBean> getADFilePath(Context context) {
		SharedPreferences sp = context.getSharedPreferences("app",
				Context.MODE_PRIVATE);
		String dbADFilePath=sp.getString("adfilePath",null);
		String dbTitle=sp.getString("adTitle",null);
		String dbUrl=sp.getString("contentUrl",null);
		ArrayList<ADBean> list=new ArrayList<>();

        if (!TypeUtil.isBlank(dbTitle)){

			// The limit of -1 keeps trailing empty fields, so "a," splits into two items and the
			// three arrays stay aligned.
			String[] adFilePath=dbADFilePath.split(",", -1);
			String[] adTitle=dbTitle.split(",", -1);
			String[] contentUrl=dbUrl.split(",", -1);
			// The loop runs over the title count and reads the other arrays at the same index, so
			// all three must hold equal counts.
			for (int i=0;i<adTitle.length;i++){
				ADBean item=new ADBean(adTitle[i],adFilePath[i],contentUrl[i]);
				list.add(item);
			}



		}

		
		return list;
	}
	
}
