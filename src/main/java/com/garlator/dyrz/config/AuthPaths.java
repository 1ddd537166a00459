package com.garlator.dyrz.config;

/**
 * 请求路径定义
 */
public class AuthPaths {
    /**
     * 获取token的接口
     */
    public static String tokenPath = "/auth/token";
    /**
     * 获取faceId的接口
     */
    public static String getFaceIdPath = "/auth/getfaceid";

    /**
     * 获取认证信息的接口
     */
    public static String getAuthInfoPath = "/auth/getauthinfo";

}
