/*
 * Empty Serializable reply model; toString prints just the class name and braces.
 */
package com.sytalio.bang.entity.collect;

import java.io.Serializable;

/**
*收藏/取消收藏返回模型
*/
public class CollectResp implements Serializable{


    @Override
    public String toString() {
        return "CollectResp{" +
                '}';
    }

}
