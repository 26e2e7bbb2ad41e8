/*
 * Provides a lazily created shared downloader that streams a URL into a file in a given directory
 * on OkHttp's background thread. The body is copied in 1 KB chunks, and the listener receives a
 * percentage after each chunk, then either the finished file or a failure. The isCancel field is
 * checked after every chunk: when it is true, the loop stops, the flag is reset, and neither
 * success nor failure is reported. The file name is the part of the URL after its last slash.
 */
package com.drarorel.utils;

import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {

	private static final String TAG = "DownloadUtils";
	private static DownloadUtils utils;

	private boolean isCancel = false;

	/**
	 * The instance is created on the first call and reused afterwards, so every download shares
	 * one OkHttpClient.
	 */
	public static DownloadUtils get(){
		if (utils == null){
			utils = new DownloadUtils();
		}
		return utils;
	}

	/**
	 * One client is shared by all downloads through the singleton.
	 */
	private final OkHttpClient okHttpClient;

	 private DownloadUtils() {
	 	// okhttp配置
		 OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
		 builder.hostnameVerifier((hostname, session) -> true);// 忽略https证书验证

		 final TrustManager[] trustAllCerts = new TrustManager[]{
				 new X509TrustManager() {

					 @Override
					 public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

					 }

					 @Override
					 public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					 }

					 @Override
					 public X509Certificate[] getAcceptedIssuers() {
						 return new X509Certificate[0];
					 }
				 }
		 };

		 try {
			 SSLContext sslContext = SSLContext.getInstance("TLS");
			 sslContext.init(null, trustAllCerts, new SecureRandom());
			 if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				 builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory());
			 }
			 builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());

		 } catch (Exception e) {
			 e.printStackTrace();
		 }

		 //设置超时时间
		 okHttpClient = builder
				 .connectTimeout(100000, TimeUnit.SECONDS)
				 .writeTimeout(100000, TimeUnit.SECONDS)
				 .readTimeout(100000, TimeUnit.SECONDS).build();
	 }


	/***
	 * url 下载连接
	   saveDir 储存下载文件的SDCard目录
	   listener 下载监听
	 *
	 */
	public void download(final String url, final String saveDir, final OnDownloadListener listener) {
		// Logs the URL and target directory at error level before the request is queued.
		Log.e(TAG, "download: url:"+url);
		Log.e(TAG, "download: path:"+saveDir);
		Request request = new Request.Builder().url(url).build();
		// enqueue runs the callbacks on an OkHttp worker thread, so every listener method is
		// called off the main thread.
		okHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.d("onDownloadFailed", e.getMessage() +"a");
				// 下载失败
				listener.onDownloadFailed();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// A non-successful status closes the response and reports failure without touching
				// disk.
				if (!response.isSuccessful()) {
					// 服务器返回错误，下载失败
					response.close();
					listener.onDownloadFailed();
					return;
				}
				InputStream is = null;
				byte[] buf = new byte[1024];
				int len = 0;
				FileOutputStream fos = null;
				// 储存下载文件的目录
				String savePath = isExistDir(saveDir);
				try {

					is = response.body().byteStream();

					// contentLength is -1 when the length is unknown, and progress then stays at
					// 0.
					long total = response.body().contentLength();
					File file = new File(savePath, getNameFromUrl(url));
					fos = new FileOutputStream(file);
					long sum = 0;
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
						sum += len;
						// Worked example: sum 512 of total 2048 gives 0.25 * 100, which is 25; the
						// value reaches 100 only once every byte has been read.
						int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
						listener.onDownloading(progress,total);

						 // Checked after the chunk has been written and reported, so a cancel
						 // still lets the current chunk finish.
						 if (isCancel==true){
							 break;
						 }
					}
					// The flag is reset so the next download starts uncancelled; the partial file
					// stays on disk and the listener hears nothing.
					if (isCancel==true){
						isCancel = false;

					}else {
						fos.flush();
						// 下载完成
						listener.onDownloadSuccess(file);
					}

				} catch (Exception e) {
					// Any exception while streaming reports failure and leaves whatever was
					// written in the file.
					listener.onDownloadFailed();
				} finally {
					// The stream and the file are closed separately so that a failure closing one
					// still closes the other; errors from close are ignored.
					try {
						if (is != null)
							is.close();
					} catch (IOException e) {
					}
					try {
						if (fos != null)
							fos.close();
					} catch (IOException e) {
					}
				}
			}
		});
	}

	/**
	 * 判断下载目录是否存在
	 */
	private String isExistDir(String saveDir) throws IOException {
		// 下载位置
		File downloadFile = new File(saveDir);
		// mkdirs returns false both when the directory already exists and when it cannot be made;
		// createNewFile is then tried, and it returns false for a path that already exists.
		if (!downloadFile.mkdirs()) {
			downloadFile.createNewFile();
		}
		String savePath = downloadFile.getAbsolutePath();
		return savePath;
	}


	/**
	 * 从下载连接中解析出文件名
	 */
	private String getNameFromUrl(String url) {
		// Keeps everything after the last slash, including any query. For example, "x/y.apk?v=1"
		// gives "y.apk?v=1", and a URL with no slash is used whole because -1 + 1 = 0.
		return url.substring(url.lastIndexOf("/") + 1);
	}



	/**
	 * onDownloading receives the percentage from 0 to 100 as progress and the body's content
	 * length as max, which is -1 when unknown.
	 */
	public interface OnDownloadListener {
		/**
		 * 下载成功
		 */
		void onDownloadSuccess(File file);

		/**
		 * 下载进度
		 */
		void onDownloading(long progress,long max);

		/**
		 * 下载失败
		 */
		void onDownloadFailed();
	}
}
