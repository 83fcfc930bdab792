/*
 * Runs an HTTP POST off the UI thread and hands the response text to a Handler. doInBackground
 * calls MethodPostResponse, which sends paramsMap as a UTF-8 form to url, unzips a gzip body and
 * turns failures into JSON-like strings with a status field. onPostExecute then puts that string
 * into a Message under the "retMsg" key, tagged with messageWhat. MethodGetResponse, eregi_replace
 * and getParasMap are helpers that can be called on their own, and getParasMap builds a one-entry
 * map suited to the constructor.
 */
package com.android.util;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.GzipDecompressingEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * 带有回调的访问网络工具类
 */
public class HttpClientTaskHander extends AsyncTask<Void, Void, String> {

    /**
     * Receives the result message; onPostExecute sends to it from the UI thread.
     */
    private Handler handler;
    /**
     * Copied into Message.what so one Handler can tell this reply apart from others.
     */
    private int messageWhat;
    private String url;//POST请求路径
    /**
     * Each entry becomes one form field and must not be null, because MethodPostResponse iterates
     * it directly.
     */
    private HashMap<String, String> paramsMap;//传递参数

    /**
     * Only stores the arguments; no request is sent until the task is executed.
     */
    public HttpClientTaskHander(String url, HashMap<String, String> paramsMap, Handler handler, int messageWhat) {
        this.url = url;
        this.paramsMap = paramsMap;
        this.handler = handler;
        this.messageWhat = messageWhat;
    }

