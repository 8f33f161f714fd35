/*
 * Empty Serializable reply model with only a toString that prints the class name.
 */
package com.sytalio.bang.entity.collect;

import java.io.Serializable;

/**
*我收藏的列表返回模型
*/
public class CollectlistResp implements Serializable{


    @Override
    public String toString() {
        return "CollectlistResp{" +
                '}';
    }

}
