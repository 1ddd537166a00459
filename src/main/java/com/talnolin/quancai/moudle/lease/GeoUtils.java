/*
 * Looks up an address with the AMap geocoding REST service and returns fields from the first
 * match. Both methods build the request URL from the "quancai.server" system property, falling
 * back to the public AMap host. Each reads the whole response body line by line into one string
 * and parses it as JSON with fastjson. getLngLat returns only the first geocode's location, while
 * httpURLConectionGET also prints the raw response and returns location and province joined by a
 * comma. No state is kept between calls.
 */
package com.talnolin.quancai.moudle.lease;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class GeoUtils {

    /**
     * Returns the "location" string of the first entry in the response's "geocodes" array, or null
     * when that array is empty. Network errors are printed, and parsing then works on whatever was
     * read before the failure.
     */
    public static String getLngLat(String address) {
        StringBuffer sb = new StringBuffer();
        try {
            //请求地址，这里使用高德地图开放平台，密钥也是开发平台上申请的
            URL url =new URL(System.getProperty("quancai.server", "http://restapi.amap.com/") + "v3/geocode/geo?address="+URLEncoder.encode(address, "UTF-8")+"&output=JSON&key=YOUR_AMAP_KEY");
            URLConnection conn= url.openConnection();

            // Decodes the body as UTF-8, matching the charset used for the query.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        String json = sb.toString();
        JSONObject object = JSON.parseObject(json);
        // When the service returns several candidates, only the first one is used.
        if (object.getJSONArray("geocodes").size()>0) {
            return  object.getJSONArray("geocodes").getJSONObject(0).get("location").toString();
        }
        else {
            return null;
        }
    }


    /**
     * Runs the same geocode lookup and prints the body and intermediate values to standard output.
     * The result is the first geocode's "location", a comma, then its "province"; if anything
     * throws, both parts stay empty and the caller gets ",".
     */
    public static String httpURLConectionGET(String address ){
        // The one-argument URLEncoder.encode encodes with the platform default charset.
        String path = System.getProperty("quancai.server", "http://restapi.amap.com/") + "v3/geocode/geo?key=YOUR_AMAP_KEY&address="+URLEncoder.encode(address);//咱们请求的url
        String latitude = "";
        String longitude = "";

        try {
            URL url = new URL(path);
            //打开一个链接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();//开始连接
            //得到http的返回结果
            BufferedReader bReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line="";
            StringBuilder sBuilder = new StringBuilder();
            while ((line=bReader.readLine())!=null) {
                sBuilder.append(line);//得到最终的结果，是json格式
            }
            bReader.close();
            conn.disconnect();
            System.out.println("Get=="+sBuilder.toString());
             JSONObject jsonObject = JSON.parseObject(sBuilder.toString());
            System.out.println(jsonObject.get("geocodes"));
            JSONArray JSONArr = JSON.parseArray(jsonObject.get("geocodes").toString());
            System.out.println(JSONArr.get(0));
            // Re-parses the first array element from its string form to obtain a JSONObject.
            JSONObject geocode = JSON.parseObject(JSONArr.get(0).toString());
            latitude = geocode.get("location").toString();
            longitude = geocode.get("province").toString();
            System.out.println(latitude);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("失败!");
        }
        return latitude+","+longitude;
    }
}