    @Override
    protected String doInBackground(Void... params) {
        // The string MethodPostResponse settles on, including its error strings, is what
        // onPostExecute receives.
        String result = MethodPostResponse();
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // The receiver reads the body or error string through getData().getString("retMsg").
        Message message = new Message();
        message.what = this.messageWhat;
        Bundle bundle = new Bundle();
        bundle.putString("retMsg", result);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * POST提交响应数据
     */
    public String MethodPostResponse() {
        String result = "";        //返回的数据
        HttpPost httpPost = new HttpPost(this.url);
        //封装传递的参数
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();


        // The order of the fields follows HashMap iteration, not the order in which entries were
        // added.
        for (String key : paramsMap.keySet()) {
            nameValuePairs.add(new BasicNameValuePair(key, paramsMap.get(key)));
        }
        // Declared outside the try so the finally block can reach it on every path.
        DefaultHttpClient httpClient = null;
        try {
            // Asks the server for gzip; the Content-Encoding check below unzips the reply when the
            // server complies.
            if (!httpPost.containsHeader("Accept-Encoding")) {
                httpPost.addHeader("Accept-Encoding", "gzip");//请求gzip压缩的响应
            }
            // 将POST提交的参数封装至请求对象
            HttpEntity httpEntity = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
            httpPost.setEntity(httpEntity);
            // 获取HttpClient对象
            httpClient = new DefaultHttpClient();
            // 设置连接和读取超时
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
            HttpResponse httpResp = httpClient.execute(httpPost);
            // Only 200 counts as success; any other code, such as 404, yields
            // "{'status':'0',...,'resposeSatusCode':'404'}".
            int resStatus = httpResp.getStatusLine().getStatusCode();

            //根据状态码进行相应处理
            if (resStatus == 200) {

                HttpEntity httpEntityRet = httpResp.getEntity();
                // This is null when the server sent no Content-Encoding, and the body is then read
                // as-is.
                Header header = httpEntityRet.getContentEncoding();
                if (header != null) {
                    HeaderElement[] cleanEncodings = header.getElements();
                    for (int i = 0; i < cleanEncodings.length; i++) {
                        if (cleanEncodings[i].getName().equalsIgnoreCase("gzip")) {
                            // Wrapping the entity makes the toString call below read decompressed
                            // text.
                            httpResp.setEntity(new GzipDecompressingEntity(httpResp.getEntity()));
                        }
                    }
                }
                //获取返回数据（已解压）
                result = EntityUtils.toString(httpResp.getEntity());

            } else {
                // 响应异常返回指定特征数据
                result = "{'status':'0','msgDesc':'请求失败','resposeSatusCode':'" + resStatus + "'}";
            }
        } catch (ConnectTimeoutException e) {
            // Must come before the generic catch; a failed connect yields status 2, while a read
            // timeout falls through to the generic case.
            result = "{'status':'2','msgDesc':'ConnectTimeoutException'}";
            Log.e("msg", e.getMessage(), e);
        } catch (ClientProtocolException e) {

            // 客户端协议异常返回异常定义特征码
            result = "{'status':'0','msgDesc':'ClientProtocolException'}";
            // A protocol error is reported with status 0, like a non-200 reply.
            Log.e("msg", e.getMessage(), e);
        } catch (Exception e) {

            // 异常定义返回指定异常信息
            result = "{'status':'2','msgDesc':'Exception'}";
            // Any other failure, such as an unknown host or a read timeout, is reported with
            // status 2.
            Log.e("msg", e.getMessage(), e);
        } finally {
            if (httpClient != null) {
                // Each call creates its own client, so shutting its connection manager releases
                // that call's connection.
                httpClient.getConnectionManager().shutdown();
            }
        }
        return result;
    }

    /**
     * GET请求，返回服务器的数据（JSON格式）
     */
    public String MethodGetResponse() {
        String result = "";//返回的数据
        // A GET sends no form fields; any parameters have to be part of url.
        HttpGet httpGet = new HttpGet(this.url);

        try {
            if (!httpGet.containsHeader("Accept-Encoding")) {
                httpGet.addHeader("Accept-Encoding", "gzip");//请求gzip压缩的响应
            }
            // 获取HttpClient对象
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // 设置连接和读取超时
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
            HttpResponse httpResp = httpClient.execute(httpGet);
            int resStatus = httpResp.getStatusLine().getStatusCode();
            if (resStatus == 200) {
                //根据状态码进行相应处理
                HttpEntity httpEntityRet = httpResp.getEntity();
                Header header = httpEntityRet.getContentEncoding();
                if (header != null) {
                    HeaderElement[] cleanEncodings = header.getElements();
                    for (int i = 0; i < cleanEncodings.length; i++) {
                        if (cleanEncodings[i].getName().equalsIgnoreCase("gzip")) {
                            httpResp.setEntity(new GzipDecompressingEntity(httpResp.getEntity()));
                        }
                    }
                }
                //获取返回数据（已解压）
                result = EntityUtils.toString(httpResp.getEntity());
                // The alternation lists "\r\n" first, so a CRLF pair is removed as one match;
                // every line break ends up stripped.
                String infoString = "(\r\n|\r|\n|\n\r)";//过滤掉回车字符
                result = eregi_replace(infoString, "", result);
            } else {
                // 响应异常返回指定特征数据
                result = "{'status':'0','logonDesc':'登陆失败，请检查网络连接','resposeSatusCode':'" + resStatus + "'}";
            }
        } catch (ClientProtocolException e) {
            // On either exception result keeps its initial "", so callers see an empty string
            // rather than a status string.
            e.printStackTrace();
            Log.e("msg", e.getMessage(), e);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("msg", e.getMessage(), e);
        }
        return result;
    }

    /**
     * 若目标字符串（忽略大小写）含有匹配项，则用replaceAll替换全部匹配
     */
    public static String eregi_replace(String strFrom, String strTo, String strTarget) {
        // The "(?i)" prefix affects only this test; replaceAll below uses strFrom as a plain
        // regex.
        if (Pattern.compile("(?i)" + strFrom).matcher(strTarget).find()) {
            return strTarget.replaceAll(strFrom, strTo);
        }
        return strTarget;
    }

    /**
     * 封装提交数据集合方法，提交的值经DES3加密
     */
    public static HashMap<String, String> getParasMap(String logonToken, String submitForm) {
        //收集值
        HashMap<String, String> para = new HashMap<String, String>();
        try {
            // The map's key is the value of logonToken and its value is the DES3-encrypted form;
            // if encryption throws, an empty map is returned.
            para.put(logonToken, new DES3().encrypt(submitForm));
        } catch (Exception e) {
            Log.e("msg", e.getMessage(), e);
        }
        return para;
    }
}
