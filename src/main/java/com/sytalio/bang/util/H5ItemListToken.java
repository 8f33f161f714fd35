package com.sytalio.bang.util;

import com.google.gson.reflect.TypeToken;
import com.sytalio.bang.entity.common.H5ItemModel;

import java.util.ArrayList;

/**
 * H5 列表类型
 */
final class H5ItemListToken extends TypeToken<ArrayList<H5ItemModel>> {
}
