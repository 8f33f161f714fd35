/*
 * Serializable type with no fields; toString prints only the class name and empty braces.
 */
package com.sytalio.bang.entity.publish;

import java.io.Serializable;

/**
 * 发布宠物状态
 */
public class PetStatusPublishResp implements Serializable {

    @Override
    public String toString() {
        return "PetStatusPublishResp{" + '}';
    }
}
