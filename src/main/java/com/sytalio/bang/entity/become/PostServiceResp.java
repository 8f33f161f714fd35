/*
 * Empty Serializable reply model whose toString prints only the class name and braces.
 */
package com.sytalio.bang.entity.become;

import java.io.Serializable;

/**
*上传服务返回模型
*/
public class PostServiceResp implements Serializable{


    @Override
    public String toString() {
        return "PostServiceResp{" +
                '}';
    }

}
