/*
 * Serializable element of the GetverifyReq result array, holding a service item name and its
 * image, both empty strings by default.
 */
package com.sytalio.bang.entity.user;

import java.io.Serializable;

/**
 * 验证服务条件
 */
public class GetverifyResp implements Serializable {

    public String name = ""; // 认证服务项目
    public String image = "";// 认证图片

    @Override
    public String toString() {
        return "GetverifyResp{" +
                "name='" + name + '\'' +
                "image='" + image + '\'' +
                '}';
    }

}
