/*
 * Collects static helpers for storage paths, file output, Java serialisation, string trimming, a
 * one-button alert, a database existence probe and photo-to-Base64 encoding. The path constants
 * are built from getSDPath when the class is first loaded, and createDirs creates those folders.
 * The write methods take such full paths. The only shared state is those static fields, and most
 * helpers catch exceptions, print or drop them and return a fallback instead of throwing.
 */
package com.evdavik.polo.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class UtilTool {
	/**
	 * These are evaluated once, at class initialisation, so they keep the storage root seen at
	 * that moment; string concatenation turns a null root into the text null at the front.
	 */
	public static String MOA_FILE_PATH = getSDPath() + "/moa/data";
	public static String MOA_YD_FILE_PATH = getSDPath() + "/moa/data/goujian_yd";
	public static String RW_IMGS_PATH = getSDPath() + "/moa/data/ggImgs";
	public static String TMP_IMG = getSDPath() + "/temp_image";
	public static String dbName = "moa.db";
	private static String DATABASE_PATH = "/data/data/com.langrui.ui/databases/";
	

	/**
	 * The object must be Serializable; on an IOException the trace is printed and the buffer's
	 * current contents are returned instead of throwing.
	 */
	public static byte[] object2byte(Object object) {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		ObjectOutputStream oo;
		try {
			oo = new ObjectOutputStream(bo);
			oo.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bo.toByteArray();
	}

	/**
	 * 将数据写入文件
	 */
	public static void writeFile(byte[] buffer, String fileName) {
		try {
			// The stream opened below truncates an existing file, so the buffer replaces any
			// earlier content; a missing parent folder makes the call throw, and that is caught
			// and printed.
			File f = new File(fileName);
			if (!f.exists()) {
				f.createNewFile();
			}
			FileOutputStream outputStream = new FileOutputStream(f);

			try {
				outputStream.write(buffer);

				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void writeFileString(String dt, String fileName) {
		try {
			File f = new File(fileName);
			if (!f.exists()) {
				f.createNewFile();
			}
			FileOutputStream outputStream = new FileOutputStream(f);

			try {
				// getBytes uses the platform default charset, so the bytes on disk depend on the
				// device setting.
				outputStream.write(dt.getBytes());

				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取SDCard路径
	 */
	public static String getSDPath() {
		try {
			File sdDir = null;
			// Only the MEDIA_MOUNTED state counts; any other state, or any exception, gives null.
			boolean sdCardExist = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
			if (sdCardExist) {
				sdDir = Environment.getExternalStorageDirectory();// 获取根目录
				return sdDir.toString();
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 生成文件夹
	 */
	public static void createDirs() {
		// mkdirs also makes missing parent folders; existing folders are left as they are, and a
		// failed mkdirs is not reported.
		File file = new File(MOA_FILE_PATH + "/");
		if (!file.exists()) {
			file.mkdirs();
		}
		File file2 = new File(MOA_YD_FILE_PATH + "/");
		if (!file2.exists()) {
			file2.mkdirs();
		}
		File file3 = new File(RW_IMGS_PATH + "/");
		if (!file3.exists()) {// 任务图片
			file3.mkdirs();
		}

		File file4 = new File(TMP_IMG + "/");
		if (!file4.exists()) {
			file4.mkdirs();
		}
	}

	/**
	 * 判断是不是替换字符串
	 * 
	 * @param str
	 *            ：要判断的字符串
	 * @param ifStr
	 *            ：替换判断
	 * @param num
	 *            ：字符长度
	 */
	public static String subQdz(String str, String ifStr, int num) {
		// A null str is treated as empty; e.g. str "abc=123", ifStr "=", num 1: indexOf gives 3
		// and substring(4) returns "123", while without "=" the text comes back unchanged.
		String s = "";
		if (str != null) {
			s = str;
		}
		if (s.indexOf(ifStr) != -1) {
			str = s.substring(s.indexOf(ifStr) + num, s.length());
		} else {
			str = s;
		}
		return str;
	}

	public static void showAlertDialog(String con, Context context) {
		// The button listener is empty, so a click just closes the dialog through AlertDialog's
		// default button behaviour.
		new AlertDialog.Builder(context).setTitle("\ufffd\ufffd\u02be\ufffd\ufffd\u03e2").setMessage(con)
				.setPositiveButton("\u0237\ufffd\ufffd", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	/**
	 * 判断数据库是否存在
	 * 
	 * @return false or true
	 */
	public static boolean checkDataBase() {
		SQLiteDatabase checkDb = null;
		try {
			String databaseFilename = DATABASE_PATH + dbName;
			// Opening read-only is the existence test: a missing or unopenable file throws
			// SQLiteException, which is swallowed, so checkDb stays null.
			checkDb = SQLiteDatabase.openDatabase(databaseFilename, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
		}
		if (checkDb != null) {
			// The database is closed at once; only whether the open succeeded is reported.
			checkDb.close();
		}
		return checkDb != null ? true : false;
	}


	/**
	 * 将照片的地址转换成base64
	 * 
	 * @param path
	 *            :图片地址
	 * @return ：Base64的字符串
	 */
	public static String photoToString(String path) {
		String photoStr = "";
		if (path != null) {
			Bitmap bm = null;
			ByteArrayOutputStream baos = null;
			try {
				// If the file can't be decoded, bm is null and compress throws; the catch prints
				// it and the method returns the empty string, as it also does for a null path.
				bm = BitmapFactory.decodeFile(path);
				baos = new java.io.ByteArrayOutputStream();
				// Quality 50 re-encodes the image as JPEG before the bytes are Base64-encoded.
				bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
				photoStr = Base64.encodeBytes(baos.toByteArray());
				baos.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (baos != null)
					try {
						baos.close();
					} catch (IOException e) {
					}
			}
		}
		return photoStr;
	}
}
